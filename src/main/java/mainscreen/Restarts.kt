package mainscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import app.ui2.FabMenu
import app.ui2.FabMenuItem
import app.ui2.MainTopBar
import theme.AppTheme

/*
 * Restart lambdas: each composes its function again with the arguments it was first called with
 * (the changed flags with bit 0 set, as a recomposition passes them).
 */

class FabItemRestart(
    @JvmField val onClick: () -> Unit,
    @JvmField val iconRes: Int,
    @JvmField val labelRes: Int,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        FabMenuItem(onClick, iconRes, labelRes, offsetX, offsetY, composer as k, changed or 1)
}

class FabMenuRestart(
    @JvmField val expandedState: X_2<Any?>,
    @JvmField val firstAction: () -> Unit,
    @JvmField val secondAction: () -> Unit,
    @JvmField val thirdAction: () -> Unit,
    @JvmField val fourthAction: () -> Unit,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        FabMenu(expandedState, firstAction, secondAction, thirdAction, fourthAction, composer as k, changed or 1)
}

class TopBarRestart(
    @JvmField val theme: AppTheme,
    @JvmField val title: String?,
    @JvmField val showBack: Boolean,
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onListClick: () -> Unit,
    @JvmField val onAddStopwatchOrTimerClick: () -> Unit,
    @JvmField val onSortingClick: () -> Unit,
    @JvmField val onThemeClick: () -> Unit,
    @JvmField val onSettingClick: () -> Unit,
    @JvmField val actionsEnabled: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = MainTopBar(
        theme, title, showBack, onBackClick, onListClick, onAddStopwatchOrTimerClick, onSortingClick, onThemeClick,
        onSettingClick, actionsEnabled, composer as k, changed or 1, defaults,
    )
}
