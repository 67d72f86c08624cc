package app.ui

import androidx.core.view.m_2
import androidx.core.view.n_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Lifecycle observer for several callers; [variant] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class LifecycleHandler(
    val first: Any?,
    val second: Serializable,
    val third: Any?,
    val variant: Int,
) : LifecycleEventObserver {

    /**
     * second is typed Serializable because it holds either a Ref.ObjectRef or a Lifecycle.State,
     * and both are serializable.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (variant) {
            0 -> {
                val objectRef = second as Ref.ObjectRef<Any?>
                when (event) {
                    // The effect's result stays in the shared ref until pause ends and clears it.
                    Lifecycle.Event.ON_RESUME ->
                        objectRef.element = (third as (Any?) -> Any?).invoke(first as ResumeEffectScope)
                    Lifecycle.Event.ON_PAUSE -> {
                        val result = objectRef.element as PauseEffectResult?
                        result?.runPauseOrOnDisposeEffect()
                        objectRef.element = null
                    }
                    else -> {}
                }
            }
            1 -> {
                val objectRef = second as Ref.ObjectRef<Any?>
                when (event) {
                    Lifecycle.Event.ON_START ->
                        objectRef.element = (third as (Any?) -> Any?).invoke(first as StartEffectScope)
                    Lifecycle.Event.ON_STOP -> {
                        val result = objectRef.element as Releasable?
                        result?.release()
                        objectRef.element = null
                    }
                    else -> {}
                }
            }
            else -> {
                val helper = first as m_2
                val state = second as Lifecycle.State
                // The event that brings the lifecycle up to the given state.
                val upEvent = when (state) {
                    // INITIALIZED and DESTROYED have no up event; the null never matches an event,
                    // so nothing is added for them.
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val callback = helper.a
                val providers = helper.b
                val provider = third as n_2
                // Reaching the state adds the provider and the event Lifecycle.Event.downFrom returns
                // for it removes it; both notify through the callback. Destroy goes to helper.b instead.
                if (event == upEvent) {
                    providers.add(provider)
                    callback.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.b(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    providers.remove(provider)
                    callback.run()
                }
            }
        }
    }
}
