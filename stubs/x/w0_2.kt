/* Stand-in (Compose foundation, short R8 name): w0_2 = ScrollState: g() = value, f() = maxValue (the renderer's scroll views keep the real position; 0 here). */
package x

open class w0_2(initial: Int) {
    var value: Int = initial
    var maxValue: Int = 0
    fun g(): Int = value
    fun f(): Int = maxValue
}
