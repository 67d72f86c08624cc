/* Stand-in for Compose's rememberSaveable: remembered for the composition (not saved across process death). */
package androidx.compose.runtime.saveable

fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    androidx.compose.runtime.remember(*inputs) { init() }
