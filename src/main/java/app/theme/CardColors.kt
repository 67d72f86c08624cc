package app.theme

import androidx.compose.ui.graphics.Color

/** The list card's fixed colours (StatusCard): the focused highlight, the idle circle and the badge's text. */
object ColorPalette {
    val primary = Color(0xFF007AFF)
    val disabled = Color(0x33FFFFFF)
    val onAccent = Color.White
}

/** The list card's colours of theme position [variant] (THEME_POS), from its colour scheme. */
object ComposeHelpers {
    fun themeColor(variant: Int) = Color(appColorScheme(variant).themeTextColor.toULong())
    fun runningColor(variant: Int) = Color(appColorScheme(variant).themeStartOrPauseButtonBorder.toULong())
    fun idleColor(variant: Int) = Color(appColorScheme(variant).secondaryText.toULong())
    fun textColor(variant: Int) = Color(appColorScheme(variant).primaryText.toULong())
}
