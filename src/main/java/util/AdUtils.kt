package util

/** AdComposeLambda's name for the notification-permission check. */
typealias AdUtils = utils.AdUtils
