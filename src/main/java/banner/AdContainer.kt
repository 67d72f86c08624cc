package banner

import android.content.Context
import app.ads.AdLoadListener
import app.ads.AdManager
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The banner ad of the main screen, one per process (instance). The banner is sized to the screen
 * width it was made for; MainActivity drops it when that width changes or the activity finishes.
 */
class AdContainer {
    companion object {
        var instance: AdContainer? = null
    }

    var screenWidthDp = 0
    val adView = MutableStateFlow<AdView?>(null)

    /** FullScreenDialogsActivity's name for [adView]. */
    val adViewState get() = adView
    val isLoaded = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)

    /** Set while a load waits for the consent step. */
    var waitingForConsent = false

    /** Makes and loads a banner for the current screen width; AdLoadListener clears isLoading. */
    fun load(context: Context) {
        if (isLoading.value || adView.value != null) return
        isLoading.value = true
        screenWidthDp = context.resources.configuration.screenWidthDp
        val view = AdView(context)
        view.setAdUnitId(context.getString(R.string.admob_banner_id))
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, screenWidthDp))
        view.setAdListener(AdLoadListener(context, this))
        adView.value = view
        view.loadAd(AdManager.buildAdRequest(context))
        isLoaded.value = true
    }
}
