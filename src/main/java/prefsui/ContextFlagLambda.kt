package prefsui

import android.content.Context
import androidx.compose.runtime.b_2
import app.state.AppState

/** Initial state of the widget entry (kind 6): true when widgets can be pinned on this device. */
class ContextFlagLambda(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = b_2.w(AppState.canPinWidget(context))
}
