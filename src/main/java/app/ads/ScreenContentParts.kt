package app.ads

import android.app.Activity
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.Font
import com.google.android.gms.ads.nativead.NativeAdView
import graphics.GraphicsUtil
import painter.IconPainter
import theme.AppColors
import typography.Family
import ui.NodeHelpers

/** The dialog screen's close action: the first commit's FinishActivityAction (kind 2 also returns 115). */
typealias DialogCallback = app.settings.FinishActivityAction

/** The ad button's click: the native ad view's call-to-action click. */
class ViewCallback(private val view: NativeAdView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (view.callToActionView ?: view).performClick()
    }
}

/** A remembered hand-on to the caller's callback: the first commit's DelegatingAction (same kind and action). */
typealias CallbackWrapper = app.settings.DelegatingAction

/** Colours of the dialog screen. */
object Palette {
    /** The colour under the system bars around the dialog. */
    @JvmField val INSET_COLOR: Long = GraphicsUtil.color(0xFF000000L)
}

/** The node key-hash update under the name the dialog screen calls. */
object ComposeHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
        NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
        NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}

/** Resource reads of the dialog screen. */
object ResourceUi {
    @JvmStatic fun painter(id: Int, composer: androidx.compose.runtime.Composer): IconPainter = N3.a_2.P(id, composer, 0)
    @JvmStatic fun fontFamily(font: Font): Family = v4.b_2.b(font)
    /** A dialog type (DialogType.ACTIVITY_REQUEST) that nothing sets: nothing to show. */
    @JvmStatic fun activityRequest(activity: Activity, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}
}

val AppColors.buttonBackground: Long get() = primary
val AppColors.labelText: Long get() = primaryText
val AppColors.cardBackground: Long get() = getCardColor()
