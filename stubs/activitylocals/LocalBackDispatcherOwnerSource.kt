/* Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under an invented name: nothing provides it, so callers look the owner up in the view tree or the context. */
package activitylocals

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.i0_2

@JvmField val LocalBackDispatcherOwnerSource: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> = i0_2 { null }
