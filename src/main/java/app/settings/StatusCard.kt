/*
 * Renders one timer entry as a card row with a status image, a middle column (title, time,
 * description and counter badge) and a round start/stop button on the right. All text and the run
 * state come from MutableState parameters owned by the caller, so the card recomposes whenever the
 * caller changes them. The card itself changes nothing directly; it acts only through the
 * callbacks and the helper calls. Colors and fonts are chosen per variant through ComposeHelpers,
 * and runState picks between running and idle colors and between pause and play icons. A tap on
 * the button goes to toggleTimer, the edit icon to editTimer, and the delete icon to onDelete.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.stopwatch.helpers.RemoteState
import app.stopwatch.helpers.TimerState
import app.stopwatch2.StopwatchViewModel
import app.theme.ColorPalette
import app.theme.ComposeHelpers
import app.ui2.StringResources
import coil3.compose.AsyncImage
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The body reads runState, time, title, description and count through .value, which subscribes
 * this composable to those states so the card redraws when they change. item.isAutoRun and
 * item.data are read directly as plain properties.
 */
@Composable
fun StatusCard(
    isTimerOn: Boolean,
    runState: MutableState<TimerState>,
    variant: Int,
    item: StopwatchViewModel,
    context: Context,
    onToggle: () -> Unit,
    time: MutableState<String>,
    title: MutableState<String>,
    onDelete: () -> Unit,
    description: MutableState<String>,
    count: MutableState<Int>,
) {
    Card {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the control drawable when isTimerOn is true and control1 otherwise. It is kept
            // out of focus so keyboard or D-pad navigation moves straight to the interactive
            // icons.
            AsyncImage(
                model = if (isTimerOn) R.drawable.control else R.drawable.control1,
                contentDescription = null,
                modifier = Modifier
                    .focusable(false)
                    .size(25.dp)
            )
            // weight(1f) gives this column all the width left after the 25dp image and the 80dp
            // button. Long titles or descriptions are squeezed here instead of pushing the button
            // off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the play icon when item.isAutoRun is true and the stop icon otherwise.
                    // It uses the same variant theme tint as the title beside it.
                    Icon(
                        painter = AdUtils.loadDrawable(if (item.isAutoRun) R.drawable.baseline_play_arrow_24 else R.drawable.baseline_stop_24),
                        contentDescription = "sd",
                        tint = ComposeHelpers.themeColor(variant),
                        modifier = Modifier
                            .focusable(false)
                            .size(20.dp)
                    )
                    // The title is uppercased only for display; the title state keeps its original
                    // casing.
                    Text(
                        text = title.value.uppercase(),
                        modifier = Modifier
                            .focusable(false),
                        color = ComposeHelpers.themeColor(variant),
                        fontSize = 18.sp,
                        fontFamily = Font(R.font.font_lap).toFontFamily(),
                        textAlign = TextAlign.Start,
                    )
                    // One FocusRequester and one focus flag serve both branches below, because
                    // only one of the two icons exists at a time. remember keeps them across
                    // recompositions.
                    val isReg2 = remember { FocusRequester() }
                    val isFocused2 = remember { mutableStateOf(false) }
                    // When item.data.isEditable() returns false, the row shows a 15dp icon wired
                    // to onDelete. When it returns true, the row shows a 20dp edit icon wired to
                    // editTimer.
                    if (!item.data.isEditable()) {
                        Icon(
                            painter = AdUtils.loadDrawable(R.drawable.ic_outline_delete_24),
                            contentDescription = "sd",
                            tint = ComposeHelpers.themeColor(variant),
                            modifier = Modifier
                                .focusRequester(isReg2)
                                .focusable()
                                .onFocusChanged {
                                    // Copies the focus state into isFocused2. The background below
                                    // then switches from the disabled color to a 30% alpha primary
                                    // tint while the icon has focus.
                                    isFocused2.value = it.isFocused
                                }
                                .background(
                                    if (isFocused2.value) ColorPalette.primary.copy(0.3f) else ColorPalette.disabled,
                                    CircleShape
                                )
                                .size(15.dp)
                                .clickable {
                                    onDelete()
                                }
                        )
                    } else {
                        // The edit icon tint follows the run state: the variant's running color
                        // while runState is RUNNING, and its idle color for any other TimerState.
                        Icon(
                            painter = AdUtils.loadDrawable(R.drawable.ic_edit_box_outline),
                            contentDescription = StringResources.get(R.string.run),
                            tint = if (runState.value == TimerState.RUNNING) {
                                ComposeHelpers.runningColor(variant)
                            } else ComposeHelpers.idleColor(variant),
                            modifier = Modifier
                                .focusRequester(isReg2)
                                .focusable()
                                .onFocusChanged {
                                    isFocused2.value = it.isFocused
                                }
                                .background(
                                    if (isFocused2.value) ColorPalette.primary.copy(0.3f) else ColorPalette.disabled,
                                    CircleShape
                                )
                                .size(20.dp)
                                .clickable(onClick = {
                                    editTimer(runState, item, context)
                                })
                        )
                    }
                }
                // Shows the caller's time string exactly as given, with no formatting here.
                // fillMaxWidth with TextAlign.Start left-aligns it across the column.
                Text(text = time.value,
                    modifier = Modifier
                        .focusable(false)
                        .fillMaxWidth(),
                    color = ComposeHelpers.textColor(variant),
                    fontSize = 36.sp,
                    // Timer font depends on the variant
                    fontFamily = Font(
                        when (variant) {
                            // Variant 5 uses the alternate card font and variant 7 the digits
                            // font. Every other value, including unexpected ones, falls back to
                            // font_timer_card.
                            5 -> R.font.font_timer_card_alt
                            7 -> R.font.font_digits
                            else -> R.font.font_timer_card
                        }
                    ).toFontFamily(),
                    textAlign = TextAlign.Start,
                )
                Row(
                    modifier = Modifier
                        .focusable(false)
                        .fillMaxWidth()
                        .padding(vertical = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Auto-run entries show only the description. Other entries put the tap_to_run
                    // string and " : " in front, so a description "5 min" becomes "<tap_to_run> :
                    // 5 min". The size drops from 14sp to 11sp when RemoteState.language returns
                    // "ja".
                    Text(
                        text = if (item.isAutoRun) description.value else StringResources.get(R.string.tap_to_run) + " : " + description.value,
                        modifier = Modifier
                            .wrapContentSize(),
                        color = ComposeHelpers.textColor(variant),
                        fontSize = if (RemoteState.language(context) == "ja") 11.sp else 14.sp,
                        fontFamily = Font(R.font.font_lap).toFontFamily(),
                        textAlign = TextAlign.Start,
                    )
                    // A badge with a fixed background color and 5dp rounded corners that does not
                    // change with the variant. Its text uses ColorPalette.onAccent.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                Color(0XFFFF0000),
                                shape = RoundedCornerShape(5.dp),
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = if (item.isAutoRun) {
                                // In auto-run mode the badge shows the count state passed in, for
                                // example "<auto_run> 3". Otherwise it shows item.data.count after
                                // the action_count label, so the two modes can show different
                                // counters.
                                StringResources.get(R.string.auto_run) + " " + count.value
                            } else StringResources.get(R.string.action_count) + " " + item.data.count,
                            modifier = Modifier
                                .padding(2.dp, 0.dp, 2.dp, 0.dp),
                            color = ColorPalette.onAccent,
                            fontSize = 12.sp,
                            fontFamily = Font(R.font.font_lap).toFontFamily(),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            // One interaction source is shared by focusable and clickable below, so both focus and
            // press events feed isFocused and isPressed. The button background turns to the
            // primary tint when either is true and keeps the disabled color only when both are
            // false.
            val interactionSource = remember { MutableInteractionSource() }
            val isFocused = interactionSource.collectIsFocusedAsState()
            val isPressed = interactionSource.collectIsPressedAsState()
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .focusable(false)
                    .background(
                        if (!isFocused.value && !isPressed.value) ColorPalette.disabled else ColorPalette.primary.copy(0.3f)
                    )
                    .border(
                        2.dp,
                        if (runState.value == TimerState.RUNNING) {
                            // The circular border follows the same rule as the icon tints: running
                            // color for RUNNING, idle color for every other state.
                            ComposeHelpers.runningColor(variant)
                        } else ComposeHelpers.idleColor(variant),
                        CircleShape
                    )
                    .focusable(interactionSource = interactionSource)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // indication = null removes the default ripple, so the background color
                        // swap is the only press feedback. A click passes runState, item, context
                        // and onToggle on to toggleTimer.
                        toggleTimer(runState, item, context, onToggle)
                    },
                contentAlignment = Alignment.Center
            ) {
                // Shows the pause icon while runState is RUNNING and the play icon in every other
                // state. The tint follows the same running/idle choice.
                Icon(
                    painter = AdUtils.loadDrawable(if (runState.value == TimerState.RUNNING) R.drawable.ic_card_pause else R.drawable.ic_card_play),
                    contentDescription = StringResources.get(R.string.content_desc_start_stop),
                    modifier = Modifier.size(30.dp),
                    tint = if (runState.value == TimerState.RUNNING) {
                        ComposeHelpers.runningColor(variant)
                    } else ComposeHelpers.idleColor(variant)
                )
            }
        }
    }
}
