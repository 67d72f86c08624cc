/*
 * Renders the body of an ad card in one of two layouts, chosen by a case id that the two public
 * constructors fix: 0 for the ad layout, 1 for the promotion layout. The constructors also decide
 * what the untyped adState and sharedState hold, and Content casts them back on that basis. In
 * case 0 they carry a NativeAd? state and a Boolean state; in case 1 they carry a Boolean state
 * and the CustomColors. Case 0 hands drawing to NativeAdView2 and reads its padding from that
 * object's mutable fields, so a change there also changes this layout.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.nativead.NativeAd
import theme.CustomColors

// Card content: case 0 shows the native ad (or a house ad), any other case shows the promotion card.
class NativeAdCardContent2 private constructor(
    val caseId: Int,
    val activity: Activity,
    val context: Context,
    val adState: State<*>,
    val sharedState: Any
) {
    /**
     * Stores case 0 and puts hideState in sharedState, which Content later reads back as a State
     * holding a Boolean.
     */
    constructor(activity: Activity, context: Context, adState: State<NativeAd?>, hideState: State<Boolean>) :
        this(0, activity, context, adState, hideState)

    /**
     * Stores case 1 and puts the colors in sharedState, while adState receives the Boolean state.
     * The primary constructor is private, so only these two pairings can reach Content and its
     * casts.
     */
    constructor(colors: CustomColors, activity: Activity, context: Context, state: State<Boolean>) :
        this(1, activity, context, state, colors)

    @Composable
    fun Content() {
        // Each value other than 0 takes the promotion branch, though only 0 and 1 can be stored.
        when (caseId) {
            0 -> {
                Column(modifier = Modifier.fillMaxWidth().padding(NativeAdView2.contentPadding)) {
                    Image(
                        painter = painterResource(R.drawable.img_ad_placeholder),
                        contentDescription = "Advertisement",
                        modifier = Modifier.padding(bottom = NativeAdView2.contentPadding)
                    )
                    // The real ad is shown only when one is loaded and the hide flag is false. For
                    // example, an ad that is present while hideState is true still falls through
                    // to the house ad, and so does a null ad.
                    if (adState.value != null && !((sharedState as State<*>).value as Boolean)) {
                        NativeAdView2.showNativeAd(adState.value as NativeAd)
                    } else {
                        // This path runs whenever no usable native ad is available. The house ad
                        // comes from AdManager.nextNativeAd on each composition of this branch.
                        NativeAdView2.showAdContent(context, activity, AdManager.nextNativeAd(context))
                    }
                }
            }
            else -> {
                // This cast holds only because the case 1 constructor stores the colors in
                // sharedState.
                val colors = sharedState as CustomColors
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The two AnimatedVisibility blocks read the same flag with opposite values.
                    // When it is true, the close button appears aligned to the end; when it is
                    // false, the placeholder icon appears. Both can be on screen together only
                    // while a transition is running.
                    AnimatedVisibility(
                        visible = adState.value as Boolean,
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        CloseAdButton(activity, colors)
                    }
                    AnimatedVisibility(visible = !(adState.value as Boolean)) {
                        PlaceholderIcon()
                    }
                }
                Text(
                    text = stringResource(R.string.ad_card_title),
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 5.dp),
                    color = colors.titleColor,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.font_title)),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.ad_card_body),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                    color = colors.textColor,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.font_body)),
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // Clicking anywhere on the button calls openPremiumScreen with the card's activity
                // and context.
                Button(
                    onClick = { openPremiumScreen(activity, context) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 15.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.buttonColor),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 5.dp)
                ) {
                    // Calls the NativeAdComposables content directly, passing the button's row
                    // scope, the current composer and 0.
                    NativeAdComposables(context, 2).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
