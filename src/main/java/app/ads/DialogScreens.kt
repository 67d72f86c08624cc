package app.ads

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.settings.DialogBodyLambda
import app.stopwatch.StopwatchScreenSettings
import app.theme.LocalAppColors
import timer.TimerState

/** Dialog bodies of FullScreenDialogsActivity. */
object NoticeDialogs {
    /** A dialog type (DialogType.NOTICE) that nothing sets: nothing to show. */
    @JvmStatic fun notice(onDismiss: () -> Any?, composer: Composer, changed: Int) {}

    /**
     * The "create widget" dialog (DialogType.CREATE_WIDGET): the first commit's widgets card
     * (DialogBodyLambda variant 1) in the middle of the screen; its button closes the dialog.
     */
    @JvmStatic fun closingNotice(onDismiss: () -> Any?, composer: Composer, changed: Int) {
        val large = saveable.SaveableKt.isLargeScreen(composer)
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            DialogBodyLambda(large, LocalAppColors.current) { onDismiss() }.invoke(composer, 0)
        }
    }
}

object PromptDialogs {
    /** A dialog type (DialogType.PROMPT) that nothing sets: nothing to show. */
    @JvmStatic fun prompt(onDismiss: () -> Any?, composer: Composer, changed: Int) {}

    @JvmStatic fun string(id: Int, composer: Composer): String = LocalContext.current.getString(id)
}

object ActivityDialogs {
    /** Dialog types (DialogType.ACTIVITY_NOTICE, ACTIVITY_PROMPT) that nothing sets: nothing to show. */
    @JvmStatic fun activityNotice(activity: Activity, onDismiss: () -> Any?, composer: Composer, changed: Int) {}
    @JvmStatic fun activityPrompt(activity: Activity, onDismiss: () -> Any?, composer: Composer, changed: Int) {}

    /** The busy mark above a message. */
    @JvmStatic fun indicator(changed: Int, composer: Composer) = Text("…")
}

object TimerUi {
    /** The themes dialog (DialogType.THEMES): the first commit's showSettingsDialog. */
    @JvmStatic fun timerNotice(onDismiss: () -> Any?, composer: Composer, changed: Int) =
        StopwatchScreenSettings.showSettingsDialog(LocalContext.current as Activity, { onDismiss() }, composer as k, 0)

    /** The control for a timer that is not running: runs [onAction]. */
    @JvmStatic fun timerControls(state: TimerState, onAction: () -> Any?, composer: Composer, changed: Int) {
        Button(onClick = { onAction() }) { Text(state.name) }
    }
}
