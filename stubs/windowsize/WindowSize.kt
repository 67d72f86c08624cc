/* Stand-in for material3-window-size-class comparisons under invented names (classes as Ints: 0 Compact, 1 Medium, 2 Expanded; see stubs/T). */
package windowsize

object WidthClasses {
    @JvmStatic fun equals(value: Int, other: Int): Boolean = value == other
}

object HeightClasses {
    @JvmStatic fun equals(value: Int, other: Int): Boolean = value == other
}

object WidthSizeClass {
    @JvmStatic fun isClass(value: Int, other: Int): Boolean = value == other
}
