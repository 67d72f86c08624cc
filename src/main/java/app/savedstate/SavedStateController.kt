/*
 * Restores and saves one nested bundle for a SavedStateRestarter, stored in the outer bundle under
 * SAVED_STATE_KEY. performRestore attaches the registry if needed and keeps that nested bundle. It
 * refuses to run once the owner is STARTED or after an earlier restore. performSave merges the
 * kept bundle with fresh output from every registered provider, then writes the result back under
 * the same key.
 */
package app.savedstate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import app.bundle.getRequiredBundle
import app.savedstate2.SavedStateRestarter

private const val SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

class SavedStateController(
    val registry: SavedStateRestarter,
) {
  val restorer = SavedStateRestorer(registry)

  fun performRestore(savedState: Bundle?) {
    if (!registry.attached) {
      registry.attach()
    }

    val currentState = registry.owner.lifecycle.currentState
    check(!currentState.isAtLeast(Lifecycle.State.STARTED)) {
      "performRestore cannot be called when owner is $currentState"
    }

    check(!registry.restored) { "SavedStateRegistry was already restored." }

    registry.savedState =
        bundle@{
              if (savedState == null) return@bundle null
              // A missing key leaves savedState null rather than failing, so a first launch
              // restores nothing.
              if (!savedState.containsKey(SAVED_STATE_KEY)) return@bundle null

              return@bundle savedState.getRequiredBundle(SAVED_STATE_KEY)
            }
            .invoke()

    registry.restored = true
  }

  fun performSave(outBundle: Bundle) {
    val bundle = bundleOf()
    registry.savedState?.let { bundle.putAll(it) }
    synchronized(registry.helper) {
      @Suppress("UNCHECKED_CAST")
      for ((key, provider) in registry.registry as Map<String, SavedStateRegistry.SavedStateProvider>) {
        bundle.putBundle(key, provider.saveState())
      }
    }
    // With no kept state and no providers, outBundle gets no entry at all.
    if (!bundle.isEmpty) {
      outBundle.putBundle(SAVED_STATE_KEY, bundle)
    }
  }
}
