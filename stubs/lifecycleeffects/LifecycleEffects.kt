/*
 * Stand-in for lifecycle-compose's LifecycleStartEffect / LifecycleResumeEffect machinery under
 * invented names: ObserverEffectScope = LifecycleStartStopEffectScope (onStopOrDispose),
 * ResumeEffectScope = LifecycleResumePauseEffectScope (onPauseOrDispose); register* add a lifecycle
 * observer that runs the effects on start (resume) and their cleanup on stop (pause) or disposal.
 * The two scopes are also the compiled code's S1.j_2 and S1.i_2.
 */
package lifecycleeffects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** What an ObserverEffectScope's effects return: runs on stop or disposal. */
interface ObserverEffectResult {
    fun runStopOrDisposeEffect()
}

/** What a ResumeEffectScope's effects return: runs on pause or disposal. */
interface ResumeEffectResult {
    fun runPauseOrDisposeEffect()
}

open class ObserverEffectScope(override val lifecycle: Lifecycle) : LifecycleOwner, S1.j_2 {
    override val lifecycleOwner: LifecycleOwner get() = this

    inline fun onStopOrDispose(crossinline block: LifecycleOwner.() -> Unit): ObserverEffectResult =
        object : ObserverEffectResult { override fun runStopOrDisposeEffect() { block() } }
}

open class ResumeEffectScope(override val lifecycle: Lifecycle) : LifecycleOwner, S1.i_2 {
    override val lifecycleOwner: LifecycleOwner get() = this

    inline fun onPauseOrDispose(crossinline block: LifecycleOwner.() -> Unit): ResumeEffectResult =
        object : ResumeEffectResult { override fun runPauseOrDisposeEffect() { block() } }
}

private fun register(owner: LifecycleOwner, up: Lifecycle.Event, down: Lifecycle.Event, start: () -> (() -> Unit)): DisposableEffectResult {
    var stop: (() -> Unit)? = null
    val observer = LifecycleEventObserver { _, event ->
        if (event == up && stop == null) stop = start()
        else if (event == down) { stop?.invoke(); stop = null }
    }
    owner.lifecycle.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() {
            owner.lifecycle.removeObserver(observer)
            stop?.invoke(); stop = null
        }
    }
}

/** LifecycleStartEffect's body: effects run on ON_START, their result on ON_STOP or disposal. */
fun registerObserverEffects(owner: LifecycleOwner, scope: ObserverEffectScope, effects: ObserverEffectScope.() -> ObserverEffectResult): DisposableEffectResult =
    register(owner, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP) { val r = scope.effects(); { r.runStopOrDisposeEffect() } }

/** LifecycleResumeEffect's body: effects run on ON_RESUME, their result on ON_PAUSE or disposal. */
fun registerResumeEffects(owner: LifecycleOwner, scope: ResumeEffectScope, effects: ResumeEffectScope.() -> ResumeEffectResult): DisposableEffectResult =
    register(owner, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE) { val r = scope.effects(); { r.runPauseOrDisposeEffect() } }
