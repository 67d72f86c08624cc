/* Stand-in for activity-compose's setContent: shows composable content in the activity through the Compose stand-in's ComposeView. */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.setActivityContent

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: () -> Unit) = setActivityContent(this, content)
