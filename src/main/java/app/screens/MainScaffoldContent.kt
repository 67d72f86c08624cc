/*
 * Lays out the selection screen as a column inside the scaffold padding. The column's one weighted
 * box holds a lazy grid of option cards, with a start button laid over its bottom centre. The grid
 * content and the button's click handler are built in remember blocks keyed by their inputs, so
 * they are rebuilt only when one of those inputs changes. The button's container colour follows
 * the press and focus states, which are collected from an interaction source the button also uses.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.CustomColorScheme
import app.ads.buttonColor

@Composable
internal fun MainScaffoldContent(
    paddingValues: PaddingValues,
    scaffoldState: GridCells,
    viewModel: LazyGridState,
    options: Array<String>,
    selectedIndex: MutableState<String>,
    palette: CustomColorScheme,
    names: Array<String>,
    enabled: Boolean,
    title: String,
    context: Context,
    onDoje: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this box all the height left in the column, because it is the column's
        // only child.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) {
            // The 72dp bottom padding is more than the button's 50dp height plus its 15dp bottom
            // padding (65dp), so the last grid row can scroll clear of the button laid over it.
            LazyVerticalGrid(
                columns = scaffoldState,
                modifier = Modifier.fillMaxWidth(),
                state = viewModel,
                contentPadding = PaddingValues(10.dp, 10.dp, 10.dp, 72.dp),
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Center,
                content =
                    remember(options, selectedIndex, palette, names, enabled) {
                        GridContent(options, selectedIndex, palette, names, enabled)
                    },
            )
            // Aligned to BottomCenter inside the outer box, so this box sits on top of the lower
            // part of the grid rather than below it.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .clickable(enabled = false, onClick = remember { {} }),
                contentAlignment = Alignment.Center,
            ) {
                // The same source is given to the Button and to the second focusable modifier, so
                // presses and focus on the button reach both state readers below.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                val isFocused by interactionSource.collectIsFocusedAsState()
                // widthIn caps the incoming width at 500dp before the fraction applies. In a
                // 400dp-wide box with enabled true, the button is 0.6 × 400 = 240dp. In a 1000dp
                // box it is 0.6 × 500 = 300dp, and with enabled false it is 0.7 × 500 = 350dp.
                Button(
                    onClick =
                        remember(title, selectedIndex, context, names, options, onDoje) {
                            StartButtonClick(title, selectedIndex, context, names, options, onDoje)
                        },
                    modifier =
                        Modifier
                            .widthIn(max = 500.dp)
                            .focusable()
                            .fillMaxWidth(if (enabled) 0.6f else 0.7f)
                            .padding(bottom = 15.dp)
                            .focusable(interactionSource = interactionSource)
                            .height(50.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor =
                                if (!isPressed && !isFocused) {
                                    // The theme colour shows only while the button is neither
                                    // pressed nor focused; either state switches the container to
                                    // gray at 90% opacity.
                                    Color(palette.buttonColor.toULong())
                                } else {
                                    Color.Gray.copy(alpha = 0.9f)
                                },
                        ),
                    contentPadding = PaddingValues(20.dp, 12.dp, 20.dp, 12.dp),
                    interactionSource = interactionSource,
                    content = StartButtonLabel.content,
                )
            }
        }
    }
}
