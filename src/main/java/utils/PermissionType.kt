package utils

/** The permission that PermissionActivity explains: its "Permission Type" extra, 1 or 2. */
enum class PermissionType { NOTIFICATION, ALARM }
