package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.packTextUnit
import app.ui.components.BannerAdViewModel
import app.ui.components.rememberBannerAdViewModel

/** The stopwatch panels' text sizes (n sp as a packed TextUnit) and the themes dialog's banner model. */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = packTextUnit(1, value.toFloat())

    /** The banner model the themes dialog reads (StopwatchScreenSettings): whether the bottom banner is hidden. */
    @JvmStatic
    fun appStateViewModel(composer: Composer): BannerAdViewModel = rememberBannerAdViewModel()
}
