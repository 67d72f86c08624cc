/*
 * Requests one native ad using the unit id from resources, with video set to start muted. Loading
 * state and the loaded ad are exposed as read-only StateFlows backed by public mutable flows. Both
 * the ad callback and the ad listener are handed this loader, so they have access to those flows.
 */
package app.ads

import android.content.Context
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.listeners.NativeAdCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdLoader {

    companion object {
        /**
         * Nothing in this class assigns instance.
         */
        var instance: NativeAdLoader? = null
    }

    /**
     * loadAd neither reads nor writes loadStarted.
     */
    var loadStarted = false

    // Loading state
    val _isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingFlow.asStateFlow()

    // Loaded native ad
    val _nativeAdFlow: MutableStateFlow<NativeAd?> = MutableStateFlow(null)
    val nativeAdFlow: StateFlow<NativeAd?> = _nativeAdFlow.asStateFlow()

    fun loadAd(context: Context) {
        // The flag is raised before the request is built, so collectors see loading for the whole
        // request.
        _isLoadingFlow.value = true

        val adId = context.resources.getString(R.string.admob_native_ad_id)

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

        // Each call builds a fresh AdLoader and sends one request. Repeated calls send repeated
        // requests.
        adLoader.loadAd(AdManager.buildAdRequest(context))
    }
}
