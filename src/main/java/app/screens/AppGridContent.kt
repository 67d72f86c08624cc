/*
 * Feeds the item list into p1.p: one entry per code, keyed by index plus code, with each cell
 * drawn by GridItemContent2 from the same fields.
 */
package app.screens

import android.app.Activity
import android.content.Context
import app.theme.CustomColorScheme

internal class AppGridContent(
    private val items: List<String>,
    private val state: T.b_2,
    private val model: CustomColorScheme,
    private val compact: Boolean,
    private val activity: Activity,
    private val context: Context,
) : Function1<G.j_2, Unit> {
    override fun invoke(p1: G.j_2) {
        val items = items
        p1.p(
            items.size, { index: Int ->
                val app = items[index]
                "$index$app"
            },
            { index: Int ->
                items[index]
            }, b0.d_2(
                699646206, GridItemContent2(
                    items, state, model, compact, activity, context
                ), true
            )
        )

    }
}
