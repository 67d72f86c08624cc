package app.settings

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.stopwatch2.ConsentManager
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.X_2
import app.ads.AdManager
import app.stopwatch.helpers.SettingsAction
import app.stopwatch.helpers.openPrivacyOrTerms
import app.stopwatch.helpers.preferenceManager
import app.ui2.openWidgetCreator
import appstate.DialogType
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity

/** The settings cards' row actions (SettingsItemsCardContent) take the settings screen's SettingsViewModel. */
typealias LayoutCallback = SettingsViewModel

/**
 * What the settings rows do (ProDialogAction, PurchaseOptionAction and the text rows): invoked with a
 * SettingsAction. Dialogs and panels of the settings screen (LEGAL: the privacy policy and terms panel)
 * open through the given states; other screens and pages open through launcher.
 */
class SettingsViewModel(
    private val activity: Activity,
    private val launcher: f.i_2,
    /** Which dialog of the settings screen is open: a SettingsAction, or null. */
    private val openDialog: X_2<SettingsAction?>,
    private val menuState: X_2<Any?>,
) : Function1<Any?, Unit> {

    override fun invoke(action: Any?) {
        when (action as SettingsAction) {
            SettingsAction.USAGE_TIPS -> {
                preferenceManager.ensurePrefs(activity)
                preferenceManager.prefs!!.edit().putBoolean("IS_HAVE_TO_SHOW_HELP", true).apply()
                // RESULT_OK: the main screen that opened the settings starts again, with the tips.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            SettingsAction.CREATE_WIDGET -> openWidgetCreator(menuState, launcher, activity, activity.applicationContext)
            SettingsAction.THEMES -> {
                FullScreenDialogsActivity.dialogType = DialogType.THEMES
                launcher.a(Intent(activity, FullScreenDialogsActivity::class.java))
            }
            SettingsAction.RATE_APP -> ActionCallback(0, activity, activity).invoke()
            SettingsAction.SHARE -> {
                val text = activity.getString(R.string.share_text) +
                    " https://play.google.com/store/apps/details?id=" + activity.packageName
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_with_friends)))
            }
            SettingsAction.MORE_APPS -> AdManager.launchOrInstall(activity, 0, AdManager.nextNativeAd(activity).packageName)
            SettingsAction.IMPROVE_AD_EXPERIENCE -> openAdPrivacyOptions()
            else -> openDialog.value = action
        }
    }

    /**
     * The ad privacy options: ConsentRetryTask polls the consent state each second (at most 20
     * times); once it is known the privacy options form opens, and a form that fails with error 3
     * is tried again (3 attempts). The task's dialog flag is up while it waits; no screen reads it.
     */
    private fun openAdPrivacyOptions() {
        val wait = mutableStateOf(true)
        val manager = Ref.ObjectRef<Any?>().apply { element = ConsentManager.getInstance(activity) }
        val retriesLeft = Ref.IntRef().apply { element = 20 }
        val attempts = Ref.IntRef().apply { element = 3 }
        val handler = Handler(Looper.getMainLooper())
        val retry = Ref.ObjectRef<Any?>()
        retry.element = ConsentRetryTask(manager, retriesLeft, handler, retry, wait, activity, attempts, activity, launcher)
        handler.post(retry.element as Runnable)
    }

    fun onDisclaimerClicked() = invoke(SettingsAction.REMOVE_ADS)
    fun onAppColorClicked() = invoke(SettingsAction.THEMES)
    fun onLanguageClicked() = invoke(SettingsAction.LANGUAGE)
    fun onPrivacyPolicyClicked() = openPrivacyOrTerms(activity, true)
    fun onHelprClicked() = invoke(SettingsAction.USAGE_TIPS)
    fun onRateUsClicked() = invoke(SettingsAction.RATE_APP)
    fun onMoreAppClicked() = invoke(SettingsAction.MORE_APPS)
}
