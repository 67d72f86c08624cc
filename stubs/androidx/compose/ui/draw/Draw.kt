/*
 * Stand-in for Compose UI draw modifiers: clip is kept as a shape note (backgrounds carry their own
 * shape); a_2.c (drawWithContent) adds a draw block the renderer runs over the view.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(Mod.Other(shape))

/** DrawModifierKt under its short name: c = drawWithContent(onDraw). */
object a_2 {
    @JvmStatic fun c(modifier: Modifier, onDraw: Function1<*, *>): f0.p_2 = modifier.then(Mod.Draw(onDraw))
}
