/*
 * Stand-in (Compose UI layout, short R8 name): i_2 = ContentScale.Companion: a = Crop, b = Fit,
 * e = FillBounds (as ImageView scale types).
 */
package C0

import android.widget.ImageView

class i_2 private constructor(@JvmField val scaleType: ImageView.ScaleType) {
    companion object {
        @JvmField val a = i_2(ImageView.ScaleType.CENTER_CROP)
        @JvmField val b = i_2(ImageView.ScaleType.FIT_CENTER)
        @JvmField val e = i_2(ImageView.ScaleType.FIT_XY)
    }
}
