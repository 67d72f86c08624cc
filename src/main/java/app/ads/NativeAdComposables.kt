/*
 * Draws one of four small ad-related pieces, chosen by kind, and data is read as a different type
 * in each case. Kind 0 shows a NativeAd's call-to-action text. Kind 1 draws a FabMenuItem from a
 * FabAction. Kind 2 shows a remove-ads label. Any other kind draws a 16 by 16 info icon labelled
 * with a String. If data does not match the type its kind expects, the cast fails at run time.
 */
package app.ads

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.color.ColorPalette
import app.color.ColorValues
import app.modifier.FillModifierFactory
import app.settings.FabAction
import app.theme.AdStyle
import app.ads.ResourceUi as AppUtilsKt
import app.ads.AdComposeUtils as StopwatchComposeUtils
import app.work.StringFormatter
import app.ui2.FabMenuItem
import com.briletia.timer.multiple.alarm.stopwatch.R
import helpers.Units as AppUiKt
import app.view.IconViews
import app.view.TextCompat
import app.work.ActivityPanelKt
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One class covers all four pieces, so the caller must pair each kind with the matching data type.
 */
class NativeAdComposables(
    private val data: Any,
    private val kind: Int
) : Function3<Any, k, Int, Unit> {
    override fun invoke(scope: Any, composer: k, flags: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: reuse the previous content
                if ((flags and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val callToAction = (data as NativeAd).callToAction
                    // An ad with no call to action shows an empty string, so the text call still
                    // runs.
                    val text = callToAction ?: ""
                    val textSize = AdStyle.ctaTextSize
                    val fontFamily = AppUtilsKt.fontFamily(ActivityPanelKt.loadFont(R.font.font_title, null, 14))
                    TextCompat.text(
                        text, null, ColorPalette.contentColor, textSize, null, fontFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 384, 0, 130994
                    )
                }
            }
            1 -> {
                // Unlike the other kinds, this one has no skip check, so FabMenuItem is called on
                // every invocation.
                val action = data as FabAction
                val onClick = action.onClick
                val size = action.offsetX
                val elevation = action.offsetY
                // offsetX and offsetY are passed in the size and elevation positions of
                // FabMenuItem.
                FabMenuItem(onClick, action.iconRes, action.contentDescRes, size, elevation, composer, 0)
            }
            2 -> {
                if ((flags and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val context = data as Context
                    // The label is the remove_ads string, then one space, then whatever
                    // StringFormatter.shared returns for this context.
                    val text = context.getString(R.string.remove_ads) + " " + StringFormatter.shared.format(context)
                    val textSize = AppUiKt.sp(14)
                    val spacing = AppUiKt.sp(10)
                    // The title font and this one are both loaded with the same trailing argument
                    // of 14.
                    val fontFamily = AppUtilsKt.fontFamily(ActivityPanelKt.loadFont(R.font.font_ad_label, null, 14))
                    ActivityPanelKt.styledText(
                        null, text, ColorValues.fromArgb(4278324769L), textSize, spacing, null, fontFamily, 0L, null,
                        0L, 0, 0, 0, null, composer, 28032, 0, 65377
                    )
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val baseModifier = FillModifierFactory.INSTANCE
                    val iconSize = 16f
                    // The base modifier is given 16 for both dimensions, and withFactor is then
                    // applied with 1f.
                    val modifier = StopwatchComposeUtils.withFactor(c_2.n(baseModifier, iconSize, iconSize), 1f)
                    val painter = AppUtilsKt.painter(R.drawable.ic_ad_info, composer)
                    val tint = ColorValues.fromArgb(4282664004L)
                    // The string in data is passed as the second argument to the icon.
                    IconViews.icon(painter, data as String, modifier, tint, composer, 3072, 0)
                }
            }
        }
    }
}
