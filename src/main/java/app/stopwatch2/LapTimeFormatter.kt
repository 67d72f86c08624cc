/*
 * Loads the newest lap's total time for the view model's current item and writes it as clock text
 * into elapsedTimeLiveData. If no lap exists, zero is shown instead.
 */
package app.stopwatch2

import app.stopwatch.helpers.displayDigits
import app.stopwatch.helpers.splitHmsMillis
import java.util.Locale

internal suspend fun formatLapTime(viewModel: StopwatchViewModel) {

    val lap = viewModel.databaseRepository.getLatestStopwatchLap(
        viewModel.stopwatchData.id
    )?.totalTime ?: 0L

    val lapTime = splitHmsMillis(lap)

    // displayDigits sets the fraction after the seconds. For 456 ms, a value of 3 gives 456/10 =
    // 45, shown as ".45". A value of 4 keeps ".456". Any other value gives 456/100 = 4, shown as
    // ".4".
    val (divisor, pattern) = when (displayDigits) {
        3 -> 10  to ".%02d"
        4 -> 1   to ".%03d"
        else -> 100 to ".%d"
    }

    val fraction = (lapTime.millis) / divisor

    // The hours field is written only when it is above zero; otherwise the text starts at minutes.
    viewModel.elapsedTimeLiveData.value = if (lapTime.hours > 0) {
        String.format(
            Locale.ENGLISH,
            "%02d:%02d:%02d$pattern",
            lapTime.hours,
            lapTime.minutes,
            lapTime.seconds,
            fraction
        )
    } else {
        String.format(
            Locale.ENGLISH,
            "%02d:%02d$pattern",
            lapTime.minutes,
            lapTime.seconds,
            fraction
        )
    }
}
