package u3

/* The themes dialog's models under the short names its grid (app.screens.SettingsScreen, SettingsPage) uses. */

/** The theme model: the chosen theme position (THEME_POS). */
typealias m_2 = app.viewmodel.ThemeViewModel

/** The bottom banner's model: whether the banner is hidden. */
typealias a_2 = app.ui.components.BannerAdViewModel
