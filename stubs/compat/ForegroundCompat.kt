// Stands in for compat.startForegroundCompat, an invented name of androidx.core.app.ServiceCompat.startForeground:
// hands on to it with the service's notification id 101 and the special-use type that the manifest declares.
package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

fun startForegroundCompat(service: Service, notification: Notification) {
    ServiceCompat.startForeground(service, 101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
}
