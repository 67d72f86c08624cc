package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.stopwatch.helpers.AdConfig
import app.theme.AdStyle
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.nativead.NativeAd
import models.BannerModel
import theme.CustomColors

/**
 * The native ad's own views, drawn by the first commit's pieces: its icon (NativeIconContent) beside
 * the headline and body (NativeTextContent kinds 0 and 1), then its call to action (NativeAdComposables kind 0).
 */
fun NativeAdBody(ad: NativeAd, colors: CustomColors) {
    val composer = currentComposer
    Row(horizontalArrangement = Arrangement.spacedBy(NativeAdView2.contentPadding)) {
        Box(Modifier.size(NativeAdView2.imageSize)) { NativeIconContent(ad).invoke(composer, 0) }
        Column {
            NativeTextContent(ad, colors.scheme, 0).invoke(composer, 0)
            NativeTextContent(ad, colors.scheme, 1).invoke(composer, 0)
        }
    }
    NativeAdComposables(ad, 0).invoke(Unit, composer, 0)
}

/** "OPEN" when the promoted app is installed, else "INSTALL": the first commit's AdButtonContent. */
fun HouseAdButtonLabel(context: Context, houseAd: LocalAppData) =
    AdButtonContent(context, houseAd as AdConfig, AdStyle.ctaTextSize).invoke(RowScopeInstance, currentComposer, 0)

/** Opens the promoted app, or its store page when it is not installed (kind 2: the native card's). */
fun openHouseAd(activity: Activity, houseAd: LocalAppData) {
    ActivityAdAction(activity, houseAd, 2).invoke()
}

/** Opens the main screen's remove-ads offer. */
fun openPremiumScreen(activity: Activity, context: Context) {
    BannerModel.current(null).offerVisible.value = true
}

/** Closes the promotion. */
fun CloseAdButton(activity: Activity, colors: CustomColors) {
    Text(text = "✕", color = colors.titleColor, modifier = Modifier.padding(8.dp).clickable { activity.finish() })
}

/** The promotion's picture while it cannot be closed yet. */
fun PlaceholderIcon() {
    Image(painter = painterResource(R.drawable.img_ad_placeholder), contentDescription = null)
}
