package app.theme

/** Sizes of the native ad card: spacing and icon size in dp, the text sizes packed as sp. */
object AdStyle {
    @JvmField val spacing: Float = 8f
    @JvmField val iconSize: Float = 40f
    /** The call-to-action label's text size. */
    @JvmField val ctaTextSize: Long = B2.x_2.L(14)
    /** The size of the ad button's text (the code reads it under this name). */
    @JvmField val textColor: Long = B2.x_2.L(14)
    /** The ad card's typography: the material defaults. */
    @JvmField val typography: Any? = null
}
