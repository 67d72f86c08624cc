/* Stand-in for Compose foundation shapes: rounded corners (dp or percent) and circles, as the renderer draws them. */
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.RoundedShape
import androidx.compose.ui.graphics.Shape

fun RoundedCornerShape(size: Float): Shape = RoundedShape(size)
fun RoundedCornerShape(percent: Int): Shape = RoundedShape(percent.toFloat(), true)
fun RoundedCornerShape(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f): Shape =
    RoundedShape(maxOf(topStart, topEnd, bottomEnd, bottomStart))

val CircleShape: Shape = RoundedShape(50f, true)
