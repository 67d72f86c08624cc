package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The placeholder of the name field: a hint while the field is empty. */
class TextFieldDecoration(private val textState: X_2<*>, private val color: Long) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((textState.value as String).isEmpty()) {
            Text(stringResource(R.string.em_bulk_add_title_hint), color = Color(color).copy(alpha = 0.6f))
        }
    }
}
