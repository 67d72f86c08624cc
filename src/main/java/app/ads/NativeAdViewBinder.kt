/*
 * Registers a ComposeBannerView as one asset view of a NativeAdView, with kind choosing which one:
 * 0 icon, 1 headline, 2 body, anything else the call to action.
 */
package app.ads

import app.ui.ComposeBannerView
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewBinder(
    private val adView: NativeAdView,
    private val kind: Int
) : Function1<ComposeBannerView, Unit> {
    override fun invoke(it: ComposeBannerView) {
        // Any kind outside 0 to 2, including a negative one, falls through to the call-to-action
        // slot.
        when (kind) {
            0 -> adView.setIconView(it)
            1 -> adView.setHeadlineView(it)
            2 -> adView.setBodyView(it)
            else -> adView.setCallToActionView(it)
        }
    }
}
