package screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.stopwatch.StopwatchScreenPanels
import app.ui.components.AppIcon
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The pieces of the panels' language screen (StopwatchScreenPanels.selectionGridScreen) and of
 * their dismiss dialog (showDismissDialog).
 */

/** Composes showDismissDialog again (kind 1). */
typealias DialogRestart = app.screens.SectionContent

/** Composes a screen again with the same arguments: kind 2 the themes dialog, others selectionGridScreen. */
class ScreenRestart(@JvmField val activity: Activity, @JvmField val onDismissRequest: () -> Unit, @JvmField val changed: Int, @JvmField val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        if (kind == 2) app.stopwatch.StopwatchScreenSettings.showSettingsDialog(activity, onDismissRequest, composer as androidx.compose.runtime.k, b_2.D(changed or 1))
        else StopwatchScreenPanels.selectionGridScreen(activity, onDismissRequest, composer as androidx.compose.runtime.k, b_2.D(changed or 1))
}

/** The screen's first selection, the saved language code: the first commit's TextLambda. */
typealias InitialSelection = app.screens.TextLambda

/** The screen's top bar: Back and the title. */
class TopBar(@JvmField val kind: Int, @JvmField val onDismissRequest: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth().padding(16f), verticalAlignment = Alignment.CenterVertically) {
            AppIcon(composer, R.drawable.ic_arrow_back, "Back", Modifier.size(24f).clickable(onClick = onDismissRequest), Color.White.packed)
            Spacer(Modifier.size(16f))
            AppText(composer, stringResource(R.string.language), 20, Color.White.packed, bold = true)
        }
    }
}

/**
 * The content of selectionGridScreen's scaffold: the first commit's language grid
 * (app.screens.MainScaffoldContent, its ten arguments in the same order).
 */
class SelectionContent(
    @JvmField val cells: Any?,
    @JvmField val gridState: LazyGridState,
    @JvmField val values: Array<String>,
    @JvmField val selection: X_2<Any?>,
    @JvmField val colors: theme.AppColors,
    @JvmField val labels: Array<String>,
    @JvmField val largeScreen: Boolean,
    @JvmField val selectedCode: String,
    @JvmField val context: Context,
    @JvmField val onDismissRequest: () -> Unit,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) =
        app.screens.MainScaffoldContent(padding as PaddingValues, cells as GridCells, gridState, values, selection as X_2<String>,
            colors, labels, largeScreen, selectedCode, context, onDismissRequest)
}
