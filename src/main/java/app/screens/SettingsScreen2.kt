/*
 * Which constructor runs fixes mode. Mode 1 passes a content lambda to Q.M1_2.a together with the
 * shape from J.e_2.b(28) and surfaceColor. That lambda is a fresh instance made through the mode-0
 * constructor with the same fields, so one outer object produces both layers. Mode 0 shows the
 * confirm_question header and then an extra section that appears only under three conditions.
 * After that come a divider and a row holding two buttons bound to onPrimaryClick and
 * onSecondaryClick.
 */
package app.screens

import android.app.Activity
import android.content.Context
import app.ads.titleColor
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import common.ButtonContent
import app.settings.ComposeHelpers
import components.CommonUi
import display.Displays
import theme.AppColors

class SettingsScreen2 : (k, Int) -> Unit {
    /**
     * mode is 1 for the first constructor and 0 for the second. invoke treats 0 as the content and
     * any other value as the wrapper.
     */
    val mode: Int
    val colors: AppColors
    /**
     * largeText chooses the larger size values: 25 instead of 22 for the header, and 25 instead of
     * 18 in OutlinedActionLabel.
     */
    val largeText: Boolean
    val screenSize: Int
    val activity: Activity
    val context: Context
    /**
     * hiddenState must hold a Boolean, because invoke casts its value on every pass. While it is
     * true, the extra section and its divider are left out.
     */
    val hiddenState: X_2<Any?>
    val onPrimaryClick: () -> Unit
    val onSecondaryClick: () -> Unit

    // Outer surface that hosts the settings content
    constructor(
        colors: AppColors, largeText: Boolean, screenSize: Int,
        activity: Activity, context: Context,
        hiddenState: X_2<Any?>, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit
    ) {
        // The two constructors differ only in whether colors or largeText comes first. Swapping
        // those two arguments at a call site therefore selects the other mode, and the compiler
        // does not object.
        mode = 1
        this.colors = colors
        this.largeText = largeText
        this.screenSize = screenSize
        this.activity = activity
        this.context = context
        this.hiddenState = hiddenState
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    // Inner settings content
    constructor(
        largeText: Boolean, colors: AppColors, screenSize: Int,
        activity: Activity, context: Context,
        hiddenState: X_2<Any?>, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit
    ) {
        mode = 0
        this.largeText = largeText
        this.colors = colors
        this.screenSize = screenSize
        this.activity = activity
        this.context = context
        this.hiddenState = hiddenState
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    override fun invoke(settingsComposer: k, settingsFlags: Int) {
        when (mode) {
            0 -> {
                // The body is skipped only when flags masked with 3 equal 2 and B() returns true.
                // For example, flags 6 give 2 and B() is consulted, while flags 3 give 3 and the
                // body runs.
                if ((settingsFlags and 3) == 2 && (settingsComposer as o_2).B()) {
                    settingsComposer.R()
                    return
                }
                val scopeModifier = f0.m_2.c
                val isWide = largeText
                val outerPadding = 20f
                val scopePadding = androidx.compose.foundation.layout.a_2.j(scopeModifier, outerPadding)
                val columnMeasurePolicy = D.q.d(f0.c_2.i, false)
                val realComposer = settingsComposer as o_2
                val restartGroup = realComposer.P
                val density = realComposer.m()
                val modifier = f0.a_2.d(settingsComposer, scopePadding)
                val initializer = E0.k.b
                realComposer.a0()
                if (realComposer.O) {
                    realComposer.l(initializer)
                } else {
                    realComposer.k0()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, settingsComposer, columnMeasurePolicy)
                androidx.compose.runtime.b_2.A(E0.k.e, settingsComposer, density)
                val setDensity = E0.k.g
                if (realComposer.O || realComposer.L() != restartGroup) {
                    ComposeHelpers.applyKeyHash(restartGroup, realComposer, restartGroup, setDensity)
                }
                val setSize = E0.k.d
                androidx.compose.runtime.b_2.A(setSize, settingsComposer, modifier)
                val rowArrangement = D.k.e
                val action1 = f0.c_2.B
                val settingsRowPolicy = D.u_2.a(rowArrangement, action1, settingsComposer, 54)
                val restartGroup2 = realComposer.P
                val density2 = realComposer.m()
                val rowModifier1 = f0.a_2.d(settingsComposer, scopeModifier)
                realComposer.a0()
                if (realComposer.O) {
                    realComposer.l(initializer)
                } else {
                    realComposer.k0()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, settingsComposer, settingsRowPolicy)
                androidx.compose.runtime.b_2.A(E0.k.e, settingsComposer, density2)
                if (realComposer.O || realComposer.L() != restartGroup2) {
                    ComposeHelpers.applyKeyHash(restartGroup2, realComposer, restartGroup2, setDensity)
                }
                androidx.compose.runtime.b_2.A(setSize, settingsComposer, rowModifier1)
                val headerText = o4.l_2.R(R.string.confirm_question, settingsComposer)
                val headerSpacing = 10f
                val headerPadding = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(scopeModifier, 1f), headerSpacing
                )
                val headerColor = colors.titleColor
                val fontWeight = B2.x_2.L(if (isWide) 25 else 22)
                val styleRes = CommonUi.font(R.font.font_body, null, 14)
                val textStyle = v4.b_2.b(styleRes)
                Q.d2_2.b(
                    headerText,
                    headerPadding,
                    headerColor,
                    fontWeight,
                    null,
                    textStyle,
                    0L,
                    null,
                    a1.k(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    settingsComposer,
                    48,
                    0,
                    130480
                )
                realComposer.W(-1482965301)
                // All three conditions must hold: hiddenState false, screenSize strictly above
                // 520, and availableSpace at least requiredSpace. A screenSize of 520 skips the
                // section. A screenSize of 600 with 300 available and 300 required shows it.
                if (!(hiddenState.value as Boolean) && screenSize > 520) {
                    // Displays.current is read only after the first two checks pass, because &&
                    // stops early. availableSpace and requiredSpace are therefore never called
                    // when hiddenState is true or the screen is small.
                    val metrics = Displays.current
                    if (metrics.availableSpace(activity) >= metrics.requiredSpace(activity)) {
                        // This divider gets 5 through a_2.n and uses dividerColor. It is drawn
                        // only together with CommonUi.extraSection, never on its own.
                        val premiumButtonModifier = androidx.compose.foundation.layout.a_2.n(scopeModifier, 0f, 5f, 0f, 0f, 13)
                        val premiumColor = colors.dividerColor
                        Q.r1_2.d(premiumButtonModifier, 0f, premiumColor, settingsComposer, 6, 2)
                        CommonUi.extraSection(context, activity, colors, settingsComposer, 0)
                    }
                }
                // p(false) pairs with W(-1482965301) and runs whether or not the extra section was
                // emitted, keeping the two paths balanced.
                realComposer.p(false)
                val dividerSpacing = 5f
                // A second divider with dividerSpacing 5 and dividerColor follows unconditionally,
                // whatever the checks above decided.
                val spacerModifier = androidx.compose.foundation.layout.a_2.l(scopeModifier, 0f, dividerSpacing, 1)
                val spacerColor = colors.dividerColor
                Q.r1_2.d(spacerModifier, 0f, spacerColor, settingsComposer, 6, 2)
                val rowModifier2 = androidx.compose.foundation.layout.a_2.j(scopeModifier, dividerSpacing)
                val rowAlignment = D.k.a
                val action2 = f0.c_2.y
                val rowPolicy = D.Z_2.a(rowAlignment, action2, settingsComposer, 48)
                val restartGroup3 = realComposer.P
                val density3 = realComposer.m()
                val rowLayoutModifier = f0.a_2.d(settingsComposer, rowModifier2)
                realComposer.a0()
                if (realComposer.O) {
                    realComposer.l(initializer)
                } else {
                    realComposer.k0()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, settingsComposer, rowPolicy)
                androidx.compose.runtime.b_2.A(E0.k.e, settingsComposer, density3)
                if (realComposer.O || realComposer.L() != restartGroup3) {
                    ComposeHelpers.applyKeyHash(restartGroup3, realComposer, restartGroup3, setDensity)
                }
                androidx.compose.runtime.b_2.A(setSize, settingsComposer, rowLayoutModifier)
                val themeButtonModifier = D.c0_2.a(scopeModifier, 1f)
                val buttonPadding = Q.q.a
                val buttonThemeColor = m0.s_2.c
                val buttonColors = Q.q.a(buttonThemeColor, 0L, settingsComposer, 14)
                val themeButtonLabel = ButtonContent(isWide, 2)
                val themeContentSlot = b0.j_2.d(292234363, themeButtonLabel, settingsComposer)
                // onPrimaryClick is passed directly to Q.r1_2.a and is neither wrapped nor cached,
                // unlike the ActionInvoker handling in ModalSheetContent2.
                Q.r1_2.a(
                    onPrimaryClick,
                    themeButtonModifier,
                    false,
                    null,
                    buttonColors,
                    null,
                    null,
                    null,
                    null,
                    themeContentSlot,
                    settingsComposer,
                    805306368,
                    492
                )
                // The gap between the two buttons reuses headerSpacing (10). Changing that value
                // also changes the header's padding.
                D.c_2.a(settingsComposer, androidx.compose.foundation.layout.c_2.q(scopeModifier, headerSpacing))
                val switchButtonModifier = D.c0_2.a(scopeModifier, 1f)
                // m0.s_2.c serves both as the first button's colour passed to Q.q.a and as the
                // second button's border colour. The second button's own colour comes from
                // m0.s_2.i.
                val switchButtonBorder = x.u_2.a(buttonThemeColor, 1)
                val switchButtonColor = m0.s_2.i
                val switchButtonColors = Q.q.a(switchButtonColor, 0L, settingsComposer, 14)
                // The second button's content is OutlinedActionLabel, with isWide, which is
                // largeText, as its emphasized flag.
                val switchButtonLabel = OutlinedActionLabel(colors, isWide)
                val switchContentSlot = b0.j_2.d(1373521209, switchButtonLabel, settingsComposer)
                Q.r1_2.h(
                    onSecondaryClick,
                    switchButtonModifier,
                    false,
                    null,
                    switchButtonColors,
                    switchButtonBorder,
                    null,
                    null,
                    switchContentSlot,
                    settingsComposer,
                    806879232,
                    428
                )
                // The three p(true) calls close the three a0 blocks opened above, innermost first:
                // the button row, then the block for rowModifier1, then the 20-padded outer block.
                realComposer.p(true)
                realComposer.p(true)
                realComposer.p(true)
            }
            else -> {
                if ((settingsFlags and 3) == 2 && (settingsComposer as o_2).B()) {
                    settingsComposer.R()
                    return
                }
                val cardShape = J.e_2.b(28)
                val cardColor = colors.surfaceColor
                val cardTonalElevation = 0f
                val cardShadowElevation = 0f
                // Mode 1 has no content of its own. The lambda is a new SettingsScreen2 built with
                // largeText first, which the constructor order maps to mode 0, and all other
                // fields are passed unchanged.
                val cardContent = b0.j_2.d(
                    -127518261,
                    SettingsScreen2(largeText, colors, screenSize, activity, context, hiddenState, onPrimaryClick, onSecondaryClick),
                    settingsComposer
                )
                // Both elevation arguments are 0 and the first argument is null, so the shape,
                // surfaceColor and the content lambda are what this call receives from the fields.
                Q.M1_2.a(
                    null,
                    cardShape,
                    cardColor,
                    0L,
                    cardTonalElevation,
                    cardShadowElevation,
                    cardContent,
                    settingsComposer,
                    12582912,
                    121
                )
            }
        }
    }
}
