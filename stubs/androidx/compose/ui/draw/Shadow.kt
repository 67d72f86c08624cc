/* Stand-in for Compose UI's shadow modifier: kept as a note; the stand-in draws no shadow. */
package androidx.compose.ui.draw

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier

fun Modifier.shadow(elevation: Float): Modifier = then(Mod.Other("shadow $elevation"))
