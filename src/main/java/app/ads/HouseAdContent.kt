package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.work.StringFormatter
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.nativead.NativeAd
import models.BannerModel
import theme.CustomColors

/** The native ad's own views: headline, body and its call to action. */
fun NativeAdBody(ad: NativeAd, colors: CustomColors) {
    Text(text = ad.headline ?: "", color = colors.adTitleColor, fontSize = 22.sp)
    Text(text = ad.body ?: "", color = colors.adBodyColor, fontSize = 16.sp, maxLines = 3)
    Text(text = ad.callToAction ?: "", color = colors.buttonColor, modifier = Modifier.padding(top = 8.dp))
}

/** "OPEN" when the promoted app is installed, else "INSTALL". */
fun HouseAdButtonLabel(context: Context, houseAd: LocalAppData) {
    val label = if (AdManager.isPackageInstalled(context, houseAd.adPackageName)) R.string.nb_open else R.string.nb_install
    Text(text = context.getString(label).uppercase())
}

/** Opens the promoted app, or its store page when it is not installed (pos 2: native card). */
fun openHouseAd(activity: Activity, houseAd: LocalAppData) {
    AdManager.launchOrInstall(activity, 2, houseAd.adPackageName)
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

/** "Remove Ads" with the price the billing query stored. */
fun PremiumButtonLabel() {
    val context = LocalContext.current
    Text(text = context.getString(R.string.remove_ads) + " " + StringFormatter.shared.format(context))
}
