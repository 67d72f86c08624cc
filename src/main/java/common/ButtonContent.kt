package common

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The filled button's label of the two-button dialog card (app.screens.SettingsScreen2): kind 2
 * "Yes", at 25 sp when [emphasized] (a large screen), else 18 sp.
 */
class ButtonContent(@JvmField val emphasized: Boolean, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        AppText(composer, context.getString(R.string.label_yes), if (emphasized) 25 else 18, androidx.compose.ui.graphics.Color.White.packed)
    }
}
