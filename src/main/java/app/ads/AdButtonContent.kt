/*
 * Renders the call-to-action label for a promoted app inside a row. The label is the nb_open
 * string when AdManager.isPackageInstalled returns true for item.adPackageName, and nb_install
 * otherwise. It is upper-cased and drawn in the given color with a Montserrat semi-bold font at
 * size 14.
 */
package app.ads

import A2.I_2
import Q.d2_2

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import m0.s_2
import app.ui2.l_2
import app.stopwatch.ui.b_2
import app.stopwatch.helpers.AdConfig

import com.briletia.timer.multiple.alarm.stopwatch.R

import java.util.Locale

/**
 * Fits the three-argument row-content function shape (row scope, composer, int), so an instance
 * can be passed where such content is expected. context, item and color are fixed at construction.
 */
class AdButtonContent(
    val context: Context,
    val item: AdConfig,
    val color: Long
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // The mask test passes only when bit 4 of intValue is set and bit 0 is clear: 16 or 18
        // pass, 17 does not. Together with B() returning true, this sends control to R() and no
        // label is built.
        if ((intValue and 0x11) == 16 && (composer as o_2).B()) {
            (composer as o_2).R()
        } else {
            val currentAd = AdManager.currentAd
            val buttonLabel = if (AdManager.isPackageInstalled(context, item.adPackageName)) {
                val impl = composer as o_2
                impl.W(1618363385)
                // Locale.ROOT keeps the upper-casing the same whatever the device language.
                val r = l_2.R(R.string.nb_open, impl).uppercase(Locale.ROOT)
                impl.p(false)
                r
            } else {
                val impl = composer as o_2
                impl.W(1618454866)
                val r = l_2.R(R.string.nb_install, impl).uppercase(Locale.ROOT)
                impl.p(false)
                r
            }
            val font = b_2.b(I_2.h(
                R.font.montserrat_semi_bold,
                null,
                14
            ))
            d2_2.b(
                buttonLabel,
                null,
                s_2.b,
                color,
                null,
                font,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                384, 0, 130994
            )
        }
    }
}
