/*
 * Draws the inside of one app card: the app icon, its name and an outlined button, stacked in one
 * layout node built directly through the composer. The node is opened with a0(), given its measure
 * policy, locals, key hash and modifier in that order, then filled with its three children and
 * closed with p(true). Colors and font come from the theme model and the bundled font, and
 * selected shrinks the name text. On click, the button reads the checked state it shares with
 * GridItemContent2 to choose between AdManager.cancelAdFile and AdManager.execute.
 */
package app.screens

import Q.d2_2
import Q.r1_2
import android.app.Activity
import android.content.Context
import app.ads.AdManager
import app.ads.LocalAppData
import app.settings.ComposeUtils
import app.theme.CustomColorScheme
import com.briletia.timer.multiple.alarm.stopwatch.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2

/**
 * Add content inside card
 *
 * @param app             Application metadata and ad details.
 * @param model           Theme colors for text, containers, and gradients
 * @param selected        Picks the smaller text size for the app name and the button label
 * @param activity        Activity context to reuse current Android activity
 * @param checked         State handed to the button's click handler
 * @param context         App context
 *
 * Example:
 * ```
 * CardContent(
 *     app = app,
 *     model = model,
 *     selected = isSelected,
 *     activity = activity,
 *     checked = checked,
 *     context = context
 * )
 *```
 */
internal class CardContent(
    private val app: LocalAppData,
    private val model: CustomColorScheme,
    private val selected: Boolean,
    private val activity: Activity,
    private val checked: X_2<Any?>,
    private val context: Context,
) : Function3<D.x_2, k, Int, Unit> {
    override fun invoke(
        p1: D.x_2,
        p2: k,
        p3: Int,
    ) {
        // Skip path: with p3 = 16 (bit 16 set, bit 1 clear) and B() returning true, only R() runs
        // and the body is not redrawn; p3 = 17, or B() returning false, runs the full body.
        if ((p3 and 17) == 16 && (p2 as o_2).B()) {
            (p2 as o_2).R()
        } else {
            val modifier = f0.m_2.c
            // Column holding the icon, the name and the button
            val measurePolicy = D.u_2.a(D.k.c, f0.c_2.A, p2, 0)
            val composer = p2 as o_2
            val keyHash = composer.P
            val locals = composer.m()
            val columnModifier = f0.a_2.d(p2, modifier)
            val factory = E0.k.b
            composer.a0()
            // When O is true l(factory) is called, otherwise k0(); either way the b_2.A calls
            // below then set the same properties on the node.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, p2, measurePolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, p2, locals)
            val setKeyHash = E0.k.g
            // The key hash is written again when O is true or the value from L() differs from P,
            // so a reused node with a stale hash gets the current one.
            if (composer.O || composer.L() != keyHash) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.A(E0.k.d, p2, columnModifier)
            val iconPadding = 15f
            // The icon gets 15 of padding on three sides and 0 on the fourth, then the 1f
            // argument, and is aligned with f0.c_2.B before drawing.
            val iconModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.a_2.n(modifier, iconPadding, iconPadding, iconPadding, 0f, 8),
                1f
            )
            val alignedIconModifier = iconModifier.d(HorizontalAlignElement(f0.c_2.B))
            v1.f_2.a(
                N3.a_2.P(app.appIcon, p2, 0), null, alignedIconModifier, null, C0.i_2.e, 0f, p2, 24624, 104
            )
            val textModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(modifier, 1f), 5f, 6f
            )
            val textColor = model.textHeading
            val fontFamily = v4.b_2.b(
                A2.I_2.h(R.font.blacknobleman, null, 14)
            )
            // The name uses 10 when selected and 14 otherwise; the button label in
            // OutlinedButtonContent uses 12 and 15 the same way.
            val fontSize = if (selected) B2.x_2.L(10) else B2.x_2.L(14)
            val textStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(false), 16252927)
            val textAlign = a1.k(3)
            d2_2.b(
                o4.l_2.R(app.appName, p2), textModifier, textColor, fontSize, null, fontFamily, 0L, null, textAlign, 0L, 2, false,
                1, 0, null, textStyle, p2, 48, 3120, 54704
            )
            // Install / play button
            composer.W(1849434622)
            val cachedSource = composer.L()
            val empty = androidx.compose.runtime.j_2.a
            // The interaction source is made once by ComposeUtils and reused whenever L() already
            // holds one, so pressed and hovered keep tracking the same source across redraws.
            val interactionSource = (if (cachedSource == empty) {
                ComposeUtils.createInteractionSource(composer)
            } else {
                cachedSource
            }) as B.l_2
            composer.p(false)
            val pressed = w0.d_2.r(interactionSource, p2)
            val hovered = v4.b_2.s(interactionSource, p2, 6)
            val buttonHeight = androidx.compose.foundation.layout.c_2.g(modifier, 40f)
            val buttonPadding = 10f
            val none = 0f
            // The button background is m0.s_2.i while neither pressed nor hovered is true, and
            // m0.s_2.d at 0.3 otherwise, drawn over a 40-high, padded area with rounding 14.
            val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.a_2.b(
                    o4.l_2.s(
                        androidx.compose.foundation.layout.a_2.m(
                            buttonHeight, buttonPadding, none, buttonPadding, buttonPadding
                        ),
                        J.e_2.b(14f)
                    ),
                    if (!(pressed.value as Boolean) && !(hovered.value as Boolean)) m0.s_2.i
                    else m0.s_2.c(m0.s_2.d, 0.3f),
                    m0.o_2.a
                ),
                1f
            )
            val border = x.u_2.a(m0.o_2.d(4279945726L), 1f)
            val contentPadding = D.V_2(none, none, none, none)
            composer.W(-1746271574)
            // The click lambda is rebuilt only when activity, app or checked has changed or
            // nothing is cached yet; otherwise the stored lambda is reused.
            val changed = composer.i(activity) or composer.g(app) or composer.g(checked)
            var onClick = composer.L()
            if (changed || onClick == empty) {
                // When checked is true, the click cancels through AdManager.cancelAdFile, keyed by
                // adPackageName; when it is false, the app data goes to AdManager.execute, with
                // the activity as both context and activity.
                onClick = {
                    if (checked.value as Boolean) AdManager.cancelAdFile(
                        context = activity,
                        uniqueKey = app.adPackageName,
                    ) else AdManager.execute(
                        context = activity,
                        activity = activity,
                        appData = app
                    )
                    Unit
                }
                composer.h0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as () -> Unit
            composer.p(false)
            r1_2.h(
                onClickAction, buttonModifier, false, null, null, border, contentPadding, interactionSource,
                b0.j_2.d(
                    2129632436, OutlinedButtonContent(
                        context = context,
                        appInfo = app,
                        selected = selected,
                        model = model,
                    ), p2
                ),
                p2, 920125440, 60
            )
            // Closes the node opened by a0(); each W(...) group above was already ended by its own
            // p(false).
            composer.p(true)
        }

    }
}
