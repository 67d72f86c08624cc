package app.stopwatch.helpers

import app.ads.LocalAppData

/**
 * One of the app's house ads (AdManager's entries) under the name AdManager and the full-screen
 * dialogs use: the first commit's LocalAppData (promoted app, its icon, name and description
 * strings, small and big banner drawables), built with named arguments.
 */
class AdConfig(
    key: String,
    appName: String,
    val packageName: String,
    icon: Int,
    headline: Int,
    description: Int,
    banner: Int,
    screenshot: Int,
) : LocalAppData(key, appName, packageName, icon, headline, description, banner, screenshot)
