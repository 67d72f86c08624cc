/*
 * Works as a click callback whose behaviour is fixed by the integer kind given at construction.
 * invoke dispatches on kind to add, share, help-dismiss, cancel, sort-toggle or terms-accept
 * handling, each acting on the shared state and, for some kinds, on stored preferences.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.X_2
import app.stopwatch.helpers.preferenceManager
import app.ui2.onStateClick
import app.ui2.onMainAddClick as onFabAddClick
import app.ui2.onShareClick as onFabShareClick
import com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers
import com.google.firebase.analytics.FirebaseAnalytics

internal class ActionClickHandler(
    private val context: Context,
    private val state: X_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Takes state before context and forwards both unchanged to the primary constructor.
     */
    constructor(state: X_2<Any?>, context: Context, kind: Int) : this(context, state, kind)

    override fun invoke() {
        when (kind) {
            // Kinds 0 to 3, 5 and 6 share the add handler and 7 to 12 share the share handler. Any
            // kind below 0 or above 15 falls through to onStateClick.
            0, 1, 2, 3, 5, 6 -> onFabAddClick(context, state)
            4 -> {
                state.value = false
                // Called before prefs is read, because the next line asserts that prefs is
                // non-null.
                preferenceManager.ensurePrefs(context)
                preferenceManager.prefs!!.edit().putBoolean("IS_HAVE_TO_SHOW_HELP", false).apply()
            }

            7, 8, 9, 10, 11, 12 -> onFabShareClick(context, state)
            13 -> {
                PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(context), "List_Cancel_Click")
                state.value = false
            }

            14 -> {
                // Flips the state: null or false becomes true, and true becomes false.
                state.value = state.value != true
                // Stored as 1 when the toggle ends up off, 0 when on
                val flag = if (state.value != true) 1 else 0
                preferenceManager.ensurePrefs(context)
                val prefs = preferenceManager.prefs
                PrefAndAnalyticsHelpers.putInt(prefs, "SHORTING_FILTER", flag)
            }

            15 -> {
                state.value = true
                preferenceManager.setTermsAccepted(context, true)
            }

            else -> onStateClick(context, state)
        }
    }
}
