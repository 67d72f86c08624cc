package app.stopwatch.helpers

/**
 * One of the app's house ads (AdManager's entries): the promoted app and the resources that show
 * it (icon, headline and description strings, banner and screenshot drawables).
 */
data class AdConfig(
    val key: String,
    val appName: String,
    val packageName: String,
    val icon: Int,
    val headline: Int,
    val description: Int,
    val banner: Int,
    val screenshot: Int,
) {
    val adPackageName: String get() = packageName
}
