package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Strings of the app's resources for the composables (getString, stringResource, string and
 * getStringResource are one thing under the names the callers use), and the small state setters
 * beside them.
 */
object StringResources {
    /** Modifier.clip(shape): the shape only changes drawing, which the stand-in leaves to the views, so the modifier stays. */
    @JvmStatic
    fun <M> clipWith(modifier: M, shape: Any?): M = modifier

    /** A numbered circle (SheetButtonContent 6): the circle image [iconRes], described by [descriptionRes], with [digit] over it. */
    @JvmStatic
    fun numberButton(colors: app.theme.CustomColorScheme, digit: String, descriptionRes: Int, iconRes: Int, composer: Composer, changed: Int) {
        androidx.compose.foundation.layout.Box(contentAlignment = androidx.compose.ui.Alignment.Center) {
            app.ui.components.AppIcon(composer, iconRes, stringResource(descriptionRes, composer), androidx.compose.ui.Modifier.size(40f))
            app.ui.components.AppText(composer, digit, 16, colors.primaryText)
        }
    }

    /** The string [id] in the composition's context (its locale). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String =
        (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id)

    @JvmStatic
    fun getString(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun getStringResource(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun string(id: Int, composer: Composer): String = stringResource(id, composer)

    /** The string [id] in the context of the composition being built. */
    @JvmStatic
    fun get(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** The app's one like-us model (the main screen's rate prompt reads it), which the launch screen attaches to its activity. */
    @JvmStatic
    fun current(composer: Composer): app.viewmodel.LikeUsViewModel = app.ui.util.rememberLikeUsViewModel()

    /**
     * Hands the settings' sound switches to the engine (after a settings change, NotificationStopAction):
     * the engine's flags read IS_SOUND_ENABLE, IS_TIMER_SOUND_ENABLE and IS_TIMER_COMPLETED_SOUND_ENABLE
     * again, as loadPreferences does at the start.
     */
    @JvmStatic
    fun refresh(context: Context) {
        val prefs = app.stopwatch.helpers.preferenceManager
        prefs.ensurePrefs(context)
        app.stopwatch.helpers.isFirstLaunch = prefs.prefs!!.getBoolean("IS_SOUND_ENABLE", true)
        app.stopwatch.helpers.isRatingPromptEnabled = prefs.prefs!!.getBoolean("IS_TIMER_SOUND_ENABLE", true)
        app.stopwatch.helpers.isAnalyticsEnabled = prefs.prefs!!.getBoolean("IS_TIMER_COMPLETED_SOUND_ENABLE", true)
    }

    /** Sets a Boolean state. */
    @JvmStatic
    fun setBoolean(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The exit confirmed (FinishAction's other kinds): the dialog closes and the activity finishes. */
    @JvmStatic
    fun handleExit(activity: android.app.Activity, context: Context, dialogState: MutableState<Boolean>) {
        dialogState.value = false
        activity.finish()
    }

    /**
     * SectionContent's cases 4 and 9 re-run composables that no file of the first commit holds, and no
     * restart scope is set with those cases: they compose nothing.
     */
    @JvmStatic
    fun ScreenSlot(action: Function0<*>, composer: Composer, changed: Int) {}

    @JvmStatic
    fun ContentBox(action: Function0<*>, composer: Composer, changed: Int) {}
}
