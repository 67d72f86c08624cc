// Stands in for support.Support, an invented holder of merged library helpers. columnIndexOf hands on to
// Room's public getColumnIndex (its columnIndexOf is internal). (backHandler, the activity-compose member of the same holder,
// belongs with the Compose stand-in.)
package support

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext

object Support {
    @JvmStatic
    fun columnIndexOf(statement: SQLiteStatement, name: String): Int =
        getColumnIndex(statement, name)

    /** activity-compose BackHandler(enabled, onBack): while enabled, a back press calls onBack. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        var holder = composer.rememberedValue()
        if (holder !is BackCallback) {
            var context = composer.consume(LocalContext)
            while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
            holder = BackCallback(context as? ComponentActivity)
            composer.updateRememberedValue(holder)
        }
        holder.onBack = onBack
        holder.isEnabled = enabled
    }
}

private class BackCallback(private val activity: ComponentActivity?) : OnBackPressedCallback(false), RememberObserver {
    var onBack: () -> Unit = {}
    override fun handleOnBackPressed() = onBack()
    override fun onRemembered() { activity?.onBackPressedDispatcher?.addCallback(this) }
    override fun onForgotten() = remove()
}
