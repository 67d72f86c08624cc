package app.viewmodel

import androidx.compose.runtime.X_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Visibility flags of a screen's dialogs and banner, kept across recompositions. */
open class DialogController : ViewModel() {
    /** True while the screen's content is being loaded. */
    val stateFlow = MutableStateFlow(false)
    val dialogVisible: X_2<Boolean> = mutableStateOf(false)
    val showDialog: X_2<Boolean> = mutableStateOf(false)
    val visible: X_2<Boolean> = mutableStateOf(false)
    val bannerVisible: X_2<Boolean> = mutableStateOf(true)

    fun setVisible(value: Boolean) {
        visible.value = value
    }
}
