/*
 * Draws a card's content. If adState holds a value and adHidden is false, it embeds a full-width
 * NativeAdView whose factory is remembered by the composer. Otherwise it asks AdManager for the
 * next native ad and passes it to NativeAdView2.showAdContent. Each branch that draws opens with a
 * W call and closes with a matching p(false) call.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.layout.CardScope
import app.modifier.FillModifierFactory
import app.theme.CustomColorScheme
import app.work.ActivityPanelKt
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Both state holders are read on every call, so a new value in either one makes the next call take
 * the other branch.
 */
class NativeAdCardContent(
    private val adState: X_2<Any?>,
    private val adHidden: X_2<Any?>,
    private val context: Context,
    private val activity: Activity,
    private val callback: CustomColorScheme
) : Function3<CardScope, k, Int, Unit> {
    override fun invoke(card: CardScope, composer: k, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous content
        if ((flags and 0x11) == 16 && (composer as o_2).B()) {
            (composer as o_2).R()
        } else if (adState.value != null && !(adHidden.value as Boolean)) {
            val composerOrNull = composer as o_2
            composerOrNull.W(-795802207)
            val nativeAd = adState.value!! as NativeAd
            val fillMaxWidthModifier = c_2.e(FillModifierFactory.INSTANCE, 1f)
            composerOrNull.W(-1633490746)
            // If either comparison reports a change, the remembered factory is rebuilt. This keeps
            // the view bound to the current ad and callback.
            val changed = composerOrNull.i(nativeAd) or composerOrNull.g(callback)
            // Remember the view factory until the ad or the callback changes
            var adLambda = composerOrNull.L()
            // The factory is built when something changed or when the stored slot still equals
            // j_2.a. Otherwise the stored lambda is reused.
            if (changed || adLambda === j_2.a) {
                adLambda = AdComposeLambda(0, nativeAd, callback)
                composerOrNull.h0(adLambda)
            }
            // This closes the group opened with -1633490746, before the interop call runs in the
            // outer group.
            composerOrNull.p(false)
            androidx.compose.ui.viewinterop.a_2.b(
                adLambda as (Context) -> NativeAdView,
                fillMaxWidthModifier,
                null,
                composerOrNull,
                0x30,
            )
            composerOrNull.p(false)
        } else {
            val composerOrNull = composer as o_2
            composerOrNull.W(-792703664)
            val overlayView = AdManager.currentAd
            // Here the next ad comes straight from AdManager instead of adState.
            val iconView = AdManager.nextNativeAd(context)
            NativeAdView2.showAdContent(context, activity, iconView)
            composerOrNull.p(false)
        }
    }
}
