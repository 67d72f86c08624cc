package common

import androidx.compose.runtime.Composer
import app.ui.components.StopwatchControls

/** The panels' buttons: Reset, Start/Pause/Resume and Lap (Edit for a timer), as StopwatchControls draws them. */
fun UiKit.controlButtons(
    isLand: Boolean, large: Boolean, spacing: Int, onStartStopClick: () -> Unit, onLapClick: () -> Unit,
    composer: Composer, changed: Int,
) = StopwatchControls(isLand, large, spacing, onStartStopClick, onLapClick)
