package app.ads

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.stopwatch.helpers.StopwatchStore

/** One option of a pick list: [index] is the value the list's live selection is compared with. */
class AdSelection(@JvmField val index: Int)

/** The small composables and actions that the ad and list slots call. */
object AdComposeUtils {
    /** [modifier] kept at the width-to-height ratio [ratio]. */
    @JvmStatic
    fun withFactor(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Pauses the running stopwatch (its service shows it paused). */
    @JvmStatic
    fun pauseStopwatchService(context: Context) = StopwatchStore.pause(context)

    /** A button with an icon and a label. */
    @JvmStatic
    fun ImageButtonColored(modifier: Modifier?, labelRes: Int, labelColor: Any?, iconRes: Int, iconTint: Any?,
                           onClick: () -> Unit, colors: Any?, composer: Composer, changed: Int, default: Int) {
        Button(onClick = onClick, modifier = modifier ?: Modifier) {
            Icon(painterResource(iconRes), null)
            Text(stringResource(labelRes))
        }
    }
}
