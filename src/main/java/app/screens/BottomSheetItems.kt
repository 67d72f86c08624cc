/*
 * Draws one clickable row per entry of items, reading the icon and the label at the same index
 * from the parallel lists icons and labels; items alone sets how many rows appear, and getOrNull
 * keeps a shorter icons or labels list from throwing.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.G0
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.data.DataSource

/**
 * A bottom sheet's choices (BottomSheetContent): one row per item, its icon (icons, res/drawable) and
 * label (labels, a string or string resource). A tap marks the item chosen ([selectedState]), hands
 * it to [onSelect] and closes the sheet.
 */
class BottomSheetItems(
    @JvmField val onDismiss: () -> Unit, @JvmField val titleState: G0, @JvmField val selectedState: G0,
    @JvmField val visibleState: G0, @JvmField val onSelect: (Any?) -> Unit, @JvmField val context: Context,
    @JvmField val dataSource: DataSource, @JvmField val items: List<*>, @JvmField val labels: List<*>, @JvmField val icons: List<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(10f)) {
            items.forEachIndexed { index, item ->
                Row(Modifier.fillMaxWidth().clickable {
                    // Stores the row's index, not the item, so selectedState follows list
                    // position; it is set before onSelect runs, and the sheet closes last.
                    selectedState.intValue = index
                    onSelect(item)
                    onDismiss()
                }.padding(12f), verticalAlignment = Alignment.CenterVertically) {
                    (icons.getOrNull(index) as? Int)?.let { Icon(painterResource(it), null, Modifier.size(30f), Color.White) }
                    val label = labels.getOrNull(index)
                    // An Int label is taken as a string resource id and resolved through context;
                    // any other value, such as a String, is shown through toString.
                    Text(if (label is Int) context.getString(label) else label.toString(), Modifier.padding(start = 16f), color = Color.White)
                }
            }
        }
    }
}
