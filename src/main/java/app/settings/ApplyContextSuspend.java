/*
 * Coroutine body that, when run, asks the StopwatchTimerViewModel to reloadAll using the captured
 * Context. create() makes a fresh copy bound to a new continuation. invoke() builds that copy and
 * runs its invokeSuspend at once. invokeSuspend rethrows any failure carried in its input before
 * reloading.
 */
package app.settings;

import android.content.Context;

import app.viewmodel.StopwatchTimerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyContextSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StopwatchTimerViewModel handler;
    public final Context context;

    public ApplyContextSuspend(StopwatchTimerViewModel handler, Context ctx, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.context = ctx;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyContextSuspend(this.handler, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created on each invocation, so this object itself is never the one
        // that runs.
        ApplyContextSuspend lambda = (ApplyContextSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        // Returns Unit directly and ignores invokeSuspend's return value. invokeSuspend only ever
        // returns Unit or throws.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.handler.reloadAll(this.context);
        return Unit.INSTANCE;
    }
}
