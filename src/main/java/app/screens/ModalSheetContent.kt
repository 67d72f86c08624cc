/*
 * Supplies the body of a card-scoped composable slot. When invoked with a CardScope, a composer
 * and a changed mask, it draws a ScaffoldSurface whose modifier comes from
 * c_2.s(FillModifierFactory.base) and whose content is a composable lambda wrapping
 * DelaySettingsScreen. All eight constructor values are handed unchanged to DelaySettingsScreen,
 * so this class only holds them until composition runs.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.c_2
import composable.ComposableLambdaFactory
import graphics.ColorFactory
import layout.CardScope
import material.ScaffoldSurface
import model.MillisPair
import ui.FillModifierFactory

class ModalSheetContent(
    val onDismiss: Function0<Unit>,
    val sheetState: androidx.compose.runtime.G0,
    val visibleState: androidx.compose.runtime.G0,
    val onAction: Function1<Any, Unit>,
    val context: Context,
    val settings: MillisPair,
    val items: List<Int>,
    val selectedItems: List<Int>,
) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val cardScope = p1 as CardScope
        val composer = p2 as androidx.compose.runtime.k
        val changed = (p3 as Number).toInt()
        // Rendering happens unless bits 1 and 16 of the mask read exactly 16 and B() also returns
        // true; in that case R() is called instead. Example: changed 16 masks to 16 and defers to
        // B(), while changed 17 masks to 17 and always renders.
        if (((changed and 17) != 16) || !(composer as androidx.compose.runtime.o_2).B()) {
            ScaffoldSurface.render(
                modifier = c_2.s(FillModifierFactory.base),
                sheetState = null,
                containerColor = ColorFactory.fromArgb(4280295716L),
                contentColor = 0L,
                elevation = 0.0f,
                containerAlpha = 0.0f,
                content = ComposableLambdaFactory.create(
                    63730433,
                    DelaySettingsScreen(
                        onDismiss,
                        sheetState,
                        visibleState,
                        onAction,
                        context,
                        settings,
                        items,
                        selectedItems
                    ),
                    composer,
                ),
                composer = composer,
                changed = 12583302,
                changed1 = 122,
            )
        } else {
            (composer as androidx.compose.runtime.o_2).R()
        }
    }
}
