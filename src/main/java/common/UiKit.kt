package common

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** The stopwatch panels' fonts: a res/font font, in normal weight when none is given. */
object UiKit {
    @JvmStatic
    fun font(resId: Int, weight: FontWeight?, defaults: Int): Font = Font(resId, weight ?: FontWeight.Normal)
}
