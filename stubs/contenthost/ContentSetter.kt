/* Stand-in for activity-compose's setContent under an invented name: shows composable content (a b0.d_2 or a lambda) in the activity. */
package contenthost

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.setActivityContent

object ContentSetter {
    @JvmStatic fun setContent(activity: ComponentActivity, content: Any) = setActivityContent(activity, content)
}
