/*
 * Renders one selectable grid cell as a card. A click writes the cell's option string into the
 * shared selection state. The 3dp border takes the accent colour while that state equals the
 * option, and is transparent otherwise. The inner text comes from CardItemContent, which receives
 * the same index into the label array.
 */
package app.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.CustomColorScheme
import app.theme.accentColor

@Suppress("UNUSED_PARAMETER")
internal class GridItemContent(
    private val names: Array<String>,
    private val selectedState: MutableState<String>,
    private val palette: CustomColorScheme,
    private val names2: Array<String>,
    private val selected: Boolean,
) {
    @Composable
    fun Content(
        item: LazyGridItemScope,
        index: Int,
    ) {
        // The position maps straight to an option. This index is always in range because the
        // grid's item count is options.size.
        val option = names[index]
        Card(
            onClick = {
                selectedState.value = option
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .aspectRatio(1.5f),
            shape = RoundedCornerShape(10),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF171717)),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border =
                BorderStroke(
                    3.dp,
                    if (selectedState.value == option) {
                        // Selection is compared by string value. If options holds the same string
                        // twice, every card with that string shows the accent border at once, and
                        // clicking either one selects both.
                        palette.accentColor
                    } else {
                        Color.Transparent
                    },
                ),
        ) {
            CardItemContent(
                labels = names2,
                index = index,
                selected = selected,
                palette = palette,
            ).Content(this)
        }
    }
}
