/*
 * Renders one wheel-picker entry as a Text: the item at the given index is formatted to at least
 * two digits and drawn in one fixed color, at 18 sp, in the font_title font. The picker calls the
 * four-argument override, which forwards to the composable invoke, and that picks a renderer by
 * kind. All five renderers draw the same way, so kind changes no output.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.briletia.timer.multiple.alarm.stopwatch.R

// 两位数字格式化的 WheelPicker 项内容
internal class TwoDigitItemContent(
    private val items: List<*>,
    private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Composable
    private fun invoke00(index: Int) {
        // An index outside items throws IndexOutOfBoundsException. The list is untyped, so nothing
        // checks the element type before formatting.
        val base = items[index]
        // %02d zero-pads to width two using the default locale: 5 becomes "05", 12 stays "12", and
        // 123 stays "123". A non-integer element such as a String throws
        // IllegalFormatConversionException.
        val text = String.format("%02d", base)

        Text(
            text = text,
            style = TextStyle(
                color = Color(4286545791L),
                fontSize = 18.sp,
                // 字体资源
                fontFamily = FontFamily(Font(R.font.font_title)),
            ),
        )
    }

    /**
     * Same body as invoke00; only kind 1 reaches it.
     */
    @Composable
    private fun invoke10(index: Int) {
        val base = items[index]
        val text = String.format("%02d", base)

        Text(
            text = text,
            style = TextStyle(
                color = Color(4286545791L),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.font_title)),
            ),
        )
    }

    @Composable
    private fun invoke20(index: Int) {
        val base = items[index]
        val text = String.format("%02d", base)

        Text(
            text = text,
            style = TextStyle(
                color = Color(4286545791L),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.font_title)),
            ),
        )
    }

    @Composable
    private fun invoke30(index: Int) {
        val base = items[index]
        val text = String.format("%02d", base)

        Text(
            text = text,
            style = TextStyle(
                color = Color(4286545791L),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.font_title)),
            ),
        )
    }

    @Composable
    private fun invoke40(index: Int) {
        val base = items[index]
        val text = String.format("%02d", base)

        Text(
            text = text,
            style = TextStyle(
                color = Color(4286545791L),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.font_title)),
            ),
        )
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Kinds 0 to 4 each map to their own renderer. Any other value, negatives included, falls
        // back to invoke00, so a kind out of range never fails.
        when (kind) {
            0 -> invoke00(index)
            1 -> invoke10(index)
            2 -> invoke20(index)
            3 -> invoke30(index)
            // Kind 4 is the last explicit branch; a new kind needs its own branch here, or it
            // renders through invoke00.
            4 -> invoke40(index)
            else -> invoke00(index)
        }
    }

    /** The picker's item slot (ActivityPanelKt.NumberPicker): item [index] as above; the scope is not read. */
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) =
        invoke(scope as? LazyItemScope ?: object : LazyItemScope {}, index)
}
