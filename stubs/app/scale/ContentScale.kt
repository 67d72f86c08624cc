/* Stand-in for Compose UI's ContentScale under invented names: DEFAULT = ContentScale.Fit. */
package app.scale

open class ContentScale(@JvmField val scaleType: android.widget.ImageView.ScaleType)

object ContentScales {
    @JvmField val DEFAULT = ContentScale(android.widget.ImageView.ScaleType.FIT_CENTER)
}
