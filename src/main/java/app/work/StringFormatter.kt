package app.work

import android.content.Context
import app.stopwatch.helpers.formatDuration
import app.stopwatch.helpers.formatFractionDigits
import app.stopwatch.helpers.preferenceManager

/** The app's small string and hash helpers (labels, lap times, data-class hashes and texts). */
object StringFormatter {
    /** "Lap" + " " + 3 gives "Lap 3". */
    @JvmStatic fun concatThree(first: String, separator: String, number: Int): String = first + separator + number

    @JvmStatic fun concat(first: String, separator: String, number: Int): String = first + separator + number

    /** One step of a data-class hash: (hash + value's hash) * factor. */
    @JvmStatic fun mixString(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor

    @JvmStatic fun mixInt(value: Int, hash: Int, factor: Int): Int = (hash + Integer.hashCode(value)) * factor

    /** Appends the last field and the closing text of a data-class toString. */
    @JvmStatic fun finishToString(builder: StringBuilder, value: Int, end: String): String = builder.append(value).append(end).toString()

    /** The H:MM:SS part of a lap time; [fractionPart] gives its fraction digits. */
    @JvmStatic fun wholePart(millis: Long): String = millis.formatDuration()

    @JvmStatic fun fractionPart(millis: Long): String = formatFractionDigits(millis)

    /** The remove-ads price as the billing query stored it (PURCHSE_VALUE). */
    @JvmField val shared = PriceText()

    class PriceText {
        fun format(context: Context): String = preferenceManager.getPurchaseValue(context)
    }
}
