/*
 * Two-argument suspend lambda with an empty body: it rethrows a failed result, otherwise returns
 * Unit.
 */
package app.screens;

public final class NoOpSuspendCoroutine3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public NoOpSuspendCoroutine3(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a new instance with arity 2 on the supplied continuation, discarding the value
        // argument.
        return new NoOpSuspendCoroutine3(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Scope and continuation are cast, so wrong types throw; the new instance's body then runs
        // with Unit.
        NoOpSuspendCoroutine3 lambda = (NoOpSuspendCoroutine3) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With the Unit that invoke passes in, nothing is thrown and Unit comes back.
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
