/* Stand-in for Compose foundation interactions: nothing is ever pressed or focused here. */
package androidx.compose.foundation.interaction

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

interface MutableInteractionSource
fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
fun MutableInteractionSource.collectIsPressedAsState(): State<Boolean> = mutableStateOf(false)
fun MutableInteractionSource.collectIsFocusedAsState(): State<Boolean> = mutableStateOf(false)
