// Stands in for f.PermissionRequester, a readable name of f.i_2 (activity-compose's ManagedActivityResultLauncher).
package f

typealias PermissionRequester = i_2
