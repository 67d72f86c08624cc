package app.screens

import android.content.Context
import android.os.Bundle

/* The themes grid's names (SettingsScreen, SettingsPage). */

/** The grid's items (SettingsScreen): GridContentLambda's kind-1 constructor. */
typealias SettingsGridContent = GridContentLambda

/** A tap on a theme's preview (SettingsPage): that theme becomes the app's theme (THEME_POS). */
class SettingsItemClick(
    @JvmField val viewModel: u3.m_2, @JvmField val context: Context, @JvmField val item: i3.d_2, @JvmField val extras: Bundle,
) : () -> Unit {
    override fun invoke() = viewModel.saveTheme(context, item.b)
}

/** A tap on a theme's mark (SettingsPage): that theme becomes the app's theme, as its preview does. */
class SettingsItemToggle(
    @JvmField val item: i3.d_2, @JvmField val viewModel: u3.m_2, @JvmField val context: Context, @JvmField val extras: Bundle,
    @JvmField val state: androidx.compose.runtime.X_2<Any?>,
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = viewModel.saveTheme(context, item.b)
}
