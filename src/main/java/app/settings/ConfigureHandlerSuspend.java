package app.settings;

import app.stopwatch.helpers.AppUtilsKt;
import app.storage.CallbackSwitch;
import app.viewmodel.StopwatchTimerViewModel;
import continuation.Continuation2;
import functions.Function2;
import lang.Unit;
import result.ResultUtils;
import scope.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Each invoke builds a fresh instance through create and runs it at once. invokeSuspend has no
 * suspension point, so the body finishes before invoke returns.
 */
public final class ConfigureHandlerSuspend extends SuspendLambda implements Function2 {
    public final StopwatchTimerViewModel handler;

    public ConfigureHandlerSuspend(StopwatchTimerViewModel handler, Continuation2 continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ConfigureHandlerSuspend(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConfigureHandlerSuspend lambda = (ConfigureHandlerSuspend) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Overwrites any callback already on lapStore, so the latest handler to run wins.
        AppUtilsKt.lapStore.callback = new CallbackSwitch(this.handler, 8);
        return Unit.INSTANCE;
    }
}
