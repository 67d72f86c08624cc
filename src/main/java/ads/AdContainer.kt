package ads

/** FullScreenDialogsActivity's name for the banner container. */
typealias AdContainer = banner.AdContainer
