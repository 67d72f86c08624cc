package app.screens

import androidx.compose.runtime.G0

/**
 * A wheel picker's callbacks over items ("00", "01", ... or numbers). Even kinds give the item at an index
 * (its key); odd kinds select the index, storing the item's number in state.
 */
class PickerCallback(private val items: List<*>, private val state: G0, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        if (kind % 2 == 0) return items[index]
        state.k(items[index].toString().trim().toIntOrNull() ?: index)
        return Unit
    }
}
