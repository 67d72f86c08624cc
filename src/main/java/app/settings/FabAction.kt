/*
 * Bundles a floating button's click handler, icon and description resource ids, and its on-screen
 * offset.
 */
package app.settings

import androidx.compose.ui.unit.Dp

data class FabAction(
    val onClick: Function0<Unit>,
    val iconRes: Int,
    val contentDescRes: Int,
    val offsetX: Dp,
    val offsetY: Dp,
)
