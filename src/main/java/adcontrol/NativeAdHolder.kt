package adcontrol

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/** A second native ad slot kept across screens (instance); MainActivity drops it when it finishes. */
class NativeAdHolder {
    companion object {
        var instance: NativeAdHolder? = null
    }

    val isLoaded = MutableStateFlow(false)
    var isLoading = false
    val nativeAd = MutableStateFlow<NativeAd?>(null)
}
