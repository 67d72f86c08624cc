// Stands in for app.permissions.PermissionRequester, a readable name of f.i_2 (activity-compose's ManagedActivityResultLauncher).
package app.permissions

typealias PermissionRequester = f.i_2
