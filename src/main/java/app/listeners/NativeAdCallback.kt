package app.listeners

import app.ads.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAd

/** The native-ad callback of a loader (kind 22: NativeAdLoader): the loaded ad becomes its state. */
class NativeAdCallback(val target: Any, val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (target as NativeAdLoader)._nativeAdFlow.value = nativeAd
    }
}
