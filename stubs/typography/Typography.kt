/* Stand-in for Compose UI font values under invented names: TextAlignment = TextAlign (a1.k), FontWeights.LABEL = FontWeight.Medium, Family = a FontFamily (T0.r_2 is one). */
package typography

open class TextAlignment(value: Int) : a1.k(value)

object FontWeights {
    @JvmField val LABEL: T0.z_2 = T0.z_2.h
}

interface Family
