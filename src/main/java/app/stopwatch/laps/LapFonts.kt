package app.stopwatch.laps

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** The lap rows' font: the font resource resId (weight null is normal; mask as Compose's Font call passes it). */
fun loadFontResource(resId: Int, weight: FontWeight?, mask: Int): Font = A2.I_2.h(resId, weight, mask)
