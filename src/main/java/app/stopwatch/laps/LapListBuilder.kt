/*
 * Passes the current lap count, read from laps.value as a List, to g_2.p with a LapItemRenderer
 * that draws each row.
 */
package app.stopwatch.laps

import F.g_2
import android.content.Context
import androidx.compose.runtime.X_2

// Lap list items
class LapListBuilder(private val context: Context, private val laps: X_2<Any?>, private val showIndex: Boolean) : (g_2) -> Unit {

    override fun invoke(scope: g_2) {
        val size = (laps.value as List<*>).size
        g_2.p(
            scope, size, b0.d_2(1508089898, LapItemRenderer(context, laps, showIndex), true)
        )
    }
}
