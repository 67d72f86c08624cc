/* Stand-in for material3-window-size-class's WindowWidthSizeClass: the Compact class the code compares with. */
package androidx.compose.material3.windowsizeclass

class WindowWidthSizeClass private constructor() {
    companion object {
        val Compact = WindowWidthSizeClass()
    }
}
