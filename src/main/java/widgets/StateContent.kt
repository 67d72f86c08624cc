package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.briletia.timer.multiple.alarm.stopwatch.R

/** A slot drawn from a state; kind 2 is the info card's drop-down arrow, turned by the state's degrees (InfoCard). */
class StateContent(@JvmField val state: State<*>, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(painterResource(R.drawable.ic_drop_down_arrow), null, Widgets.rotate(Modifier.size(24.dp), state.value as Float),
            Color(LocalAppColors.current.primaryText.toULong()))
    }
}
