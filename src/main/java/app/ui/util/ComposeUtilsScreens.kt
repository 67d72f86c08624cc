package app.ui.util

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.ActionCallback
import app.settings.ImmediateUpdateOptions
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The app's composables and helpers that callers name through ComposeUtils (the functions of
 * ComposeUtils.kt compile to ComposeUtilsKt).
 */
object ComposeUtils {

    @JvmStatic
    fun createNotificationChannels(context: Context) = app.ui.util.createNotificationChannels(context)

    /**
     * The forced-update screen of AppUpdateCustomActivity (the installed version is below
     * "minversioncode"): the update starts Play's immediate update, or the store page when Play
     * has none to offer.
     */
    @JvmStatic
    fun CheckForUpdatesScreen(activity: Activity, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxSize().padding(24f)) {
            Text(stringResource(R.string.update_title), Modifier.padding(8f))
            Text(stringResource(R.string.update_required_message), Modifier.padding(8f))
            Text(stringResource(R.string.label_update), Modifier.fillMaxWidth().padding(16f).clickable { startUpdate(activity) })
        }
    }

    private fun startUpdate(activity: Activity) {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    manager.startUpdateFlowForResult(info, activity, ImmediateUpdateOptions(), 124)
                } else {
                    ActionCallback(0, activity, activity).invoke()
                }
            }
            .addOnFailureListener { ActionCallback(0, activity, activity).invoke() }
    }
}
