/*
 * Draws the inside of a lap card as Compose content: a centered column with a small accent-colored
 * label above a larger value line. The value line is either a minutes:seconds time or a two-number
 * fraction. The class is itself a function of a ColumnScope, a Composer and an Int. Its invoke
 * runs the content lambda, which uses variant to pick one of nine render methods. Each method
 * reads the two MutableState fields during composition, so the card recomposes when either
 * changes, and sizes its fonts by comparing width with 1000.
 */
package app.stopwatch.laps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.MillisPair
import com.briletia.timer.multiple.alarm.stopwatch.R
import java.util.Locale

/**
 * The type each state must hold depends on the layout that variant picks. Time layouts cast time
 * to MillisPair and highlighted to Boolean. Fraction layouts format both states with %02d, so both
 * must hold integer values. With star-projected states the compiler cannot check this. A mismatch
 * shows up only during composition, as a ClassCastException or an
 * IllegalFormatConversionException.
 */
class CardContentLambda(
    @JvmField val width: Int,
    @JvmField val time: MutableState<*>,
    @JvmField val highlighted: MutableState<*>,
    @JvmField val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    // Time card: cyan accent, label in font R.font.font_ad_label; larger text when width exceeds 1000
    @Composable
    private fun ColumnScope.renderTimeCardPrimary() {
        // Every render method builds this same column: it fills the space the scope allows, is
        // inset by 8 dp and centers both lines. Only the strings, colors, fonts and sizes differ
        // between methods.
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // stringResource is resolved during composition, so the label follows the current
            // configuration's language.
            val resStr = stringResource(R.string.rest)
            // The same constant colors the label and, further down, the highlighted value.
            // Changing the accent means editing both places in this method.
            val t1 = Color(4278255615L)
            val txt = FontFamily(Font(R.font.font_ad_label))
            // The comparison is strictly greater than. A width of 1000 gets a 15 sp label and 1001
            // gets 18 sp.
            val fs1 = if (width > 1000) 18 else 15
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            // This is an unchecked cast. If time holds anything other than a MillisPair,
            // composition throws a ClassCastException.
            val millis = time.value as MillisPair
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. %02d sets only
            // a minimum width, so 5 minutes and 7 seconds show as 05:07, while 100 minutes print
            // as 100. Both parts must be integer types or the format throws.
            val elapsed = String.format(Locale.ENGLISH, "%02d:%02d", millis.minutes, millis.seconds)
            // highlighted is read and cast to Boolean on every recomposition. True swaps the white
            // value for the accent constant.
            val color =
                if (highlighted.value as Boolean) Color(4278255615L) else Color.White
            val style = FontFamily(Font(R.font.font_body))
            // The value line is always larger than the label: 20 sp up to a width of 1000 and 22
            // sp above it.
            val fs3 = if (width > 1000) 22 else 20
            Text(
                text = elapsed,
                color = color,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Fraction card: cyan accent, label in font R.font.font_ad_label
    @Composable
    private fun ColumnScope.renderFractionCardPrimary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label slot matches the time card but shows the total_sets string.
            val resStr = stringResource(R.string.total_sets)
            val t1 = Color(4278255615L)
            val txt = FontFamily(Font(R.font.font_ad_label))
            val fs1 = if (width > 1000) 18 else 15
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            // The fixed locale keeps the fraction's digits ASCII, as in the time cards.
            val locale = Locale.ENGLISH
            // Whatever the names say, this puts time.value before the slash and highlighted.value
            // after it. In this layout both states must therefore hold plain integers, not a
            // MillisPair and a Boolean.
            val minuteStr = String.format(locale, "%02d", time.value)
            val secondStr = String.format(locale, "%02d", highlighted.value)
            // For example, time 3 and highlighted 12 give 03/12, and 125 and 4 give 125/04.
            val fraction = minuteStr + "/" + secondStr
            val style = FontFamily(Font(R.font.font_body))
            val fs3 = if (width > 1000) 22 else 20
            // Unlike the time value, the fraction is never recolored. It stays white here and gets
            // an extra 1 dp padding.
            Text(
                text = fraction,
                modifier = Modifier.padding(1.dp),
                color = Color.White,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Time card: cyan accent, label in font R.font.font_body
    @Composable
    private fun ColumnScope.renderTimeCardSecondary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resStr = stringResource(R.string.rest)
            val t1 = Color(4278255615L)
            val txt = FontFamily(Font(R.font.font_body))
            // Only 1 sp separates the wide and narrow label here (18 against 17), compared with 3
            // sp in the primary cards.
            val fs1 = if (width > 1000) 18 else 17
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            val millis = time.value as MillisPair
            val elapsed = String.format(Locale.ENGLISH, "%02d:%02d", millis.minutes, millis.seconds)
            val color =
                if (highlighted.value as Boolean) Color(4278255615L) else Color.White
            val style = FontFamily(Font(R.font.font_body))
            // With width 800 this card shows a 17 sp label over a 21 sp value. Above 1000 the
            // sizes are 18 and 22.
            val fs3 = if (width > 1000) 22 else 21
            Text(
                text = elapsed,
                color = color,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Fraction card: cyan accent, label in font R.font.font_body
    @Composable
    private fun ColumnScope.renderFractionCardSecondary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resStr = stringResource(R.string.total_sets)
            val t1 = Color(4278255615L)
            val txt = FontFamily(Font(R.font.font_body))
            // The label sizes match the secondary time card, so cards paired by variant 3, 6 and 7
            // line up.
            val fs1 = if (width > 1000) 18 else 17
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            val locale = Locale.ENGLISH
            // This also formats both states with %02d, so a non-integer value throws
            // IllegalFormatConversionException here.
            val minuteStr = String.format(locale, "%02d", time.value)
            val secondStr = String.format(locale, "%02d", highlighted.value)
            val fraction = minuteStr + "/" + secondStr
            val style = FontFamily(Font(R.font.font_body))
            val fs3 = if (width > 1000) 22 else 21
            Text(
                text = fraction,
                modifier = Modifier.padding(1.dp),
                color = Color.White,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Time card: blue accent, label in font R.font.font_ad_label
    @Composable
    private fun ColumnScope.renderTimeCardTertiary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resStr = stringResource(R.string.rest)
            // This constant differs from the accent used by the primary and secondary cards.
            val t1 = Color(4278221567L)
            val txt = FontFamily(Font(R.font.font_ad_label))
            val fs1 = if (width > 1000) 18 else 15
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            val millis = time.value as MillisPair
            val elapsed = String.format(Locale.ENGLISH, "%02d:%02d", millis.minutes, millis.seconds)
            // When not highlighted, the value falls back to black rather than white, unlike the
            // first two pairs of layouts.
            val color =
                if (highlighted.value as Boolean) Color(4278221567L) else Color.Black
            val style = FontFamily(Font(R.font.font_body))
            val fs3 = if (width > 1000) 22 else 20
            Text(
                text = elapsed,
                color = color,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Fraction card: blue accent, label in font R.font.font_ad_label
    @Composable
    private fun ColumnScope.renderFractionCardTertiary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resStr = stringResource(R.string.total_sets)
            val t1 = Color(4278221567L)
            val txt = FontFamily(Font(R.font.font_ad_label))
            // The label sizes are identical to the primary fraction card; only the colors differ.
            val fs1 = if (width > 1000) 18 else 15
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            val locale = Locale.ENGLISH
            val minuteStr = String.format(locale, "%02d", time.value)
            val secondStr = String.format(locale, "%02d", highlighted.value)
            val fraction = minuteStr + "/" + secondStr
            val style = FontFamily(Font(R.font.font_body))
            val fs3 = if (width > 1000) 22 else 20
            // The fraction is always black, matching the unhighlighted value of the tertiary time
            // card.
            Text(
                text = fraction,
                modifier = Modifier.padding(1.dp),
                color = Color.Black,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Time card: blue accent, label in font R.font.font_body
    @Composable
    private fun ColumnScope.renderTimeCardQuaternary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resStr = stringResource(R.string.rest)
            val t1 = Color(4278221567L)
            val txt = FontFamily(Font(R.font.font_body))
            // The sizing follows the secondary time card: 17 or 18 sp for the label and 21 or 22
            // sp for the value.
            val fs1 = if (width > 1000) 18 else 17
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            val millis = time.value as MillisPair
            val elapsed = String.format(Locale.ENGLISH, "%02d:%02d", millis.minutes, millis.seconds)
            // As in the tertiary card, the choice is between the second accent constant and black.
            val color =
                if (highlighted.value as Boolean) Color(4278221567L) else Color.Black
            val style = FontFamily(Font(R.font.font_body))
            val fs3 = if (width > 1000) 22 else 21
            Text(
                text = elapsed,
                color = color,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Fraction card: blue accent, label in font R.font.font_body
    @Composable
    private fun ColumnScope.renderFractionCardQuaternary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resStr = stringResource(R.string.total_sets)
            val t1 = Color(4278221567L)
            val txt = FontFamily(Font(R.font.font_body))
            val fs1 = if (width > 1000) 18 else 17
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            val locale = Locale.ENGLISH
            val minuteStr = String.format(locale, "%02d", time.value)
            val secondStr = String.format(locale, "%02d", highlighted.value)
            val fraction = minuteStr + "/" + secondStr
            val style = FontFamily(Font(R.font.font_body))
            // This card differs from the secondary fraction card only in its accent constant and
            // its black value text.
            val fs3 = if (width > 1000) 22 else 21
            Text(
                text = fraction,
                modifier = Modifier.padding(1.dp),
                color = Color.Black,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    // Time card: cyan accent, label in font R.font.font_body with a 19 sp label on wide layouts
    @Composable
    private fun ColumnScope.renderTimeCardQuinary() {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resStr = stringResource(R.string.rest)
            val t1 = Color(4278255615L)
            val txt = FontFamily(Font(R.font.font_body))
            // For example, width 1200 gives a 19 sp label over a 22 sp value, and width 800 gives
            // 17 over 21.
            val fs1 = if (width > 1000) 19 else 17
            Text(
                text = resStr,
                color = t1,
                fontSize = fs1.sp,
                fontFamily = txt,
                textAlign = TextAlign.Center
            )

            val millis = time.value as MillisPair
            val elapsed = String.format(Locale.ENGLISH, "%02d:%02d", millis.minutes, millis.seconds)
            val color =
                if (highlighted.value as Boolean) Color(4278255615L) else Color.White
            val style = FontFamily(Font(R.font.font_body))
            val fs3 = if (width > 1000) 22 else 21
            Text(
                text = elapsed,
                color = color,
                fontSize = fs3.sp,
                fontFamily = style,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The lambda is built once per instance, and variant is a val. Each object therefore keeps one
     * layout for its lifetime, and a different layout needs a new instance.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        when (variant) {
            // Several numbers share a layout: 0, 4, 8 and 16 all yield the primary time card.
            0 -> renderTimeCardPrimary()
            1 -> renderFractionCardPrimary()
            // Variant 2 is the only number that reaches the quinary time card.
            2 -> renderTimeCardQuinary()
            // Variant 3 pairs with the secondary fraction card, not the primary one that variant 1
            // uses.
            3 -> renderFractionCardSecondary()
            4 -> renderTimeCardPrimary()
            5 -> renderFractionCardPrimary()
            // Variants 6 and 7 form a pair of time and fraction cards that both use font_body
            // labels.
            6 -> renderTimeCardSecondary()
            7 -> renderFractionCardSecondary()
            8 -> renderTimeCardPrimary()
            else -> when (variant) {
                // Every number above 8, and every negative number, falls through to this inner
                // when.
                9 -> renderFractionCardPrimary()
                10 -> renderTimeCardSecondary()
                11 -> renderFractionCardSecondary()
                // Variants 12 to 15 are the only paths to the tertiary and quaternary layouts,
                // which draw their values in black.
                12 -> renderTimeCardTertiary()
                13 -> renderFractionCardTertiary()
                14 -> renderTimeCardQuaternary()
                15 -> renderFractionCardQuaternary()
                // Variants 16, 17 and 18 repeat the layouts of 8, 9 and 10.
                16 -> renderTimeCardPrimary()
                17 -> renderFractionCardPrimary()
                // Any variant above 18 or below 0 ends at the secondary fraction card below. An
                // out-of-range number still draws a card, but that card reads both states as
                // integers. If the states hold a MillisPair and a Boolean, the %02d format throws.
                18 -> renderTimeCardSecondary()
                else -> renderFractionCardSecondary()
            }
        }
    }

    // Built without the Compose compiler, the composable lambda stays a ColumnScope extension; call it in that form
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Only the ColumnScope argument is used. The Composer and Int are dropped, and content
        // runs as an extension on the given scope, selecting its layout from variant.
        p1.content()
    }
}
