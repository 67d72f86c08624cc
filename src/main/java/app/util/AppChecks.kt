package app.util

import android.content.Context

/** The check ActionLambda's permission answers make: whether notifications may be posted. */
object AppChecks {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = utils.AdUtils.isNotificationPermissionGranted(context)
}
