package app.work

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.screens.TwoDigitItemContent

/*
 * The hours and minutes sheet's pieces (app.screens.DelaySettingsScreen) under the names it calls.
 */

/**
 * A wheel of [itemCount] values, each drawn by [content]: ActivityPanelKt.NumberPicker, starting at
 * [state] (an index). A tap picks a value: [onItemSelected] gets its index (the wheel does not call [onItemScrolled]).
 */
@Suppress("UNCHECKED_CAST")
internal fun ListPicker(state: Any?, itemCount: Int, onItemScrolled: Function1<*, *>, onItemSelected: Function1<*, *>, content: TwoDigitItemContent) {
    val composer = androidx.compose.runtime.currentComposer
    ActivityPanelKt.NumberPicker(null, (state as? Number)?.toInt() ?: 0, itemCount, Color.White.packed,
        { (onItemScrolled as Function1<Any?, Any?>).invoke(it) }, { (onItemSelected as Function1<Any?, Any?>).invoke(it) },
        b0.d_2(0, { index: Any?, _: Composer, _: Int -> content(F.c_2.Instance, index as Int) }, true), composer, 0)
}

/** A one-line text that shrinks from [maxSize] toward [minSize] to fit; the stand-in draws it at [maxSize]. */
fun TextWithMarquee(
    modifier: Modifier, text: String, color: Color, maxSize: TextUnit, minSize: TextUnit, fontFamily: FontFamily? = null,
    maxLines: Int = Int.MAX_VALUE, textAlign: TextAlign? = null,
) = Text(text, modifier, color, maxSize, fontFamily = fontFamily, textAlign = textAlign, maxLines = maxLines)
