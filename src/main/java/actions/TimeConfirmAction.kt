package actions

import android.content.Context
import androidx.compose.runtime.MutableIntState

/** The hours and minutes sheet's "Enter time" (app.screens.DelaySettingsScreen): hands the chosen time, in minutes, to [onValueChange]. */
class TimeConfirmAction(
    @JvmField val onValueChange: (Int) -> Unit, @JvmField val context: Context, @JvmField val hoursState: MutableIntState,
    @JvmField val minutesState: MutableIntState,
) : () -> Unit {
    override fun invoke() = onValueChange(hoursState.intValue * 60 + minutesState.intValue)
}
