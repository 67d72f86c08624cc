// Stands in for app.ui.util.UtilCallable, an invented name (named only from Kotlin) of java.util.concurrent.Callable.
package app.ui.util

typealias UtilCallable = java.util.concurrent.Callable<*>
