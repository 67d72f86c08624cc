package app.screens;

/**
 * Coroutine body whose only work is h(result). It completes with Unit.
 */
public final class NoOpSuspendCoroutine3 extends D3.SuspendLambda implements L3.Function2 {
    public NoOpSuspendCoroutine3(int arity, B3.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final B3.Continuation create(Object value, B3.Continuation continuation) {
        return new NoOpSuspendCoroutine3(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores its value argument and always builds a fresh arity-2 instance. The result
        // of invokeSuspend is discarded and Unit is returned.
        NoOpSuspendCoroutine3 lambda = (NoOpSuspendCoroutine3) create((W3.CoroutineScope) scope, (B3.Continuation) continuation);
        x3.Unit unit = x3.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y3.x_2.h(result);
        return x3.Unit.INSTANCE;
    }
}
