/* Stand-in for Compose foundation's BorderModifierNodeElement(width, brush, shape): a border in the brush's last (strongest) colour. */
package androidx.compose.foundation

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier

fun BorderModifierNodeElement(width: Float, brush: Any?, shape: Any?): Modifier =
    Mod.Border(width, (brush as? BrushColors)?.colors?.lastOrNull() ?: 0L, shape)
