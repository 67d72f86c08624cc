/* Stand-in (Compose helper under an invented name): a boxed float ratio; of(value) boxes it. */
package dimension

class FloatRatio(@JvmField val value: Float) {
    companion object {
        @JvmStatic fun of(value: Float): FloatRatio = FloatRatio(value)
    }
}
