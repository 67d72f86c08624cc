/*
 * Stand-in (Compose under invented top-level names in package app.work): painterResource(resId, weight,
 * mask) = Font(resId, weight) (as A2.I_2.h), withInsetPadding(modifier, state, unused, mask) =
 * verticalScroll(state) (as A2.I_2.h0).
 */
package app.work

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

fun painterResource(resId: Int, weight: FontWeight?, mask: Int): Font = A2.I_2.h(resId, weight, mask)

fun withInsetPadding(modifier: Modifier, state: Any?, unused: Long, mask: Int): f0.p_2 = A2.I_2.h0(modifier, state, unused, mask)
