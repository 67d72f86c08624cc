/* Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner: the same local as androidx.compose.ui.platform.LocalLifecycleOwner. */
package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> get() = androidx.compose.ui.platform.LocalLifecycleOwner
