package app.settings

import androidx.compose.runtime.Composer
import app.ui.components.AppText
import app.ui2.StringResources
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The leading slot of TextMessage's ad row (kind 1, whose trailing slot is the ad-info icon): the ad's label. */
class LeadingSlotContent(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AppText(composer, StringResources.stringResource(R.string.ad_card_title, composer), 12, androidx.compose.ui.graphics.Color.Gray.packed)
    }
}
