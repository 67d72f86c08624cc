/* Stand-in (Compose runtime, invented name): a composable block taking (composer, changed), as b0.d_2 and the app's blocks are. */
package composables

typealias ComposableBlock = Function2<Any?, Any?, Any?>
