/*
 * Shifts the drawing of a layout's ellipsized last line sideways and adds no leading margin of its
 * own. The shift is the sum of the left and right ellipsis paddings that LayoutHelper computes for
 * that line.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.layout.LayoutHelper
import app.textstyle.TextDefaults

/**
 * A span that shifts an ellipsized last line by the paddings around its ellipsis.
 */
class EllipsisIndentSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout != null && paint != null) {
            val line = layout.getLineForOffset(start)
            // Only the last line is shifted. Earlier lines, and a last line with no ellipsized
            // characters, are drawn where they are.
            if (line == layout.lineCount - 1) {
                val config = TextDefaults.defaultConfig
                if (layout.getEllipsisCount(line) > 0) {
                    val e = LayoutHelper.getEllipsizedLeftPadding(layout, line, paint)
                    val w = LayoutHelper.getEllipsizedRightPadding(layout, line, paint)
                    val indent = (e + w)
                    if(indent!=0f) {
                        // The translation is not undone here, so it stays on the canvas for
                        // whatever is drawn after this call.
                        canvas!!.translate(indent, 0f)
                    }
                }
            }
        }
    }
}
