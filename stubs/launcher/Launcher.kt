// Stands in for launcher.Launcher, a readable name of f.i_2 (activity-compose's ManagedActivityResultLauncher).
package launcher

typealias Launcher = f.i_2
