/*
 * Looks up Compose's LocalLifecycleOwner by reflection, once, when the object is first used. A
 * missing class or method, a failed call, a result of another type or a deprecated getter all fall
 * back to W0_2 with ConstantProvider(2).
 */
package app.ui

import androidx.compose.runtime.W0_2
import androidx.compose.runtime.i0_2
import androidx.lifecycle.LifecycleOwner
import app.defaults.ConstantProvider

object LocalLifecycleOwnerHolder {
    val localLifecycleOwner: i0_2<*> = runCatching {
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val method = classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        // A deprecated getter is not used.
        if (method.annotations.any { it is Deprecated }) {
            null
        } else {
            method.invoke(null) as? i0_2<*>
        }
    }.getOrNull() ?: W0_2(ConstantProvider(2))
}
