/*
 * Stand-in for Compose animation-core under the invented names the app calls (animateFloat, tween,
 * keyframes, repeatable, an infinite transition and its animated value). There is no animation
 * timing: an animated value shows its target (or, for an endless loop, its start) at once.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.StateCell
import androidx.compose.runtime.structuralEqualityPolicy

/** AnimatedVisibilityScope under the name the app casts to. */
interface AnimatedScope : androidx.compose.animation.AnimatedVisibilityScope

/** A tween spec (duration ms, delay ms, easing); kept as a value. */
class TweenSpec(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any?)

object Specs {
    /** tween(durationMillis, default mask, easing). */
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Any?): TweenSpec = TweenSpec(durationMillis, 0, easing)
}

object AnimateKt {
    /** animateFloatAsState(target, spec, label, finishedListener): the target at once. */
    @JvmStatic fun animateFloat(targetValue: Float, animationSpec: Any?, label: String?, finishedListener: Any?,
                                composer: Composer, changed: Int, default: Int): State<Float> {
        val cell = composer.rememberedValue() as? StateCell<Float>
            ?: StateCell(targetValue, structuralEqualityPolicy()).also { composer.updateRememberedValue(it) }
        cell.value = targetValue
        return cell
    }
}

/** An infinite transition: run() keeps it in the composition; nothing moves. */
class LoopTransition {
    fun run(changed: Int, composer: Composer) {}
}

/** keyframes { … } configuration (durationMillis and the frames the app's lambda adds). */
class KeyframesConfig {
    @JvmField var durationMillis: Int = 300
    @JvmField val frames = LinkedHashMap<Int, Any?>()
}

class KeyframesSpec(@JvmField val config: KeyframesConfig)

enum class RepeatBehavior { Restart, Reverse }

class RepeatableSpec(@JvmField val animation: Any?, @JvmField val repeatMode: RepeatBehavior, @JvmField val initialStartOffset: Long)

/** An animated value of an infinite transition; value holds the start until snapTo moves it. */
class TransitionValue(@JvmField val transition: LoopTransition, @JvmField val initialValue: Float, @JvmField val targetValue: Float,
                      @JvmField val spec: Any?) : StateCell<Float>(initialValue, structuralEqualityPolicy()) {
    fun snapTo(v: Float) { value = v }
}
