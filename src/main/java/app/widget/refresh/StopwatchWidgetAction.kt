/*
 * Runs a widget action picked by an integer mode when invoked. The actions are starting lapStore's
 * countdown, opening the privacy or terms screen, reading the help or terms preference, or showing
 * a toast. Modes 6 and 9 return the preference value, and every other mode returns Unit.
 */
package app.widget.refresh

import android.content.Context
import android.widget.Toast
import app.stopwatch.helpers.isClickAllowed
import app.stopwatch.helpers.lapStore
import app.stopwatch.helpers.openPrivacyOrTerms
import app.stopwatch.helpers.preferenceManager

class StopwatchWidgetAction(

    private val context: Context,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {

            0 -> {
                lapStore.startCountdown(context)
            }

            1 -> {
                lapStore.startCountdown(context)
            }

            2 -> {
                // Modes 2 to 5 open the screen only when isClickAllowed(1500) returns true. Modes
                // 7, 8 and 10 to 13 call openPrivacyOrTerms with no such check.
                if (isClickAllowed(1500)) {
                    openPrivacyOrTerms(context, true)
                }
            }

            3 -> {
                if (isClickAllowed(1500)) {
                    openPrivacyOrTerms(context, false)
                }
            }

            4 -> {
                if (isClickAllowed(1500)) {
                    openPrivacyOrTerms(context, true)
                }
            }

            5 -> {
                if (isClickAllowed(1500)) {
                    openPrivacyOrTerms(context, false)
                }
            }


            6 -> {
                // ensurePrefs is called before prefs is read with a non-null assertion. The help
                // flag reads as true when the key is absent.
                preferenceManager.ensurePrefs(context)
                return preferenceManager.prefs!!.getBoolean("IS_HAVE_TO_SHOW_HELP", true)
            }

            7 -> {
                openPrivacyOrTerms(context, true)
            }

            8 -> {
                openPrivacyOrTerms(context, false)
            }

            9 -> return preferenceManager.getTermsYesNo(context)
            10 -> {
                openPrivacyOrTerms(context, true)
            }

            11 -> {
                openPrivacyOrTerms(context, false)
            }

            12 -> {
                openPrivacyOrTerms(context, true)
            }

            13 -> {
                openPrivacyOrTerms(context, false)
            }

            14 -> {
                Toast.makeText(context, "Time's up!", Toast.LENGTH_SHORT)
                    .show()
            }


            else -> {
                // Mode 14 and any unlisted value, negatives included, show the same toast.
                Toast.makeText(context, "Time's up!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        return Unit
    }
}
