package app.dialogs

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.X_2
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The confirm button of the name dialog (app.screens.ScreenContentLambda): hands the entered name
 * to onConfirm. A blank entry keeps the given label; a name is at most 12 characters.
 */
class DialogActionLambda(
    private val onConfirm: (Any?) -> Any?,
    private val textState: X_2<*>,
    private val label: String,
    private val context: Context,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        val entered = (textState.value as String).trim()
        val name = entered.ifEmpty { label }
        if (name.length > 12) {
            Toast.makeText(context, R.string.title_limit_name, Toast.LENGTH_SHORT).show()
        } else if (name.isNotEmpty()) {
            onConfirm.invoke(name)
        }
        return Unit
    }
}
