/*
 * Disposal step that undoes a setup. For variants 0 and 1 it detaches a LifecycleHandler and ends
 * any result still held in the shared ref. Otherwise it removes a cache entry and keeps that
 * entry's saved values.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.cache.CacheHolder
import app.cache.MapSnapshot
import kotlin.jvm.internal.Ref

/**
 * Cleanup for several callers; [variant] selects the behaviour.
 */
class LifecycleObserverHolder(
    val first: Any?,
    val variant: Int,
    val second: Any?,
    val third: Any?,
) : DisposableEffectResult {

    /**
     * Undoes the setup of ActionLambda variant 0 or 1; a result that pause (variant 0) or stop
     * (variant 1) left in place is ended here.
     */
    override fun dispose() {
        when (variant) {
            0 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleHandler)
                val result = (third as Ref.ObjectRef<*>).element as PauseEffectResult?
                result?.runPauseOrOnDisposeEffect()
            }
            1 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleHandler)
                val result = (third as Ref.ObjectRef<*>).element as Releasable?
                result?.release()
            }
            else -> {
                val cacheHolder = first as CacheHolder
                val entries = cacheHolder.entries
                val key = second
                val removed = entries.remove(key)
                val snapshot = third as MapSnapshot
                // Values are saved only when the removed entry is this same snapshot by identity;
                // a different or absent entry leaves savedValues untouched. An empty saved map
                // removes the key, so a snapshot that saves nothing clears any older values stored
                // for it.
                if (removed === snapshot) {
                    val map = snapshot.save()
                    val empty = map.isEmpty()
                    val savedValues = cacheHolder.savedValues
                    if (empty) {
                        savedValues.remove(key)
                    } else {
                        savedValues.put(key, map)
                    }
                }
            }
        }
    }
}
