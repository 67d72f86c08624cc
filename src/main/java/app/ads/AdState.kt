/*
 * Holds state for one large native ad load. loadNativeAd raises isLoading and requests a native ad
 * whose video starts muted. The delivered ad is stored in nativeAd. AdLoadListener kind 1 then
 * clears the loading flag and updates adCount. Each mutable flow also has a read-only StateFlow
 * view for observers.
 */
package app.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import com.briletia.timer.multiple.alarm.stopwatch.R

class AdState {
    /**
     * Starts at 3; AdLoadListener lowers it by one per failed load and sets it back to 3 on
     * success.
     */
    @JvmField val adCount = MutableStateFlow(3)
    @JvmField var loading = false
    val adCountFlow = adCount.asStateFlow()
    @JvmField val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()
    val nativeAd = MutableStateFlow<NativeAd?>(null)
    val nativeAdFlow = nativeAd.asStateFlow()

    companion object {
        var instance: AdState? = null
    }

    fun loadNativeAd(context: Context) {
        // isLoading is raised before the request is sent, so observers see loading until the
        // listener clears it on either outcome.
        isLoading.value = true
        val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.admob_banner_id))
            .forNativeAd { ad -> nativeAd.value = ad }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            .withAdListener(AdLoadListener(this, context, 1))
            .build()
        adLoader.loadAd(AdManager.buildAdRequest(context))
    }
}
