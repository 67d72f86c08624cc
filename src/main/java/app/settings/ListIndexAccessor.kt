package app.settings

internal class ListIndexAccessor(
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any? {
    // Only reads the item at the index; every kind yields null.
    override fun invoke(index: Int): Any? {
        // The read still runs, so an out-of-range index throws instead of returning null.
        when (kind) {
            0 -> items[index]
            1 -> items[index]
            else -> items[index]
        }
        return null
    }
}
