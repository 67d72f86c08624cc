/*
 * Draws native ad cards in Compose and holds the size values they share as mutable object fields.
 * showDelayedAd is the entry point. It creates or reuses the single NativeAdLoader, collects its
 * ad and loading flows as state, enlarges the sizes on large screens, and schedules one delayed
 * load. It then wraps NativeAdCardContent2, which calls back into showNativeAd for a loaded ad or
 * showAdContent for a house ad. Because the size fields belong to the object, a value written by
 * showDelayedAd applies to every later composition that reads it.
 */
package app.ads

import adview.NativeAdContainer
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.nativead.NativeAd
import theme.LocalCustomColors
import util.DeviceUtils
import kotlinx.coroutines.delay

object NativeAdView2 {
    /**
     * These size fields start at the values for small screens. showDelayedAd raises them on large
     * screens, and no shown code sets them back.
     */
    var contentPadding = 8.dp
    var imageSize = 55.dp
    /**
     * JvmStatic together with the getter name lets Java callers read NativeAdView2.titleFontSize()
     * as a static method. The same applies to bodyFontSize below.
     */
    @JvmStatic @get:JvmName("titleFontSize") var titleFontSize = 18.sp
    @JvmStatic @get:JvmName("bodyFontSize") var bodyFontSize = 16.sp
    var headlineFontSize = 22.sp

    @Composable
    fun showNativeAd(ad: NativeAd) {
        val colors = LocalCustomColors.current
        // Passes null to NativeAdContainer and draws NativeAdBody with the theme colors inside it.
        NativeAdContainer(null) {
            NativeAdBody(ad, colors)
        }
    }

    @Composable
    fun showAdContent(context: Context, activity: Activity, houseAd: LocalAppData) {
        val colors = LocalCustomColors.current
        // The whole column and the button both call openHouseAd, so a tap anywhere on the house ad
        // opens it.
        Column(
            modifier = Modifier.fillMaxWidth().clickable { openHouseAd(activity, houseAd) },
            verticalArrangement = Arrangement.spacedBy(contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // The icon, name and description of houseAd are resource ids, resolved here
                // through painterResource and stringResource.
                Image(
                    painter = painterResource(houseAd.appIcon),
                    contentDescription = houseAd.adName,
                    modifier = Modifier.size(imageSize)
                )
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = contentPadding),
                    verticalArrangement = Arrangement.spacedBy(contentPadding - 4.dp)
                ) {
                    Text(
                        text = stringResource(houseAd.appName),
                        color = colors.adTitleColor,
                        fontSize = titleFontSize,
                        fontFamily = FontFamily(Font(R.font.font_title)),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    // The description is limited to three lines and ends with an ellipsis when it
                    // is longer.
                    Text(
                        text = stringResource(houseAd.appDescription),
                        color = colors.adBodyColor,
                        fontSize = bodyFontSize,
                        fontFamily = FontFamily(Font(R.font.font_text)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }
            Button(
                onClick = { openHouseAd(activity, houseAd) },
                modifier = Modifier.widthIn(max = 450.dp).fillMaxWidth().height(48.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colors.buttonColor)
            ) {
                HouseAdButtonLabel(context, houseAd)
            }
        }
    }

    @Composable
    fun showDelayedAd(modifier: Modifier = Modifier, context: Context, activity: Activity) {
        // On a ChromeOS device this composable emits nothing and starts no load.
        if (!DeviceUtils.isChromeOsDevice(context)) {
            // Lazily creates the shared NativeAdLoader on first use, so every call uses that one
            // instance.
            if (NativeAdLoader.instance == null) {
                NativeAdLoader.instance = NativeAdLoader()
            }
            // Reads the instance that the check above assigns when it was missing.
            val adManager = NativeAdLoader.instance!!
            // Collecting as state makes the card recompose when the ad or the loading flag
            // changes.
            val adState = adManager.nativeAdFlow.collectAsState()
            val hideState = adManager.isLoadingFlow.collectAsState()
            // Larger sizes on devices flagged by this boolean resource
            if (context.resources.getBoolean(R.bool.is_large_screen)) {
                // These writes run during composition on every recomposition of a large-screen
                // card. They change the shared values for every card drawn afterwards, for example
                // inner padding going from 8 dp to 12 dp.
                contentPadding = 12.dp
                imageSize = 62.dp
                titleFontSize = 20.sp
                bodyFontSize = 18.sp
                headlineFontSize = 24.sp
            }
            // When the card enters composition, one check runs 1.5 seconds later on the main
            // thread. It reads the states when it fires, so it loads only if there is still no ad
            // and hiding is still off.
            LaunchedEffect(Unit) {
                delay(1500L)
                if (adState.value == null && !hideState.value) {
                    // A load is requested only from this effect, and only once for each time the
                    // card enters composition.
                    adManager.loadAd(context)
                }
            }
            // The caller's modifier is applied first, then the width cap of 700 dp, and then
            // contentPadding.
            Card(
                modifier = modifier.widthIn(max = 700.dp).fillMaxWidth().padding(contentPadding),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = LocalCustomColors.current.cardColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
            ) {
                // Always builds the case 0 layout and passes both collected states, so a change to
                // the ad or the hide flag updates the card.
                NativeAdCardContent2(activity, context, adState, hideState).Content()
            }
        }
    }
}
