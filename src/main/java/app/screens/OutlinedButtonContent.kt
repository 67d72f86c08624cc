package app.screens

import Q.d2_2
import android.content.Context
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.ads.AdManager
import app.ads.LocalAppData
import app.theme.CustomColorScheme
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * App install status inside outlined button
 *
 * @param context         App context
 * @param appInfo         Application metadata and ad details.
 * @param selected        Picks the smaller font size for the label.
 * @param model           Theme colors for text, containers, and gradients
 *
 * Example:
 * ```
 * OutlinedButtonContent(
 *        context = context,
 *        appInfo = appInfo,
 *        selected = false,
 *        model = model
 * )
 *````
 */
internal class OutlinedButtonContent(
    private val context: Context,
    private val appInfo: LocalAppData,
    private val selected: Boolean,
    private val model: CustomColorScheme,
) : Function3<D.c0_2, k, Int, Unit> {
    override fun invoke(
        p1: D.c0_2, p2: k, p3: Int,
    ) {
        if ((p3 and 17) == 16 && (p2 as o_2).B()) {
            (p2 as o_2).R()
        } else {

            // Nothing here observes install state. The label shows whether adPackageName was
            // installed when this body last ran, and changes only when it runs again.
            val status = if (AdManager.isPackageInstalled(
                    context,
                    appInfo.adPackageName
                )
            ) R.string.status_ready
            else R.string.play_for_free
            val text = o4.l_2.R(status, p2)
            // The size is 12 when selected is true, the same flag that shrinks the app name in
            // CardContent.
            val fontSize = B2.x_2.L(if (selected) 12 else 15)
            val color = model.textHeading
            // The font is loaded from R.font.blacknobleman on every run and matches the app name's
            // font in CardContent.
            val fontFamily = v4.b_2.b(
                A2.I_2.h(R.font.blacknobleman, null, 14)
            )
            val style = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(false), 16252927)
            d2_2.b(
                text, null, color, fontSize, null, fontFamily, 0L, null, a1.k(3), 0L, 2, false, 1, 0, null,
                style, p2, 0, 3120, 54706
            )
        }
    }
}
