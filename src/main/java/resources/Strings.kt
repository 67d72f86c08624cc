package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.viewmodel.ThemeViewModel

/** The app's strings as the stopwatch panels read them: the text of a string resource of LocalContext. */
object Strings {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

    /** The theme model the themes dialog reads (StopwatchScreenSettings): the app's one ThemeViewModel, loaded. */
    @JvmStatic
    fun menuViewModel(composer: Composer): ThemeViewModel = ThemeViewModel.current(composer.consume(LocalContext))
}
