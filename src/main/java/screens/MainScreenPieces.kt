package screens

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui2.SettingRow
import com.briletia.timer.multiple.alarm.stopwatch.R
import theme.AppTheme

/** A FAB menu entry as the open menu shows it (AnimatedVisibility content): the first commit's NativeAdComposables, kind 1. */
typealias FabItemLambda = app.ads.NativeAdComposables

/**
 * The remove-ads offer on its gradient (kind 4): the offer's title and words, the purchase (the
 * premium panel's: Remove Ads with its price, PremiumModel.purchase) and a button that closes it.
 */
class BrushContentLambda(@JvmField val kind: Int, @JvmField val brush: Any?, @JvmField val onDismissRequest: () -> Unit) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val top = (brush as? androidx.compose.foundation.BrushColors)?.colors?.firstOrNull() ?: Color(0xFF0E2A72).packed
        Box(Modifier.fillMaxSize().background(Color(top.toULong())), contentAlignment = Alignment.Center) {
            Column(Modifier.padding(24f), verticalArrangement = Arrangement.spacedBy(16f), horizontalAlignment = Alignment.CenterHorizontally) {
                AppText(composer, stringResource(R.string.remove_ads), 28, Color.White.packed, bold = true)
                AppText(composer, stringResource(R.string.app_name), 16, Color.White.packed)
                val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
                // The first commit's label of this yellow purchase button (as ComposeContent.proCardContent's): Remove Ads and the price.
                androidx.compose.material3.Button(
                    onClick = { models.PremiumModel.instance.purchase(context as Activity) },
                    colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color(0xFFFFF301)),
                    content = { app.ads.NativeAdComposables(context, 2).invoke(this, androidx.compose.runtime.currentComposer, 0) },
                )
                AppButton(composer, stringResource(R.string.label_ok), Color(0xFF007AFF).packed, Color.White.packed, onClick = onDismissRequest)
            }
        }
    }
}

/** The keep-screen-on effect of the main screen (kind 6): FLAG_KEEP_SCREEN_ON follows the state. */
typealias ContextStateLambda = app.ads.AdComposeLambda

/** Composes a settings row again (kind 5). */
class RowRestart(
    @JvmField val theme: AppTheme,
    @JvmField val label: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = SettingRow(theme, label, onClick, composer as k, changed or 1)
}
