/*
 * Stand-in (Compose foundation, short R8 name): d_2 merged helpers; r = collectIsPressedAsState (nothing is
 * pressed here); e = the app's banner box content (modifier, context, activity), which hands on to the app's
 * BannerAd.
 */
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.StateCell

object d_2 {
    @JvmStatic fun r(interactionSource: Any?, composer: Composer): StateCell<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    @JvmStatic fun e(modifier: androidx.compose.ui.Modifier?, context: android.content.Context, activity: android.app.Activity,
                     composer: Composer, changed: Int) = app.ui.components.BannerAd(modifier, context, activity)
}
