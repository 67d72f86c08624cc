package app.layout

/** The timer editor's layouts under the name ScaffoldContent2 uses. */
typealias SettingsLayouts = screens.ContentComposable
