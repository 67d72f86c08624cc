package work

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** The lap rows' font (LapItemRenderer): the font resource resId (weight null is normal). */
fun loadFont(resId: Int, weight: FontWeight?, mask: Int): Font = A2.I_2.h(resId, weight, mask)
