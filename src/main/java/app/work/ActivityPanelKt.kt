package app.work

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.LocalAppData
import app.ads.NativeAdView2
import app.theme.CustomColorScheme

/**
 * The app's small composables and font helpers that the screens call under the name ActivityPanelKt:
 * fonts from res/font, auto-sized labels, settings rows, a switch, a number picker, and the house-ad
 * panel under the name ComposeDispatchLambda calls.
 */
object ActivityPanelKt {
    /** Font(resId, weight); the mask's bits say which arguments were left at their defaults. */
    @JvmStatic fun loadFont(resId: Int, weight: FontWeight?, mask: Int): Font = A2.I_2.h(resId, weight, mask)
    @JvmStatic fun resourceFont(resId: Int, weight: FontWeight?, mask: Int): Font = loadFont(resId, weight, mask)
    @JvmStatic fun borderSpec(resId: Int, weight: FontWeight?, mask: Int): Font = loadFont(resId, weight, mask)
    @JvmStatic fun styleResource(resId: Int, weight: FontWeight?, mask: Int): Font = loadFont(resId, weight, mask)
    @JvmStatic fun font(resId: Int, weight: FontWeight?, mask: Int): Font = loadFont(resId, weight, mask)

    /** [dp] in pixels of the current screen. */
    @JvmStatic fun toPx(dp: Float, composer: Composer): Float =
        dp * composer.consume(androidx.compose.ui.platform.LocalContext).resources.displayMetrics.density

    /** The modifier with the given background (a colour or brush) drawn behind it. */
    @JvmStatic fun withBackground(modifier: Modifier, background: Any?, color: Long, mask: Int): Modifier =
        androidx.compose.foundation.a_2.a(modifier, background, null, 0)

    /**
     * A one-line label that shrinks from [maxSize] toward [minSize] to fit; the stand-in draws it at
     * [maxSize]. [maxLines] 0 means no limit.
     */
    @JvmStatic fun Label(
        modifier: Modifier?, text: String, color: Long, maxSize: Long, minSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        Q.d2_2.b(text, modifier, color, maxSize, fontWeight, fontFamily, letterSpacing, null, textAlign, lineHeight, overflow,
            true, if (maxLines > 0) maxLines else Int.MAX_VALUE, 1, null, null, composer, 0, 0, if (modifier == null) 2 else 0)
    }

    /** The same auto-sized text, spread over as many lines as it needs. */
    @JvmStatic fun styledText(
        modifier: Modifier?, text: String, color: Long, maxSize: Long, minSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Label(modifier, text, color, maxSize, minSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        maxLines, minLines, style, composer, changed, changed1, default)

    /** A settings row: icon, label and an optional value text; a tap runs [onClick]. */
    @JvmStatic fun MenuRow(
        modifier: Modifier?, labelRes: Int, labelColor: Any?, iconRes: Int, value: String?, onClick: () -> Unit,
        trailing: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(iconRes), null, modifier = Modifier.size(24.dp))
            Column {
                Text(stringResource(labelRes))
                if (value != null) Text(value, fontSize = 13.sp)
            }
        }
    }

    @JvmStatic fun ActivityIconButton(
        modifier: Modifier?, labelRes: Int, labelColor: Any?, iconRes: Int, value: String?, onClick: () -> Unit,
        trailing: Any?, composer: Composer, changed: Int, default: Int,
    ) = MenuRow(modifier, labelRes, labelColor, iconRes, value, onClick, trailing, composer, changed, default)

    /** An on/off switch; a tap hands the opposite of [checked] to [onCheckedChange]. */
    @JvmStatic fun ToggleSwitch(
        modifier: Modifier?, checked: Boolean, disabled: Boolean, checkedColor: Long, uncheckedColor: Long,
        onCheckedChange: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) {
        Text(
            if (checked) "ON" else "OFF",
            modifier = (modifier ?: Modifier).clickable(enabled = !disabled) { onCheckedChange(!checked) }.padding(8.dp),
        )
    }

    /**
     * A wheel of [itemCount] values, each drawn by [itemContent] (called with its index): the wheel
     * picker (A2.I_2.u); a tap picks a value, and [onPicked] gets its index.
     */
    @JvmStatic fun NumberPicker(
        modifier: Modifier?, initialIndex: Int, itemCount: Int, color: Long, onScrolled: (Int) -> Unit,
        onPicked: (Int) -> Unit, itemContent: b0.d_2, composer: Composer, changed: Int,
    ) = A2.I_2.u(modifier, initialIndex, itemCount, color, onScrolled, onPicked, itemContent, composer, changed)

    /**
     * The house-ad panel of [ad] under the name ComposeDispatchLambda calls: the first commit's
     * NativeAdView2.showAdContent, which takes its colours from the enclosing theme.
     */
    @JvmStatic fun ActivityPanel(
        context: Context, activity: Activity, colors: CustomColorScheme, ad: LocalAppData, composer: Composer, changed: Int,
    ) = NativeAdView2.showAdContent(context, activity, ad)
}
