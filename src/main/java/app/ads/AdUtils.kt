package app.ads

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.stopwatch.helpers.preferenceManager
import app.widget.refresh.StopwatchWidgetAction
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.GDPRActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity

/** The app's composables and helpers that its screens call under the name AdUtils. */
object AdUtils {

    /**
     * The first-run terms screen: the privacy policy and terms links open in the browser, the
     * acceptance (TERM_YES_NO, accepted unless the user unticks it) is stored as it changes, and
     * "Continue" gets the user started while the terms are accepted.
     */
    @JvmStatic
    fun GdprScreen(activity: GDPRActivity, composer: Composer, changed: Int) {
        val accepted = remember { mutableStateOf(StopwatchWidgetAction(activity, 9).invoke() as Boolean) }
        Column(
            modifier = Modifier.fillMaxSize().padding(24f),
            verticalArrangement = Arrangement.spacedBy(16f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.app_name))
            Text(stringResource(R.string.privacy_policy_label))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12f)) {
                Text(
                    if (accepted.value) "☑" else "☐",
                    modifier = Modifier.clickable {
                        accepted.value = !accepted.value
                        preferenceManager.setTermsAccepted(activity, accepted.value)
                    },
                )
                Text(
                    stringResource(R.string.link_privacy_policy),
                    modifier = Modifier.clickable { StopwatchWidgetAction(activity, 7).invoke() },
                )
                Text(
                    stringResource(R.string.link_terms_of_use),
                    modifier = Modifier.clickable { StopwatchWidgetAction(activity, 8).invoke() },
                )
            }
            Button(
                onClick = { getStarted(activity) },
                modifier = Modifier.fillMaxWidth(),
                enabled = accepted.value,
            ) {
                Text(stringResource(R.string.label_continue))
            }
        }
    }

    /**
     * Records the accepted terms and ISGETSTARTED, then opens the main screen in place of the terms
     * screen; later launches route straight to it.
     */
    @JvmStatic
    fun getStarted(activity: GDPRActivity) {
        preferenceManager.setTermsAccepted(activity, true)
        preferenceManager.preferences.edit().putBoolean("ISGETSTARTED", true).apply()
        MainActivity.isFromLaunchRouting = true
        MyApplication.isLaunchFlowActive = false
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}
