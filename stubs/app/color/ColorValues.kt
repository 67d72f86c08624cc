/* Stand-in for Compose UI's Color(argb) under an invented name. */
package app.color

object ColorValues {
    @JvmStatic fun fromArgb(argb: Long): Long = androidx.compose.ui.graphics.packArgb(argb.toInt())
}
