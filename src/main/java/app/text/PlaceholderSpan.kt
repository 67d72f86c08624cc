/*
 * Replacement span that reserves width and line height for a placeholder and draws nothing.
 * getSize records the paint's font metrics, sets the width and height, and copies the metrics into
 * the line's FontMetricsInt. getHeight reads the height back, and reports through SpanAssertions
 * when getSize has not run before it.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import app.assertions.SpanAssertions
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {
    private var width: Int = 0
    private var height: Int = 0
    private lateinit var fontMetrics: FontMetricsInt
    private var laidOut = false
    private val fontMetricsInt get() = fontMetrics

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: FontMetricsInt?,
    ): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // A descent at or above the ascent would give a line of zero or negative height, so it is
        // reported as an invalid argument.
        if (fontMetricsInt.descent <= fontMetricsInt.ascent) {
            SpanAssertions.invalidArgument("Invalid fontMetrics: line height can not be negative.")
        }

        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent
            fm.descent = fontMetricsInt.descent
            fm.leading = fontMetricsInt.leading
            // The ascent is lowered so the line reaches at least the span's height above the
            // baseline. With an ascent of -15 and a height of 0, the test -15 > 0 fails and -15 is
            // kept.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }

            // top and bottom are widened so they still enclose the ascent and descent after that
            // adjustment.
            fm.top = min(fontMetricsInt.top, fm.ascent)
            fm.bottom = max(fontMetricsInt.bottom, fm.descent)


        }

        if (!laidOut) {
            SpanAssertions.invalidState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
    }

    /**
     * Returns the span's height, in pixels. The span has to be laid out first.
     *
     * @return the span's height, in pixels.
     */
    fun getHeight(): Int {
        if (!laidOut) {
            SpanAssertions.invalidState("PlaceholderSpan is not laid out yet.")
        }
        return height
    }
}
