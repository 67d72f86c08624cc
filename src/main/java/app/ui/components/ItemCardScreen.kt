/*
 * Places an ItemCard on a Surface inside a Box that limits its width, and passes the remaining
 * parameters straight through. The Box applies the caller's modifier and then the width bounds,
 * and passes its minimum constraints down so the Surface is at least minWidth wide when the parent
 * allows it. The Surface supplies the background, shape, elevations and content color.
 * contentPadding becomes the padding around the card's column.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A width-constrained surface holding an [ItemCard]. The surface's
 * [contentColor] is also the subtitle's color.
 */
@Composable
fun ItemCardScreen(
    modifier: Modifier,
    minWidth: Dp,
    maxWidth: Dp,
    shape: J.d_2,
    backgroundColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    contentPadding: PaddingValues,
    dividerColor: Color,
    subtitle: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    leadingColor: Color,
    leadingModifier: PaddingValues,
    trailingColor: Color,
    trailingModifier: PaddingValues,
    subtitleModifier: PaddingValues,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    // sizeIn clamps the incoming constraints; with minWidth 280 dp, maxWidth 560 dp and a 400
    // dp-wide parent, the allowed width becomes 280 to 400 dp.
    Box(
        modifier = modifier.sizeIn(minWidth = minWidth, maxWidth = maxWidth),
        contentAlignment = f0.c_2.c,
        propagateMinConstraints = true,
    ) {
        // Because propagateMinConstraints is true, the Surface gets the Box's minimum width and
        // can't collapse below it.
        Surface(
            modifier = o4.l_2.s(Modifier, shape),
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            shadowElevation = shadowElevation,
        ) {
            // contentPadding goes into ItemCard's parameter named modifier, so it pads the column
            // inside the surface.
            ItemCard(
                modifier = contentPadding,
                dividerColor = dividerColor,
                subtitle = subtitle,
                leading = leading,
                trailing = trailing,
                leadingColor = leadingColor,
                leadingModifier = leadingModifier,
                trailingColor = trailingColor,
                trailingModifier = trailingModifier,
                subtitleColor = contentColor,
                subtitleModifier = subtitleModifier,
                body = body,
                footer = footer,
            )
        }
    }
}
