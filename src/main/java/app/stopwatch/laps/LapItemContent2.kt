/*
 * Draws one row of a stopwatch lap list in Jetpack Compose, with a lap-number label above that
 * lap's formatted time. An instance is built once with a layout variant, a Context for the label
 * string and a State holding the lap list. It is then called through invoke with each row's index.
 * The variant chooses one of six fixed pairs of vertical padding and font size. Lap data is read
 * from the State on every call, so each row shows whatever list the State holds when it is
 * composed.
 */
package app.stopwatch.laps

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.stopwatch.helpers.formatDuration
import app.stopwatch.helpers.formatFractionDigits
import app.stopwatch.ui.StopwatchComposeUtils
import app.work.StringFormatter
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

/**
 * The three constructor values are fixed for the life of the instance, so switching layout needs a
 * new instance, while lap changes reach the row through the shared State.
 */
class LapItemContent2(
    private val variant: Int,
    private val context: Context,
    private val laps: State<MutableList<StopwatchLapData?>?>
) {

    // Each variant only changes the row's vertical padding and the font size.
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Vertical padding and font size by variant: 0 is 8dp and 25sp, 1 is 8dp and 20sp, 2 is
        // 2dp and 25sp, 3 is 2dp and 20sp, and 4 is 4dp and 25sp. Any other value, negatives
        // included, falls to else with 4dp and 20sp. Horizontal padding is 40dp in every branch.
        when (variant) {

            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,

                )
                {
                    // The label passes index + 1 after the lap string and a space, so the row at
                    // index 0 carries the number 1 and numbering starts at one.
                    Text(
                        modifier = Modifier,
                        text = StringFormatter.concatThree(context.getString(R.string.lap_str), " ", index + 1),
                        color = m0.s_2.f,
                        fontSize = 25.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )

                    // The lookup needs laps.value to be non-null, an entry at index, and that
                    // entry to be non-null; otherwise the !! or the list lookup throws during
                    // composition. The text is formatDuration of lapTime, a dot, then
                    // formatFractionDigits of the same lapTime.
                    Text(
                        modifier = Modifier,
                        text = String.format("%s.%s", laps.value!![index]!!.lapTime.formatDuration(), formatFractionDigits(
                            laps.value!![index]!!.lapTime)),
                        color = m0.s_2.f,
                        fontSize = 25.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                }            }
            // Variant 1 keeps variant 0's 8dp top and bottom, 16dp in total, but shrinks both
            // lines to 20sp.
            1 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,

                )
                {
                    // Every Text in every branch uses the same color and the same R.font.ndot font
                    // call, so font size is the only text property that differs.
                    Text(
                        modifier = Modifier,

                        text = StringFormatter.concatThree(context.getString(R.string.lap_str), " ", index + 1),
                        color = m0.s_2.f,
                        fontSize = 20.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                    // String.format uses the default locale, but with only %s placeholders the dot
                    // between the two parts stays a literal '.', whatever the locale.
                    Text(
                        modifier = Modifier,
                        text = String.format("%s.%s", laps.value!![index]!!.lapTime.formatDuration(), formatFractionDigits(
                            laps.value!![index]!!.lapTime)),
                        color = m0.s_2.f,
                        fontSize = 20.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))

                    )
                }            }

            // Variant 2 has 2dp top and bottom, 4dp in total, the tightest spacing here, with the
            // larger 25sp text.
            2 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp, vertical = 2.dp),
                    verticalArrangement = Arrangement.Top,

                )
                {
                    Text(
                        modifier = Modifier,
                        text = StringFormatter.concatThree(context.getString(R.string.lap_str), " ", index + 1),
                        color = m0.s_2.f,
                        fontSize = 25.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )

                    Text(
                        modifier = Modifier,
                        text = String.format("%s.%s", laps.value!![index]!!.lapTime.formatDuration(), formatFractionDigits(
                            laps.value!![index]!!.lapTime)),
                        color = m0.s_2.f,
                        fontSize = 25.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                }            }
            // Variant 3 pairs that 4dp total padding with 20sp text, which makes it the most
            // compact row of the set.
            3 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp, vertical = 2.dp),
                    verticalArrangement = Arrangement.Top,

                )
                {
                    Text(
                        modifier = Modifier,

                        text = StringFormatter.concatThree(context.getString(R.string.lap_str), " ", index + 1),
                        color = m0.s_2.f,
                        fontSize = 20.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                    Text(
                        modifier = Modifier,
                        text = String.format("%s.%s", laps.value!![index]!!.lapTime.formatDuration(), formatFractionDigits(
                            laps.value!![index]!!.lapTime)),
                        color = m0.s_2.f,
                        fontSize = 20.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                }            }

            // Variant 4 has 4dp top and bottom, 8dp in total, between the 16dp of variants 0 and 1
            // and the 4dp of variants 2 and 3, with 25sp text.
            4 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.Top,

                )
                {
                    Text(
                        modifier = Modifier,
                        text = StringFormatter.concatThree(context.getString(R.string.lap_str), " ", index + 1),
                        color = m0.s_2.f,
                        fontSize = 25.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )

                    // Reading laps.value inside composition ties this row to the State's value, so
                    // the row recomposes when a different list is assigned. A change made inside
                    // the held list is not a change to the State's value.
                    Text(
                        modifier = Modifier,
                        text = String.format("%s.%s", laps.value!![index]!!.lapTime.formatDuration(), formatFractionDigits(laps.value!![index]!!.lapTime)),
                        color = m0.s_2.f,
                        fontSize = 25.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                }            }

            else -> {
                // Reached for variant 5 and above or any negative value, this uses variant 4's
                // padding with 20sp text, so an unknown variant still renders.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.Top,

                )
                {
                    Text(
                        modifier = Modifier,

                        text = StringFormatter.concatThree(context.getString(R.string.lap_str), " ", index + 1),
                        color = m0.s_2.f,
                        fontSize = 20.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                    Text(
                        modifier = Modifier,

                        text = String.format("%s.%s", laps.value!![index]!!.lapTime.formatDuration(),formatFractionDigits(laps.value!![index]!!.lapTime)),
                        color = m0.s_2.f,
                        fontSize = 20.sp,
                        fontFamily = StopwatchComposeUtils.createTextStyleGroup(loadFontResource(R.font.ndot, null, 14))
                    )
                }
            }
        }
    }
}
