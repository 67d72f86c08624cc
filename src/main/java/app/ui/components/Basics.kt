package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.DialogSpec
import androidx.compose.ui.layout.ImageSpec
import androidx.compose.ui.node.Layouts
import androidx.compose.ui.unit.packTextUnit

/** The small building blocks the main screen's own pieces are drawn with. */

/** A line of text; [sizeSp] 0 keeps the default size, [color] a packed colour (16 = unspecified). */
internal fun AppText(composer: Composer, text: String, sizeSp: Int = 0, color: Long = 16L, modifier: Modifier? = null, bold: Boolean = false) {
    Q.d2_2.b(
        text, modifier, color, if (sizeSp > 0) packTextUnit(1, sizeSp.toFloat()) else 0L,
        if (bold) androidx.compose.ui.text.font.FontWeight.Bold else null, null, 0L, null, null, 0L, 0, true, 0, 0,
        null, null, composer, 0, 0, if (sizeSp > 0) 0 else 8,
    )
}

/** An image from a drawable id. */
internal fun AppIcon(composer: Composer, resId: Int, description: String?, modifier: Modifier = Modifier.size(24f), tint: Long = 16L) {
    Layouts.emit(composer, modifier, ImageSpec(resId, description, tint))
}

/** A word on a coloured, clickable box. */
internal fun AppButton(composer: Composer, text: String, background: Long, textColor: Long, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier.background(Color(background.toULong())).clickable(onClick = onClick).padding(horizontal = 16f, vertical = 10f), contentAlignment = Alignment.Center) {
        AppText(composer, text, 16, textColor, bold = true)
    }
}

/** A dialog whose content [content] draws; Back or a tap outside calls [onDismissRequest]. */
internal fun AppDialog(composer: Composer, onDismissRequest: () -> Unit, content: () -> Unit) {
    Layouts.emit(composer, null, DialogSpec(onDismissRequest), content)
}
