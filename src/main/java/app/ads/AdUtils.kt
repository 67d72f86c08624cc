package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.screens.FalseProvider
import app.stopwatch.helpers.preferenceManager
import app.stopwatch2.ConsentManager
import app.settings.SettingsScreenContent
import app.ui.util.StopwatchTimerContent
import app.ui.util.TimerContent
import app.widget.refresh.StopwatchWidgetAction
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.GDPRActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity

/** The app's composables and helpers that its screens call under the name AdUtils. */
object AdUtils {

    /**
     * The first-run terms screen: the first commit's body (app.settings.SettingsScreenContent: the
     * background picture with the portrait or landscape controls over it) with the states it takes.
     * [dialogVisible] shows while consent is gathered after "Get started", [loading] keeps the button
     * from starting twice; both start false (FalseProvider).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GdprScreen(activity: GDPRActivity, composer: Composer, changed: Int) {
        val dialogVisible = remember(FalseProvider.INSTANCE) as MutableState<Boolean>
        val loading = remember(FalseProvider.INSTANCE) as MutableState<Boolean>
        val configuration = LocalConfiguration.current
        Box(modifier = Modifier.fillMaxSize()) {
            SettingsScreenContent(configuration, configuration.screenWidthDp >= 600, !loading.value, activity, activity,
                dialogVisible, loading).invoke(composer, 0)
            if (dialogVisible.value) {
                Text(stringResource(R.string.gdpr_please_wait), modifier = Modifier.padding(24f))
            }
        }
    }

    /**
     * The stopwatch screen's body for an activity (ScreenContentLambda's second layout; its first draws
     * the stopwatch panels from the same values): the main screen's portrait body, TimerContent, whose
     * banner needs the activity. The flag and the height are handed on as they come.
     */
    @JvmStatic
    fun PortraitScreen(activity: Activity, screenHeightDp: Int, isLand: Boolean, onStartStopClick: () -> Unit, onLapClick: () -> Unit,
                       composer: Composer, changed: Int) =
        TimerContent(activity, activity, isLand, screenHeightDp, onStartStopClick, onLapClick)

    /** The same in landscape: StopwatchTimerContent, side by side, at the screen's height. */
    @JvmStatic
    fun LandscapeScreen(activity: Activity, screenWidthDp: Int, isLand: Boolean, onStartStopClick: () -> Unit, onLapClick: () -> Unit,
                        composer: Composer, changed: Int) =
        StopwatchTimerContent(LocalConfiguration.current.screenHeightDp, screenWidthDp, onStartStopClick, onLapClick, activity, activity, isLand)

    /** The GDPR screen's background picture (R.drawable.bg_settings_header) and other painters. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Any = N3.a_2.P(id, composer, changed)

    /** Portrait GDPR body: title, terms tick box, the two links and "Get started". */
    @JvmStatic
    fun portraitContent(enabled: Boolean, getStarted: () -> Unit, openPrivacy: () -> Unit, openTerms: () -> Unit,
                        composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24f),
            verticalArrangement = Arrangement.spacedBy(16f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GdprTitle()
            GdprControls(enabled, getStarted, openPrivacy, openTerms)
        }
    }

    /** Landscape GDPR body: the title beside the controls. */
    @JvmStatic
    fun landscapeContent(enabled: Boolean, getStarted: () -> Unit, openPrivacy: () -> Unit, openTerms: () -> Unit,
                         composer: Composer, changed: Int) {
        Row(
            modifier = Modifier.fillMaxSize().padding(24f),
            horizontalArrangement = Arrangement.spacedBy(24f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8f)) { GdprTitle() }
            Column(verticalArrangement = Arrangement.spacedBy(16f)) {
                GdprControls(enabled, getStarted, openPrivacy, openTerms)
            }
        }
    }

    private fun GdprTitle() {
        Text(stringResource(R.string.app_name))
        Text(stringResource(R.string.privacy_policy_label))
    }

    /** The terms tick box (TERM_YES_NO, ticked unless the user unticks it), the links and the button. */
    private fun GdprControls(enabled: Boolean, getStarted: () -> Unit, openPrivacy: () -> Unit, openTerms: () -> Unit) {
        val context = LocalContext.current
        val accepted = remember { mutableStateOf(StopwatchWidgetAction(context, 9).invoke() as Boolean) }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12f)) {
            Text(
                if (accepted.value) "☑" else "☐",
                modifier = Modifier.clickable {
                    accepted.value = !accepted.value
                    preferenceManager.setTermsAccepted(context, accepted.value)
                },
            )
            Text(stringResource(R.string.gdpr_accept_terms))
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12f)) {
            Text(stringResource(R.string.link_privacy_policy), modifier = Modifier.clickable(onClick = openPrivacy))
            Text(stringResource(R.string.link_terms_of_use), modifier = Modifier.clickable(onClick = openTerms))
        }
        Button(onClick = getStarted, modifier = Modifier.fillMaxWidth(), enabled = enabled && accepted.value) {
            Text(stringResource(R.string.gdpr_get_started))
        }
    }

    /**
     * "Get started": gathers ad consent first (the consent form shows when one is needed), then
     * records the start and opens the main screen.
     */
    @JvmStatic
    fun performAction(activity: Activity, context: Context, dialogVisible: MutableState<Boolean>, loading: MutableState<Boolean>) {
        // Unticked terms keep the user on this screen.
        if (loading.value || !preferenceManager.getTermsYesNo(context)) return
        loading.value = true
        dialogVisible.value = true
        ConsentManager.getInstance(context).gatherConsent(activity) {
            dialogVisible.value = false
            loading.value = false
            getStarted(activity)
        }
    }

    /**
     * Records the accepted terms and ISGETSTARTED, then opens the main screen in place of the terms
     * screen; later launches route straight to it.
     */
    @JvmStatic
    fun getStarted(activity: Activity) {
        preferenceManager.setTermsAccepted(activity, true)
        // The first run's two stopwatches and two timers are stored before ISGETSTARTED turns the
        // engine's seeding off.
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            app.timer.store.StopwatchTimerStore(activity.applicationContext).syncStopwatches()
        }
        preferenceManager.preferences.edit().putBoolean("ISGETSTARTED", true).apply()
        MainActivity.isFromLaunchRouting = true
        MyApplication.isLaunchFlowActive = false
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}
