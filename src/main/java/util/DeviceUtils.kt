package util

import android.content.Context

/** Device checks under the name the ad card uses. */
object DeviceUtils {
    fun isChromeOsDevice(context: Context): Boolean = app.stopwatch.helpers.isChromeOsDevice(context)
}
