package app.color

import androidx.compose.ui.graphics.Color

/** Colours of the native ad's texts. */
object ColorPalette {
    /** The call-to-action text on the ad's button (packed colour). */
    @JvmField val contentColor: Long = Color.White.packed
}
