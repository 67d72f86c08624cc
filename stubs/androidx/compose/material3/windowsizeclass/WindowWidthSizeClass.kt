/* Stand-in for material3-window-size-class's WindowWidthSizeClass (Compact, Medium, Expanded). */
package androidx.compose.material3.windowsizeclass

class WindowWidthSizeClass private constructor(private val value: Int) {
    override fun toString() = when (value) { 0 -> "Compact"; 1 -> "Medium"; else -> "Expanded" }
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)
    }
}
