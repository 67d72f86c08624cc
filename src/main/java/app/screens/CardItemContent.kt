/*
 * Draws the text of one grid card. A box fills the card and is clipped to rounded corners at 10%
 * of its size. The entry of `labels` at `index` is centred in it, in the theme text colour and the
 * body font.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.CustomColorScheme
import app.theme.textColor
import com.briletia.timer.multiple.alarm.stopwatch.R

@Suppress("UNUSED_PARAMETER")
internal class CardItemContent(
    private val labels: Array<String>,
    private val index: Int,
    private val selected: Boolean,
    private val palette: CustomColorScheme,
) {
    @Composable
    fun Content(card: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(10)),
            contentAlignment = Alignment.Center,
        ) {
            // The label is read with the same index the grid uses for options, so `labels` must
            // have at least as many entries as options, or this throws an index-out-of-bounds
            // error.
            Text(
                text = labels[index],
                modifier = Modifier.fillMaxWidth(),
                color = palette.textColor,
                fontSize =
                    if (selected) {
                        // The size comes from the constructor flag and not from the selection
                        // state: true gives 20sp and false gives 16sp.
                        20.sp
                    } else {
                        16.sp
                    },
                fontFamily = FontFamily(Font(R.font.font_body)),
                textAlign = TextAlign.Center,
            )
        }
    }
}
