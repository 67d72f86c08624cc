package app.ui2

import android.content.Context
import androidx.compose.runtime.X_2

/** The action of a top-bar or menu entry that only shows what its flag stands for. */
fun onStateClick(context: Context, state: X_2<Any?>) {
    state.value = true
}
