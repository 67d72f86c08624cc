package components

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import app.ads.AdObject
import app.theme.CustomColorScheme
import app.work.ActivityPanelKt

/** Pieces of the two-button dialog card (app.screens.SettingsScreen2, OutlinedActionLabel) under the names they call. */
object CommonUi {
    /** A text that shrinks from maxSize to minSize to fit (ActivityPanelKt.styledText). */
    @JvmStatic
    fun styledText(
        modifier: Modifier?, text: String, color: Long, maxSize: Long, minSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = ActivityPanelKt.styledText(
        modifier, text, color, maxSize, minSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        maxLines, minLines, style, composer, changed, changed1, default,
    )

    @JvmStatic
    fun font(resId: Int, weight: FontWeight?, mask: Int): Font = ActivityPanelKt.font(resId, weight, mask)

    /** The dialog's extra section: the native-ad card (NativeAdView2.showDelayedAd). */
    @JvmStatic
    fun extraSection(context: Context, activity: Activity, colors: CustomColorScheme, composer: Composer, changed: Int) =
        AdObject.showNativeAd(null, context, activity)
}
