package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The labels of the name dialog's two buttons (button content: row scope, composer, changed). */
object ScreenContentSingletons {
    @JvmField
    val cancelButtonContent = b0.d_2(-1393120431, label(R.string.label_cancel), false)

    @JvmField
    val confirmButtonContent = b0.d_2(1209946218, label(R.string.label_done), false)

    private fun label(id: Int): Function3<Any?, Composer, Int, Unit> = { _, _, _ -> Text(stringResource(id)) }
}
