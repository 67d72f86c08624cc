/* Stand-in (Compose UI, short R8 name): i_2 = ContentScale.Companion; the renderer does not scale, so these are markers. */
package C0

object i_2 {
    @JvmField val a: Any = "Crop"
    @JvmField val b: Any = "Fit"
    @JvmField val e: Any = "FillBounds"
}
