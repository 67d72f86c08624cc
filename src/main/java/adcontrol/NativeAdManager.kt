package adcontrol

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A native ad slot kept across screens (instance), with its load state; MainActivity destroys the
 * ad and drops the slot when it finishes (loadState 3).
 */
class NativeAdManager {
    companion object {
        var instance: NativeAdManager? = null
    }

    val loadState = MutableStateFlow(0)
    val isLoaded = MutableStateFlow(false)
    var isLoading = false
    val nativeAd = MutableStateFlow<NativeAd?>(null)
}
