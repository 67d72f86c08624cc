/*
 * Stand-in (Compose runtime, short R8 names): d_2 = ComposableLambdaImpl, j_2 = ComposableLambdaKt
 * (rememberComposableLambda). A composable lambda hands its arguments to the wrapped block; called
 * with no composer (from Kotlin code written against real names) it uses the current one.
 */
package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
open class d_2(@JvmField val key: Int, @JvmField var block: Any?, @JvmField val tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda, app.lambda.ComposableLambda,
    Function0<Any?>, Function1<Any?, Any?>,
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    /** Kotlin's checked casts to function types read this: the wrapped block's arity. */
    override val arity: Int get() = block?.let { kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(it) } ?: 2
    override fun invoke(): Any? = invoke(currentComposer, 0)
    override fun invoke(p1: Any?): Any? = if (p1 is Composer) invoke(p1, 0) else invoke(p1, currentComposer, 0)
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        if (block is Function3<*, *, *, *>) (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3) else (block as Function1<Any?, Any?>).invoke(p1)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5)
}

object j_2 {
    /** rememberComposableLambda(key, block): a fresh lambda each pass (nothing compares lambdas here). */
    @JvmStatic fun d(key: Int, block: Any?, composer: Composer): d_2 = d_2(key, block, true)
}
