/* Stands in for dialog.DialogOptions, an invented name of Compose's DialogProperties as the stopwatch panels build it: (dismissOnClickOutside, defaults mask). */
package dialog

import androidx.compose.ui.window.DialogProperties

fun DialogOptions(dismissOnClickOutside: Boolean, defaults: Int): DialogProperties =
    DialogProperties(dismissOnClickOutside = dismissOnClickOutside)
