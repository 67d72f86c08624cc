package app.settings

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The leading slot of TextMessage's ad row (kind 1, whose trailing slot is the ad-info icon): the ad's label. */
class LeadingSlotContent(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        AppText(composer, context.getString(R.string.ad_card_title), 12, androidx.compose.ui.graphics.Color.Gray.packed)
    }
}
