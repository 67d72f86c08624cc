package app.utils

/** StopwatchActions' name for the notification-permission check. */
typealias AdUtils = utils.AdUtils
