package app.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k
import material.Elevation
import shapes.RoundedShape

/** The help page's rows (app.screens.SettingsScreenContent) under the name it calls. */
object AppUi {
    /** A title that opens its description when tapped: ExpandableInfoCard. */
    @JvmStatic
    fun titledRow(title: String, description: String, shape: RoundedShape?, elevation: Elevation?, iconSize: Float, spacing: Float) =
        ExpandableInfoCard(title, description, shape, elevation, iconSize, spacing, currentComposer as k, 0)
}
