/*
 * Acts as a one-argument function whose behaviour is fixed at construction by kind. The first
 * constructor sets kind 0 and builds a size callback: invoke unpacks a packed long into two ints
 * and hands each to its G0 through k. It then reads each back with j, runs it through density.M
 * and writes the result into one of the two caller-owned FloatRefs. The second constructor sets
 * kind 1 and builds a grid filler: invoke registers one grid entry per list element on the scope
 * it receives, and SettingsPage builds each entry's content from the list, view model, context,
 * arguments and state.
 */
package app.screens

import android.content.Context
import android.os.Bundle

import kotlin.jvm.internal.Ref

import app.grid.GridItemLambda
import app.settings.ListIndexAccessor
import app.viewmodel.ThemeViewModel

class GridContentLambda : (Any?) -> Any? {
    /**
     * 0 selects the size branch in invoke; every other value, including the 1 set by the second
     * constructor, selects the grid branch.
     */
    @JvmField val kind: Int
    /**
     * Each of these five fields holds a different type depending on kind, so the casts in invoke
     * only succeed when kind matches the constructor that filled them.
     */
    @JvmField val itemsOrRowDp: Any?
    @JvmField val viewModelOrColumnDp: Any?
    @JvmField val contextOrDensity: Any?
    @JvmField val argumentsOrRows: Any?
    @JvmField val stateOrColumns: androidx.compose.runtime.X_2<Any?>

    constructor(
        rowDp: Ref.FloatRef,
        density: b1.c_2,
        columnDp: Ref.FloatRef,
        rows: androidx.compose.runtime.G0,
        columns: androidx.compose.runtime.G0
    ) {
        this.kind = 0
        this.itemsOrRowDp = rowDp
        this.contextOrDensity = density
        this.viewModelOrColumnDp = columnDp
        this.argumentsOrRows = rows
        // columns goes into the X_2-typed field so both constructors can share it; branch 0 casts
        // it back to G0 before use.
        @Suppress("UNCHECKED_CAST")
        this.stateOrColumns = columns as androidx.compose.runtime.X_2<Any?>
    }

    constructor(
        items: List<*>,
        viewModel: ThemeViewModel,
        context: Context,
        arguments: Bundle,
        state: androidx.compose.runtime.X_2<Any?>
    ) {
        this.kind = 1
        this.itemsOrRowDp = items
        this.viewModelOrColumnDp = viewModel
        this.contextOrDensity = context
        this.argumentsOrRows = arguments
        this.stateOrColumns = state
    }

    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            // Stores the measured size and its dp equivalents
            0 -> {
                val size = p1 as b1.l_2
                // The high 32 bits give the row value and the low 32 bits, masked below, give the
                // column value; for a = 0x0000006400000032 that is 100 rows and 50 columns.
                val rowCount = size.a shr 32
                val rowCountInt = rowCount.toInt()
                val rowState = this.argumentsOrRows as androidx.compose.runtime.G0
                rowState.k(rowCountInt)

                val columnCount = (0xFFFFFFFFL and size.a).toInt()
                val columnState = stateOrColumns as androidx.compose.runtime.G0
                columnState.k(columnCount)

                // Each value is read back with j after k, converted by density.M, and the result
                // lands in the FloatRef that the first constructor received for that axis.
                val rowValue = rowState.j()
                val density = contextOrDensity as b1.c_2
                val rowDp = density.M(rowValue)
                (itemsOrRowDp as Ref.FloatRef).element = rowDp

                val columnValue = columnState.j()
                val columnDp = density.M(columnValue)
                (viewModelOrColumnDp as Ref.FloatRef).element = columnDp
                return Unit
            }
            // Fills the grid with one entry per list item
            else -> {
                val lazyGridScope = p1 as G.j_2
                // The value 20 builds the GridItemLambda that Y_2 receives as its key argument,
                // alongside 12 and the list.
                val spanCount = 20L
                val spanCountInt = spanCount.toInt()
                val columnCount = GridItemLambda(spanCountInt)
                val from = itemsOrRowDp as List<*>
                val keyLambda = columnCount
                val callback = viewModelOrColumnDp as ThemeViewModel
                val state = argumentsOrRows as Bundle

                val channel: androidx.compose.runtime.X_2<Any?> = stateOrColumns
                val material: Context = contextOrDensity as Context

                val bandwidthProvider = androidx.compose.foundation.lazy.layout.Y_2(12, keyLambda, from)
                val graph = ListIndexAccessor(from, 2)
                val graph_1 = SettingsPage(
                    from,
                    callback,
                    material,
                    state,
                    channel
                )
                // Registers from.size entries, so an empty list adds nothing; each entry's content
                // is SettingsPage wrapped by b0.d_2 with the fixed key 699646206.
                lazyGridScope.p(
                    from.size,
                    bandwidthProvider,
                    graph,
                    b0.d_2(699646206, graph_1, true)
                )
                return Unit
            }
        }
    }
}
