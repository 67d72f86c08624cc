/* Stand-in (Compose UI, short R8 name): k = TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
package a1

open class k(@JvmField val value: Int)
