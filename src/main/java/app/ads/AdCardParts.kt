package app.ads

import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.CustomColorScheme
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Registers the view of one native-ad slot with [adView]: 0 the icon, 1 the headline, 2 the body,
 * 3 the media.
 */
class AdViewBinder(private val adView: NativeAdView, private val slot: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (slot) {
            0 -> adView.iconView = view
            1 -> adView.headlineView = view
            2 -> adView.bodyView = view
            else -> if (view is MediaView) adView.mediaView = view
        }
    }
}

/** The ad's icon slot: the bound view holds the icon; nothing is composed in it. */
class AdIconContent(private val ad: NativeAd) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** The ad's headline ([line] 0) or body ([line] 1) in the scheme's text colours. */
class AdTextContent(private val ad: NativeAd, private val scheme: CustomColorScheme, private val line: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (line == 0) Text(ad.headline ?: "", color = scheme.primaryText, maxLines = 1)
        else Text(ad.body ?: "", color = scheme.secondaryText, maxLines = 2)
    }
}

/** The ad's media slot: the bound view holds the media; nothing is composed in it. */
class AdMediaContent(private val scheme: CustomColorScheme, private val kind: Int, private val adView: NativeAdView,
                     private val ad: NativeAd) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
