/*
 * Draws one lap row for a lazy list: for an item index it builds a column node whose size depends
 * on showIndex, then writes a label made from the lap_label string and the index plus one,
 * followed by that lap's time from laps.value. Both texts share font_lap, size 22 and one colour.
 * laps.value must be a List of StopwatchLapData with index inside its bounds, or the casts and
 * lookup throw.
 */
package app.stopwatch.laps

import F.c_2
import Q.d2_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import app.work.StringFormatter
import ui.ComposeOutlines
import work.Texts
import work.loadFont

// Lap item renderer
class LapItemRenderer(private val context: Context, private val laps: X_2<Any?>, private val showIndex: Boolean) : (c_2, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: c_2, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        // The 0x30 bits are filled from e(index) only when the caller left them zero: 32 when e
        // returns true, else 16. With changed = 0x80 and e false, flags is 0x90, and 0x90 and 0x91
        // is 144, so B() is checked.
        if ((changed and 0x30) == 0) flags = changed or (if ((composer as o_2).e(index)) 32 else 16)
        if ((flags and 0x91) == 144 && (composer as o_2).B()) {
            (composer as o_2).R()
        } else {
            val modifier = f0.m_2.c
            // The second argument is 180f when showIndex is true and 40f otherwise.
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), if (showIndex) 180f else 40f, 8
            )
            val columnPolicy = D.Z_2.a(D.k.g, f0.c_2.x, composer, 6)
            val impl = composer as o_2
            val keyHash = impl.P
            val localMap = impl.m()
            val materialized = f0.a_2.d(composer, rowModifier)
            val constructor = E0.k.b
            // Column node: create it on insert, reuse it otherwise
            impl.a0()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, composer, columnPolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
            val setKeyHash = E0.k.g
            if (impl.O || impl.L() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.A(E0.k.d, composer, materialized)
            // Numbering is one-based: index 0 shows the lap_label text, a space, then 1.
            val label = Texts.join(context.getString(R.string.lap_label), " ", index + 1)
            val fontSize = B2.x_2.L(22)
            val textColor = m0.s_2.f
            d2_2.b(
                label, modifier, textColor, fontSize, null, v4.b_2.b(loadFont(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3504, 0, 130992
            )
            val args = arrayOfNulls<Any>(2)
            // The time is split into whole and fraction parts joined by a dot, so parts "01:23"
            // and "45" give "01:23.45".
            args[0] = StringFormatter.wholePart(((laps.value as List<*>)[index] as StopwatchLapData).lapTime)
            args[1] = StringFormatter.fractionPart(((laps.value as List<*>)[index] as StopwatchLapData).lapTime)
            d2_2.b(
                String.format("%s.%s", *args), modifier, textColor, B2.x_2.L(22), null,
                v4.b_2.b(loadFont(R.font.font_lap, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504,
                0, 130992
            )
            impl.p(true)
        }
    }
}
