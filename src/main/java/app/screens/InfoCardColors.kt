package app.screens

import theme.AppColors

/* The app theme's colours under the names the expandable info card (InfoCard, AnimatedHintText) and the help page read. */

/** The card's header row: the theme's card colour. */
val AppColors.cardContainerColor: Long get() = lightCardBg

/** The header's title and arrow: the theme's text colour. */
val AppColors.cardContentColor: Long get() = primaryText

/** The expanded description: the theme's secondary text colour. */
val AppColors.hintTextColor: Long get() = secondaryText

/** The line under the help page's ad header (SettingsScreenContent): the theme's line colour. */
val AppColors.divider: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(line.toULong())
