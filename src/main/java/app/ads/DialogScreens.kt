package app.ads

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.settings.DialogBodyLambda
import app.theme.LocalAppColors
import app.theme.appColorScheme
import app.viewmodel.ThemeViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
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
    /** The themes dialog (DialogType.THEMES). */
    @JvmStatic fun timerNotice(onDismiss: () -> Any?, composer: Composer, changed: Int) = ThemesScreen(onDismiss)

    /** The control for a timer that is not running: runs [onAction]. */
    @JvmStatic fun timerControls(state: TimerState, onAction: () -> Any?, composer: Composer, changed: Int) {
        Button(onClick = { onAction() }) { Text(state.name) }
    }
}

/** Theme positions the themes dialog offers (THEME_POS; 5 is the default). */
private const val THEME_COUNT = 6

/** Lists the themes, each on its own colour; a click saves THEME_POS and closes the dialog. */
private fun ThemesScreen(onDismiss: () -> Any?) {
    val context = LocalContext.current
    val model = ThemeViewModel.instance ?: ThemeViewModel().also {
        it.loadTheme(context)
        ThemeViewModel.instance = it
    }
    val selected = model.themePosFlow.value
    Column(Modifier.fillMaxSize().padding(16f), verticalArrangement = Arrangement.spacedBy(12f)) {
        Text(stringResource(R.string.title_choose_theme), color = Color.White)
        for (position in 0 until THEME_COUNT) {
            val label = stringResource(R.string.content_desc_themes) + " " + (position + 1)
            Row(
                Modifier.fillMaxWidth()
                    .background(Color(appColorScheme(position).background.toULong()))
                    .clickable {
                        model.saveTheme(context, position)
                        onDismiss()
                    }
                    .padding(16f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text((if (position == selected) "● " else "○ ") + label, color = Color.White)
            }
        }
    }
}
