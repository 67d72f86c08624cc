package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.briletia.timer.multiple.alarm.stopwatch.R

/** What the list screen shows while it has no stopwatch or timer. */
fun EmptyStopwatchScreen(kind: Int) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.empty_hint))
    }
}
