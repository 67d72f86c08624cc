package dialogs

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui2.ExpandableInfoCard
import app.work.StringFormatter
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlinx.coroutines.CoroutineScope
import models.PremiumModel
import theme.AppTheme

/** Composes a panel again: kind 2 the offer, kind 3 the overlay panel, kind 8 the premium panel. */
typealias DismissRestart = app.screens.SectionContent

/** Effect run when the overlay panel opens (kind 2): the premium offers are loaded. */
class EffectLambda(@JvmField val kind: Int, @JvmField val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PremiumModel.instance.loadOffers()
}

/** Effect run when the premium panel opens (kind 2): the premium offers are loaded. */
class StartLambda(@JvmField val kind: Int, @JvmField val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PremiumModel.instance.loadOffers()
}

/** Hides a dialog (kind 0). */
class FlagLambda(@JvmField val state: X_2<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** A panel's top bar: Back and the panel's title (kind 1 the overlay panel, kind 3 the premium panel). */
class TopBarLambda(@JvmField val kind: Int, @JvmField val onDismissRequest: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth().padding(8f), verticalAlignment = Alignment.CenterVertically) {
            AppIcon(composer, R.drawable.ic_arrow_back, stringResource(R.string.label_back),
                Modifier.size(40f).padding(8f).clickable(onClick = onDismissRequest), Color.White.packed)
            AppText(composer, stringResource(R.string.remove_ads), 20, Color.White.packed, bold = true)
        }
    }
}

/** The premium panel's body: whether ads are removed, the offers, and the way back. */
class SettingsContent(
    @JvmField val portraitLayout: Boolean,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val theme: AppTheme,
    @JvmField val premiumState: V0_2<Any?>,
    @JvmField val adsFreeState: V0_2<Any?>,
    @JvmField val offerState: V0_2<Any?>,
    @JvmField val premiumModel: PremiumModel,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(16f), verticalArrangement = Arrangement.spacedBy(12f)) {
            val bought = premiumState.value == true || adsFreeState.value == true
            AppText(composer, stringResource(R.string.remove_ads), 24, theme.primaryText, bold = true)
            if (!bought) {
                for (offer in (offerState.value as? List<*>).orEmpty()) {
                    AppText(composer, offer.toString(), 16, theme.secondaryText)
                }
                AppButton(composer, stringResource(R.string.remove_ads) + " " + StringFormatter.shared.format(context), theme.primary,
                    Color.White.packed) { premiumModel.purchase(activity) }
            }
        }
    }
}

/** An expandable card's content: the title row (tap to expand) and, when expanded, the description. */
class ExpandableCardContent(
    @JvmField val theme: AppTheme,
    @JvmField val iconSize: Float,
    @JvmField val expandedState: X_2<Any?>,
    @JvmField val title: String,
    @JvmField val rotation: State<*>,
    @JvmField val spacing: Float,
    @JvmField val description: String,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(spacing)) {
            Row(
                Modifier.fillMaxWidth().clickable { expandedState.value = !(expandedState.value as Boolean) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(composer, title, 16, theme.primaryText, Modifier.weight(1f), bold = true)
                AppIcon(composer, R.drawable.ic_drop_down_arrow, null, Modifier.size(iconSize), theme.primaryText)
            }
            if (expandedState.value == true) AppText(composer, description, 14, theme.secondaryText)
        }
    }
}

/** Composes an expandable card again. */
class ExpandableCardRestart(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val shape: Any?,
    @JvmField val elevation: Any?,
    @JvmField val iconSize: Float,
    @JvmField val spacing: Float,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = ExpandableInfoCard(
        title, description, shape as shapes.RoundedShape?, elevation as material.Elevation?, iconSize, spacing, composer as k, changed or 1,
    )
}
