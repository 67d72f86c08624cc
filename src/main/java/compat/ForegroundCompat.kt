package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** Starts the running-notification service in the foreground with id 101 (API 34+ needs a type). */
fun startForegroundCompat(service: Service, notification: Notification) {
    ServiceCompat.startForeground(service, 101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
}
