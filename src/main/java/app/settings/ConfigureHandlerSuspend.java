/*
 * Coroutine body that installs a CallbackSwitch, built from the StopwatchTimerViewModel and the
 * int 8, as the callback of the shared AppUtilsKt.lapStore. create() copies the lambda onto a new
 * continuation, and invoke() runs that copy's invokeSuspend at once. invokeSuspend rethrows any
 * failure carried in its input before the assignment.
 */
package app.settings;

import app.stopwatch.helpers.AppUtilsKt;
import app.storage.CallbackSwitch;
import app.viewmodel.StopwatchTimerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfigureHandlerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StopwatchTimerViewModel handler;

    public ConfigureHandlerSuspend(StopwatchTimerViewModel handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfigureHandlerSuspend(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConfigureHandlerSuspend lambda = (ConfigureHandlerSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Replaces any callback already on lapStore, so running this twice leaves only the newer
        // CallbackSwitch in place.
        AppUtilsKt.lapStore.callback = new CallbackSwitch(this.handler, 8);
        return Unit.INSTANCE;
    }
}
