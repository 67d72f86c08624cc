package app.container

/** The consent callback's name for the banner container. */
typealias AdContainer = banner.AdContainer
