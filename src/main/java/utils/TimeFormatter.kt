package utils

import app.stopwatch.helpers.formatDuration
import app.stopwatch.helpers.formatFractionDigits

/** A lap time's two parts as the lap rows show them, joined by a dot: MM:SS (or HH:MM:SS) and the fraction digits of the chosen precision. */
object TimeFormatter {
    @JvmStatic fun formatWholePart(millis: Long): String = millis.formatDuration()
    @JvmStatic fun formatFractionPart(millis: Long): String = formatFractionDigits(millis)
}
