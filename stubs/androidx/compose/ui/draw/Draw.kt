/* Stand-in for Compose UI draw modifiers: clip is kept as a shape note (backgrounds carry their own shape). */
package androidx.compose.ui.draw

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(Mod.Other(shape))
