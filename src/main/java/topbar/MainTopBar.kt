package topbar

import androidx.compose.runtime.Composer
import app.theme.CustomColorScheme

/** The app's top bar (app.ui2.MainTopBar) under the name the laps' ComposeLambda calls. */
fun MainTopBar(
    colors: CustomColorScheme,
    title: String?,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onListClick: () -> Unit,
    onAddStopwatchOrTimerClick: () -> Unit,
    onSortingClick: () -> Unit,
    onThemeClick: () -> Unit,
    onSettingClick: () -> Unit,
    actionsEnabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = app.ui2.MainTopBar(
    colors, title, showBackButton, onBackClick, onListClick, onAddStopwatchOrTimerClick, onSortingClick, onThemeClick,
    onSettingClick, actionsEnabled, composer as androidx.compose.runtime.k, changed, defaults,
)
