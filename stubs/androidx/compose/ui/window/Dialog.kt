/* Stand-in for Compose UI's Dialog: a DialogSpec node whose content shows in an Android Dialog. */
package androidx.compose.ui.window

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.DialogSpec
import androidx.compose.ui.node.Layouts

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true, val usePlatformDefaultWidth: Boolean = true)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    Layouts.emit(currentComposer, null, DialogSpec(onDismissRequest, false, properties.dismissOnClickOutside)) { content() }
}
