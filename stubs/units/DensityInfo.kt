/* Stand-in (Compose UI Density under an invented name): the screen density as a call; androidx.compose.ui.unit.Density implements it. */
package units

interface DensityInfo {
    fun density(): Float
}
