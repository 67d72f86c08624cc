/* Stand-in for Compose UI's TextOverflow. */
package androidx.compose.ui.text.style

/**
 * Unlike Compose's TextOverflow, toString prints no name such as "Clip".
 */
class TextOverflow private constructor(@JvmField val value: Int) {
    companion object {
        @JvmField val Clip = TextOverflow(1)
        @JvmField val Ellipsis = TextOverflow(2)
        @JvmField val Visible = TextOverflow(3)
    }
}
