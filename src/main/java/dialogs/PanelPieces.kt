package dialogs

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.k
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui2.ExpandableInfoCard
import app.settings.SettingsContentLambda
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

/** Hides a dialog (kind 0 writes false): the first commit's StateSetterAction. */
typealias FlagLambda = app.settings.StateSetterAction

/**
 * A panel's top bar: Back and the panel's title (kind 1, the overlay panel of the privacy policy and
 * terms). The premium panel's (kind 3) is empty: its content (SettingsContentLambda) holds its own back
 * icon and title.
 */
class TopBarLambda(@JvmField val kind: Int, @JvmField val onDismissRequest: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 3) return
        Row(Modifier.fillMaxWidth().padding(8f), verticalAlignment = Alignment.CenterVertically) {
            AppIcon(composer, R.drawable.ic_arrow_back, stringResource(R.string.label_back),
                Modifier.size(40f).padding(8f).clickable(onClick = onDismissRequest), Color.White.packed)
            AppText(composer, stringResource(R.string.link_legal), 20, Color.White.packed, bold = true)
        }
    }
}

/**
 * The premium panel's body (PremiumPanel's scaffold content): the first commit's SettingsContentLambda,
 * told whether remove-ads is bought (premium or ads-free).
 */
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
        val bought = remember { mutableStateOf(false) }
        bought.value = premiumState.value == true || adsFreeState.value == true
        SettingsContentLambda(padding as D.K_2, b1.m_2.Ltr, LocalConfiguration.current, activity, bought,
            saveable.SaveableKt.isLargeScreen(composer), context).invoke(composer, changed)
    }
}

/** ExpandableInfoCard's card content: the first commit's InfoCard (same seven arguments). */
typealias ExpandableCardContent = app.screens.InfoCard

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
