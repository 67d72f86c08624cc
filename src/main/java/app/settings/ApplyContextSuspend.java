package app.settings;

import android.content.Context;

import app.viewmodel.StopwatchTimerViewModel;
import continuation.Continuation2;
import functions.Function2;
import lang.Unit;
import result.ResultUtils;
import scope.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Runs handler.reloadAll with the captured context. create copies both captured fields into a new
 * instance, so reruns share the same handler and context.
 */
public final class ApplyContextSuspend extends SuspendLambda implements Function2 {
    public final StopwatchTimerViewModel handler;
    public final Context context;

    public ApplyContextSuspend(StopwatchTimerViewModel handler, Context ctx, Continuation2 continuation) {
        super(2, continuation);
        this.handler = handler;
        this.context = ctx;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ApplyContextSuspend(this.handler, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyContextSuspend lambda = (ApplyContextSuspend) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // reloadAll runs only after the result check returns normally.
        ResultUtils.throwOnFailure(result);
        this.handler.reloadAll(this.context);
        return Unit.INSTANCE;
    }
}
