package app.ui2

import androidx.compose.runtime.currentComposer
import app.theme.CustomColorScheme

/** A settings row (SettingRow) in the form the source-form pieces call it (app.settings.ComposeContent). */
fun SettingsRow(theme: CustomColorScheme, label: String, onClick: Function0<*>) =
    SettingRow(theme, label, { onClick.invoke() }, currentComposer as androidx.compose.runtime.k, 0)
