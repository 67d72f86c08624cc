package app.ads

import android.content.Context
import app.R
import app.flow.FlowFactory
import app.flow.ObservableValue
import app.flow.ReadOnlyValue
import app.listeners.NativeAdCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Loads one native ad and exposes its progress and result as observable state.
 */
class NativeAdLoader {

    companion object {
        var instance: NativeAdLoader? = null
    }

    var loadStarted = false

    // Loading state
    val _isLoadingFlow: ObservableValue<Boolean> = FlowFactory.createState(false)
    /**
     * Read-only view over the mutable loading state, for observers.
     */
    val isLoadingFlow: ReadOnlyValue<Boolean> = ReadOnlyValue(_isLoadingFlow)

    // Loaded native ad
    val _nativeAdFlow: ObservableValue<NativeAd?> = FlowFactory.createState(null)
    val nativeAdFlow: ReadOnlyValue<NativeAd?> = ReadOnlyValue(_nativeAdFlow)

    fun loadAd(context: Context) {
        // This is set before the request is built, so observers see loading at once. Nothing in
        // this method clears it.
        _isLoadingFlow.value = true

        val adId = context.resources.getString(R.string.admob_native_ad_id)

        // Each call builds a new loader and request, so repeated calls start separate loads.
        val adLoader = AdLoader.Builder(context, adId)
            .forNativeAd(NativeAdCallback(this, 22))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .setStartMuted(true)
                            .build()
                    )
                    .build()
            )
            .withAdListener(AdLoadListener(this, context, 2))
            .build()

        adLoader.loadAd(AdManager.buildAdRequest(context))
    }
}
