/* Stand-in for coil3's AsyncImage (coil-compose): the model is a drawable id, painted as it is; nothing is loaded. */
package coil3.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ImageSpec
import androidx.compose.ui.node.Layouts

fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    Layouts.emit(currentComposer, modifier, ImageSpec(model as Int, contentDescription, 16L))
}
