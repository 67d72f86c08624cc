package app.settings

/** The editor's save with the permission step and the like-us count, under the name ScaffoldContent2 gives it. */
typealias LauncherAction = ComposeHelperThunk

/** The editor's plain save, under the name ScaffoldContent2 gives it. */
typealias SelectionAction = ActivityActionThunk
