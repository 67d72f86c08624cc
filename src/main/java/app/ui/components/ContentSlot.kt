package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Wraps [content] in a padded box. [variant] 0 is the 40 dp leading slot,
 * 1 a plain slot, anything else a slot that takes part of the column's
 * remaining height without filling it.
 */
@Composable
internal fun ColumnScope.ContentSlot(
    padding: PaddingValues,
    content: @Composable () -> Unit,
    variant: Int,
) {
    // Any variant other than 0 or 1 takes the weighted branch, so 2 and a negative value lay out
    // alike.
    when (variant) {
        // Size comes before padding, so the box stays 40 dp and the padding shrinks the content
        // area inside it.
        0 -> Box(
            modifier = Modifier
                .size(40.dp)
                .padding(padding),
            contentAlignment = f0.c_2.i,
        ) {
            content()
        }

        // With no size or weight, this slot measures to its content plus padding.
        1 -> Box(
            modifier = Modifier.padding(padding),
            contentAlignment = f0.c_2.g,
        ) {
            content()
        }

        else -> {
            // Weighted without fill, so the slot shrinks to its content.
            val weighted = Modifier
                .padding(padding)
                .weight(1f, fill = false)
            Box(
                modifier = weighted,
                contentAlignment = f0.c_2.g,
            ) {
                content()
            }
        }
    }
}
