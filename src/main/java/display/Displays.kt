package display

import android.app.Activity

/**
 * The screen's room for a dialog card (app.screens.SettingsScreen2): the card shows its native-ad
 * section only when the screen's height leaves room for it.
 */
object Displays {
    @JvmStatic
    val current: Displays get() = this

    /** The height of the activity's screen, in dp. */
    fun availableSpace(activity: Activity): Int = activity.resources.configuration.screenHeightDp

    /** The height, in dp, that the card needs with the ad section: its header and buttons and the ad card. */
    fun requiredSpace(activity: Activity): Int = 600
}
