/*
 * Stand-in (Compose animation-core, short R8 names): c_2 = Animatable, l0_2 = AnimationSpec. The
 * stand-in has no animation timing: an animation jumps to its target.
 */
package w

interface l0_2<T>

open class c_2<T, V>(initial: T) {
    @Volatile var value: T = initial
    /** snapTo(target). */
    suspend fun e(target: T) { value = target }
    /** value. */
    fun d(): T = value
    companion object {
        /** animateTo(animatable, target, spec, listener) with defaults: jumps to target. */
        @JvmStatic suspend fun <T> c(animatable: c_2<T, *>, target: T, spec: l0_2<T>?, listener: Any?) { animatable.value = target }
    }
}
