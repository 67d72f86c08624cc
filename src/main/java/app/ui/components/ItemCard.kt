/*
 * Lays out card content as one column: a row holding the optional leading and trailing slots, a
 * full-width divider, the optional subtitle, a second divider, then the body and footer handed to
 * BodyContent. Each slot goes through ContentSlot, with its variant picked by position: 0 for
 * leading, 1 for trailing and 2 for the subtitle. Colors and text styles reach the slots through
 * CompositionLocalProvider, so slot content inherits them without extra parameters. Both dividers
 * are drawn even when subtitle is null.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Card content: a row with the leading and trailing slots, the subtitle
 * between two dividers, then the body and footer.
 */
@Composable
internal fun ItemCard(
    modifier: PaddingValues,
    dividerColor: Color,
    subtitle: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    leadingColor: Color,
    leadingModifier: PaddingValues,
    trailingColor: Color,
    trailingModifier: PaddingValues,
    subtitleColor: Color,
    subtitleModifier: PaddingValues,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    // The parameter named modifier is a PaddingValues that pads the whole column.
    Column(
        modifier = Modifier.padding(modifier),
        verticalArrangement = D.k.f,
        horizontalAlignment = f0.c_2.B,
    ) {
        Row(
            modifier = Modifier.align(f0.c_2.A),
            horizontalArrangement = D.k.a,
            verticalAlignment = f0.c_2.y,
        ) {
            // Leading slot
            if (leading != null) {
                // Variant 0 sizes the box to 40 dp before applying padding, so the padding eats
                // into that square; 8 dp on every side leaves 24 dp for the content.
                CompositionLocalProvider(LocalContentColor provides leadingColor) {
                    // ContentSlot extends ColumnScope, so inside the Row it binds to the enclosing
                    // Column's scope.
                    ContentSlot(leadingModifier, leading, 0)
                }
            }

            // Trailing slot
            if (trailing != null) {
                // merge keeps the inherited style and overrides it only where headlineSmall sets a
                // value.
                CompositionLocalProvider(
                    LocalContentColor provides trailingColor,
                    LocalTextStyle provides LocalTextStyle.current.merge(MaterialTheme.typography.headlineSmall),
                ) {
                    ContentSlot(trailingModifier, trailing, 1)
                }
            }
        }

        // Divider
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            thickness = 1.dp,
            color = dividerColor,
        )

        // Subtitle
        if (subtitle != null) {
            // The subtitle takes the merged bodyMedium style and subtitleColor, which
            // ItemCardScreen sets from the surface's content color.
            CompositionLocalProvider(
                LocalContentColor provides subtitleColor,
                LocalTextStyle provides LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium),
            ) {
                // Variant 2 falls through to the weighted branch, so the subtitle may take part of
                // the column's leftover height but shrinks to its content.
                ContentSlot(subtitleModifier, subtitle, 2)
            }
        }

        // Divider
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            thickness = 1.dp,
            color = dividerColor,
        )

        // Body
        CompositionLocalProvider(
            LocalTextStyle provides LocalTextStyle.current.merge(MaterialTheme.typography.labelLarge),
        ) {
            // The footer is passed as termsAndConditions, and both body and footer see the merged
            // labelLarge style.
            BodyContent(body = body, termsAndConditions = footer)
        }
    }
}
