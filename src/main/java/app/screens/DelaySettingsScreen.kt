/*
 * Draws a picker for an hours and minutes delay as a class that implements a composable function
 * type. A header row offers two actions: the left text calls onConfirm, and the right text runs a
 * TimeConfirmAction built from onValueChange, context and the two state holders. Below it, two
 * ListPickers are driven by the states in labels and wired to PickerCallback objects. A Box layers
 * a cyan bar over the middle of the pickers. The bar reads hoursState and minutesState, so it
 * recomposes to show their current values as two-digit numbers.
 */
package app.screens

import actions.TimeConfirmAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.MillisPair
import app.work.ListPicker
import app.work.TextWithMarquee
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * hourOptions and minuteOptions set each picker's item count and are passed on to its callbacks
 * and item content. labels.first drives the hour picker and labels.second the minute picker.
 */
class DelaySettingsScreen(
    val onConfirm: () -> Unit,
    val hoursState: MutableIntState,
    val minutesState: MutableIntState,
    val onValueChange: (Int) -> Unit,
    val context: Context,
    val labels: MillisPair,
    val hourOptions: List<Int>,
    val minuteOptions: List<Int>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(10.dp).fillMaxWidth()) {
            // Header row: title, description and the confirm action
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp).heightIn(min = 48.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This capped 90dp text is the only element here that calls onConfirm. Its two sp
                // values are passed to TextWithMarquee as given.
                TextWithMarquee(
                    Modifier.widthIn(max = 90.dp).clickable { onConfirm() },
                    stringResource(R.string.rDly),
                    Color.White,
                    16.sp,
                    8.sp,
                    fontFamily = FontFamily(Font(R.font.m_600_semi)),
                    maxLines = 1
                )
                TextWithMarquee(
                    Modifier.widthIn(max = 180.dp),
                    stringResource(R.string.rDlyschk),
                    Color.White,
                    16.sp,
                    8.sp,
                    fontFamily = FontFamily(Font(R.font.m_600_semi)),
                    maxLines = 1
                )
                // A fresh TimeConfirmAction is built on each recomposition. It holds the same
                // hoursState and minutesState objects that the highlight bar displays.
                TextWithMarquee(
                    Modifier.widthIn(max = 50.dp).clickable(
                        onClick = TimeConfirmAction(onValueChange, context, hoursState, minutesState)
                    ),
                    stringResource(R.string.rEnterTime),
                    Color(0xFF0AFDFB),
                    16.sp,
                    10.sp,
                    fontFamily = FontFamily(Font(R.font.m_600_semi)),
                    maxLines = 1
                )
            }
            // The divider separates the header row from the picker area.
            HorizontalDivider(color = Color(0xFF57565A))
            // The Box stacks its children in order. The picker row is drawn first, and the
            // highlight Box is drawn over it at the same height.
            Box(modifier = Modifier.wrapContentSize()) {
                // heightIn(180.dp, 180.dp) fixes the picker row at exactly 180dp, which the
                // overlay below matches.
                Row(
                    modifier = Modifier.heightIn(180.dp, 180.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // itemCount equals the list size, so picker indices line up with hourOptions.
                    // The hour callbacks get tags 0 and 1 and the minute callbacks 2 and 3, which
                    // keeps the four callbacks distinct while they share option lists.
                    ListPicker(
                        state = labels.first,
                        itemCount = hourOptions.size,
                        onItemScrolled = PickerCallback(hourOptions, hoursState, 0),
                        onItemSelected = PickerCallback(hourOptions, hoursState, 1),
                        content = TwoDigitItemContent(hourOptions, 0)
                    )
                    // The minute picker mirrors the hour picker but uses minuteOptions,
                    // minutesState, tags 2 and 3, and content tag 1.
                    ListPicker(
                        state = labels.second,
                        itemCount = minuteOptions.size,
                        onItemScrolled = PickerCallback(minuteOptions, minutesState, 2),
                        onItemSelected = PickerCallback(minuteOptions, minutesState, 3),
                        content = TwoDigitItemContent(minuteOptions, 1)
                    )
                }
                // With a minimum height of 180dp and centred content, the 38dp bar lands across
                // the vertical middle of the pickers.
                Box(
                    modifier = Modifier.heightIn(min = 180.dp).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Highlight bar showing the currently selected hours and minutes
                    Row(
                        modifier = Modifier.heightIn(38.dp, 38.dp).fillMaxWidth()
                            .background(Color(0xFF0AFDFB), RectangleShape),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each 100dp group is split into three equal-weight cells: an empty
                        // spacer, the number and the unit label. This puts the number in the
                        // middle third.
                        Row(
                            modifier = Modifier.width(100.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Text("", Modifier.weight(1f))
                                // %02d pads to two digits, so 5 shows as "05" and 12 as "12".
                                // Values of 100 or more print every digit and may overflow the
                                // cell.
                                Text(
                                    String.format("%02d", hoursState.intValue),
                                    Modifier.weight(1f),
                                    color = Color.Black,
                                    fontSize = 18.sp,
                                    fontFamily = FontFamily(Font(R.font.m_200_number_font)),
                                    textAlign = TextAlign.Center
                                )
                                TextWithMarquee(
                                    Modifier.weight(1f),
                                    stringResource(R.string.rhrs),
                                    Color.Black,
                                    18.sp,
                                    6.sp,
                                    fontFamily = FontFamily(Font(R.font.m_200_number_font)),
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                        // The minutes group repeats the hours layout so the two columns stay
                        // aligned with the two pickers under the SpaceEvenly arrangement.
                        Row(
                            modifier = Modifier.width(100.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Text("", Modifier.weight(1f))
                                Text(
                                    String.format("%02d", minutesState.intValue),
                                    Modifier.weight(1f),
                                    color = Color.Black,
                                    fontSize = 18.sp,
                                    fontFamily = FontFamily(Font(R.font.m_200_number_font)),
                                    textAlign = TextAlign.Center
                                )
                                // This label matches the hours label except for its second size
                                // argument, 2.sp instead of 6.sp.
                                TextWithMarquee(
                                    Modifier.weight(1f),
                                    stringResource(R.string.rmin),
                                    Color.Black,
                                    18.sp,
                                    2.sp,
                                    fontFamily = FontFamily(Font(R.font.m_200_number_font)),
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
