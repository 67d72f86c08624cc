package prefsui

import android.content.Context
import androidx.compose.runtime.b_2
import app.widget.refresh.StopwatchWidgetAction

/** Initial state of the main screen's usage tips (kind 6): the help flag that StopwatchWidgetAction mode 6 reads. */
class ContextFlagLambda(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = b_2.w(StopwatchWidgetAction(context, kind).invoke())
}
