package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** The app's strings as the stopwatch panels read them: the text of a string resource of LocalContext. */
object Strings {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)
}
