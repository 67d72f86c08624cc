package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.ui.Modifier

/** The native-ad card (NativeAdView2.showDelayedAd) under the name the guide screen calls. */
object AdObject {
    fun showNativeAd(modifier: Modifier?, context: Context, activity: Activity) =
        NativeAdView2.showDelayedAd(modifier ?: Modifier, context, activity)
}
