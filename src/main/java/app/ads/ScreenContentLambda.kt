/*
 * Renders one of five Compose content blocks, chosen by kind: a native ad card with an icon, two
 * text lines and a media area (0); an uppercase open-or-install label (1); a 48-size icon button
 * that runs an ActivityAction (2); one or two settings rows (3); and, for any other kind, a full
 * screen with a top icon button, a bordered card and a bottom button. primary and secondary hold
 * the captured inputs, and p1 to p3 are supplied per call; their expected types differ per kind,
 * and a mismatch throws ClassCastException at the cast. Each layout node is emitted through the
 * same a0(), l or k0, then policy, locals, key hash and modifier sequence, and is paired with one
 * later p(true). Each click or binder lambda is rebuilt only when its input check reports true or
 * the stored value is empty, so later passes reuse the earlier instance.
 */
package app.ads

import A2.I_2
import D.U_2
import D.Z_2
import D.c0_2
import Q.d2_2
import Q.r1_2
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale
import m0.C_2
import app.settings.ActivityAction
import app.settings.DelegatingAction
import app.settings.SettingsAction
import app.settings.SettingsItems
import app.settings.SettingsState
import app.settings.ThemedIconContent
import app.screens.ComposeLambdasD
import app.theme.CustomColorScheme
import app.theme.AdStyle
import app.stopwatch.helpers.AdConfig
import app.stopwatch.helpers.AppUtils

/** Composable content lambdas; [kind] selects which one is run. */
class ScreenContentLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Returns Unit from every branch. p2 is always the composer. p3 is read as change flags only
     * in kind 1, kind 3 and the else branch; kinds 0 and 2 ignore it and have no early-skip path.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Base modifier from which most child modifiers below are derived. Kind 1 does not use it.
        val modifier = f0.m_2.c
        // Sentinel compared by identity (===) against the value L() returns, so a slot that holds
        // no lambda yet is detected even when no input check reports a change.
        val empty = androidx.compose.runtime.j_2.a
        when (kind) {
            0 -> {
                // The view gets its ad before any child node is emitted. The binders and content
                // lambdas below all receive this same view and ad.
                val view = p1 as NativeAdView
                val composer = p2 as k
                val ad = primary as NativeAd
                view.setNativeAd(ad)
                // Outer column: header row above the media view
                val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val spacing = AdStyle.spacing
                // The outer column spaces its children by AdStyle.spacing. The header row and the
                // media area are its two children.
                val columnPolicy = D.u_2.a(D.h_2(spacing), f0.c_2.B, composer, 48)
                // Every composer passed in must be an o_2, because all node and slot calls below
                // go through this cast.
                val composerImpl = composer as o_2
                // The key hash is captured before a0(). It is compared again after the locals are
                // set, so it must be read first.
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnNodeModifier = f0.a_2.d(composer, columnModifier)
                val nodeConstructor = E0.k.b
                composerImpl.a0()
                // O picks between l(nodeConstructor) and k0(). The same nodeConstructor value is
                // reused for every node this branch opens.
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = E0.k.f
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, columnPolicy)
                val setLocals = E0.k.e
                androidx.compose.runtime.b_2.A(setLocals, composer, columnLocals)
                val setKeyHash = E0.k.g
                // The key hash is written when O is true or when L() no longer equals the captured
                // value. The hash is passed twice, once as the value to compare and once as the
                // value to store.
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = E0.k.d
                androidx.compose.runtime.b_2.A(setModifier, composer, columnNodeModifier)
                // Header row: icon next to the two text views
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val rowAlignment = f0.c_2.x
                // The header row is the first child of the outer column. It holds the icon and
                // then the text column, in that order.
                val rowPolicy = Z_2.a(D.k.a, rowAlignment, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = f0.a_2.d(composer, rowModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, rowPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, rowNodeModifier)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, AdStyle.iconSize)
                // The W(5004770)…p(false) pair encloses one cached binder. The same numeric key
                // wraps every cached lambda in this file, and each W call is matched by exactly
                // one p(false).
                composerImpl.W(5004770)
                val iconViewChanged = composerImpl.i(view)
                var iconBinder = composerImpl.L()
                if (iconViewChanged || iconBinder === empty) {
                    // Indices 0 to 3 give four separate binders for the same view: icon, first
                    // text, second text and media. Reusing an index would bind two children the
                    // same way.
                    iconBinder = AdViewBinder(view, 0)
                    composerImpl.h0(iconBinder)
                }
                // Unchecked cast. The cached value is assumed to be the AdViewBinder stored above.
                val bindIcon = iconBinder as (View) -> Unit
                composerImpl.p(false)
                // Each B2.x_2.c call pairs a modifier, a binder and a content lambda wrapped by
                // b0.j_2.d. Each wrapper uses its own numeric key, so copying a call needs a new
                // key.
                B2.x_2.c(iconModifier, bindIcon, b0.j_2.d(-1418818223, AdIconContent(ad), composer), composer, 384, 0)
                // Text column beside the icon
                val textColumnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    AdStyle.spacing, 0.0F, 0.0F, 0.0F, 14,
                )
                // Text lines sit 4 units closer together than the outer column's children. For
                // example, a spacing of 12 gives 8.
                val textSpacing = AdStyle.spacing - 4
                // The text column's children follow alignment A, while the outer column uses B.
                val textColumnPolicy = D.u_2.a(D.h_2(textSpacing), f0.c_2.A, composer, 0)
                val textColumnKeyHash = composerImpl.P
                val textColumnLocals = composerImpl.m()
                val textColumnNodeModifier = f0.a_2.d(composer, textColumnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, textColumnPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, textColumnLocals)
                if (composerImpl.O || composerImpl.L() != textColumnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, textColumnNodeModifier)
                composerImpl.W(5004770)
                val firstTextViewChanged = composerImpl.i(view)
                var firstTextBinder = composerImpl.L()
                if (firstTextViewChanged || firstTextBinder === empty) {
                    firstTextBinder = AdViewBinder(view, 1)
                    composerImpl.h0(firstTextBinder)
                }
                val bindFirstText = firstTextBinder as (View) -> Unit
                composerImpl.p(false)
                // secondary must be a CustomColorScheme. The same scheme feeds both text contents
                // and the media content.
                val colorScheme = secondary as CustomColorScheme
                // Both text calls pass a null modifier and a last argument of 1, where the icon
                // call passes 0. AdTextContent index 0 or 1 picks which line is drawn.
                B2.x_2.c(null, bindFirstText, b0.j_2.d(-173700409, AdTextContent(ad, colorScheme, 0), composer), composer, 384, 1)
                composerImpl.W(5004770)
                val secondTextViewChanged = composerImpl.i(view)
                var secondTextBinder = composerImpl.L()
                if (secondTextViewChanged || secondTextBinder === empty) {
                    secondTextBinder = AdViewBinder(view, 2)
                    composerImpl.h0(secondTextBinder)
                }
                val bindSecondText = secondTextBinder as (View) -> Unit
                composerImpl.p(false)
                B2.x_2.c(null, bindSecondText, b0.j_2.d(641726462, AdTextContent(ad, colorScheme, 1), composer), composer, 384, 1)
                // These two p(true) calls pair with the text column and the header row, in that
                // order. Removing one would leave the media area nested inside the row.
                composerImpl.p(true)
                composerImpl.p(true)
                // Media view below the header row
                val mediaModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, 450F),
                    1.0F,
                )
                composerImpl.W(5004770)
                val mediaViewChanged = composerImpl.i(view)
                var mediaBinder = composerImpl.L()
                if (mediaViewChanged || mediaBinder === empty) {
                    mediaBinder = AdViewBinder(view, 3)
                    composerImpl.h0(mediaBinder)
                }
                val bindMedia = mediaBinder as (View) -> Unit
                composerImpl.p(false)
                // The flag is 390 here rather than 384, because this call passes a non-null
                // modifier.
                B2.x_2.c(mediaModifier, bindMedia, b0.j_2.d(-1692378003, AdMediaContent(colorScheme, 0, view, ad), composer), composer, 390, 0)
                // Pairs with the outer column opened at the top of this branch.
                composerImpl.p(true)
                return Unit
            }
            1 -> {
                p1 as c0_2
                val composer = p2 as k
                val changed = (p3 as Number).toInt()
                // 0x11 is 17. The skip path is checked only when bit 16 is set and bit 1 is clear.
                // For example, changed = 16 gives 16 and 17 = 16, so B() is consulted; changed =
                // 17 gives 17, so the label is always emitted.
                if ((0x11 and changed) == 16) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // secondary supplies the package name and primary the Context. A wrong type in
                // either one throws before any text is emitted.
                val packageName = (secondary as AdConfig).packageName
                val label: String
                // The installed check picks the open label, and otherwise the install label. Each
                // choice sits in its own W group with a distinct key, so switching between them is
                // not treated as the same group.
                if (AdManager.isPackageInstalled(primary as Context, packageName)) {
                    val composerImpl = composer as o_2
                    composerImpl.W(2047347502)
                    // uppercase(Locale.ROOT) makes the result independent of the device locale,
                    // for example under Turkish dotted and dotless i rules.
                    label = o4.l_2.R(R.string.ad_button_open, composerImpl).uppercase(Locale.ROOT)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as o_2
                    composerImpl.W(2047438983)
                    label = o4.l_2.R(R.string.ad_button_install, composerImpl).uppercase(Locale.ROOT)
                    composerImpl.p(false)
                }
                val textColor = AdStyle.textColor
                val fontFamily = v4.b_2.b(I_2.h(R.font.font_text, null, 14))
                // Only the label, m0.s_2.b, the text color and the font family are set. The
                // remaining positional arguments are zeros, nulls and false, with mask 130994
                // passed last.
                d2_2.b(
                    label, null, m0.s_2.b, textColor, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 130994,
                )
                return Unit
            }
            // Kind 2 ignores p3. It emits the button on every call and has no early-skip check.
            2 -> {
                p1 as v.j_2
                val composer = p2 as k
                val composerImpl = composer as o_2
                composerImpl.W(5004770)
                val activity = primary as Activity
                // The click is rebuilt whenever i(activity) is true. Index 3 selects which
                // ActivityAction runs on the captured activity.
                val activityChanged = composerImpl.i(activity)
                var activityClick = composerImpl.L()
                if (activityChanged || activityClick === empty) {
                    activityClick = ActivityAction(activity, 3)
                    composerImpl.h0(activityClick)
                }
                val onClick = activityClick as () -> Unit
                composerImpl.p(false)
                // The button is sized to 48 from the base modifier. Its icon content draws with
                // the CustomColorScheme taken from secondary.
                r1_2.e(
                    onClick, androidx.compose.foundation.layout.c_2.m(modifier, 48F), false, null,
                    b0.j_2.d(-2139154897, ThemedIconContent(secondary as CustomColorScheme, 0), composerImpl),
                    composerImpl, 196656, 28,
                )
                return Unit
            }
            3 -> {
                p1 as D.x_2
                val composer = p2 as k
                val changed = (p3 as Number).toInt()
                // Same 0x11 test as kind 1. For example, changed = 16 reaches B(), and then R()
                // with an early return when B() is true.
                if ((0x11 and changed) == 16) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // Both strings are resolved before the composer is cast, through the k-typed
                // composer.
                val title = o4.l_2.R(R.string.row_usage_tips, composer)
                val summary = o4.l_2.R(R.string.row_usage_tips_description, composer)
                val composerImpl = composer as o_2
                composerImpl.W(5004770)
                val state = primary as SettingsState
                // This branch uses g(state), not the i(...) used in kinds 0 and 2, as the change
                // test for its cached click.
                val stateChanged = composerImpl.g(state)
                var firstClick = composerImpl.L()
                if (stateChanged || firstClick === empty) {
                    firstClick = SettingsAction(state, 1)
                    composerImpl.h0(firstClick)
                }
                val onFirstClick = firstClick as () -> Unit
                composerImpl.p(false)
                // The first row is always emitted. Its click is SettingsAction index 1 on the same
                // state that the second row uses with index 2.
                SettingsItems.SettingsItem(null, false, title, summary, onFirstClick, null, composerImpl, 0, 71)
                // The second item needs API 26 or later
                if (AppUtils.isSupported(secondary as Context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val secondTitle = o4.l_2.R(R.string.settings_add_widget, composerImpl)
                    composerImpl.W(5004770)
                    val stateChangedAgain = composerImpl.g(state)
                    var secondClick = composerImpl.L()
                    if (stateChangedAgain || secondClick === empty) {
                        secondClick = SettingsAction(state, 2)
                        composerImpl.h0(secondClick)
                    }
                    val onSecondClick = secondClick as () -> Unit
                    composerImpl.p(false)
                    // This row passes a null summary and mask 87, where the first row passes a
                    // summary and 71.
                    SettingsItems.SettingsItem(null, false, secondTitle, null, onSecondClick, null, composerImpl, 0, 87)
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as U_2
                val composer = p2 as k
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, dirty gains 4 if g(paddingValues)
                // is true and 2 otherwise. For example, changed = 0 gives dirty = 2 or 4, while
                // changed = 6 is kept as is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as o_2).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 is 19. Only 18 passes, meaning bits 2 and 16 are set and bit 1 is clear.
                // For example, changed = 16 with g false gives dirty 18, so B() is consulted; with
                // g true it gives 20, 20 and 19 = 16, so the screen is always emitted.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // fillMaxSize is reused for the root background, the content column and the
                // section column.
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // The root modifier is built inside out: the fillMaxSize base passes through
                // I_2.h0, then a_2.a applies primary (a C_2), and paddingValues is applied last.
                val rootModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.a(
                        I_2.h0(fillMaxSize, v1.k.c(composer), 0L, 14),
                        primary as C_2, null, 6,
                    ),
                    paddingValues,
                )
                val rootAlignment = f0.c_2.c
                // rootAlignment is used again for the card policy below.
                val rootPolicy = D.q.d(rootAlignment, false)
                val composerImpl = composer as o_2
                val rootKeyHash = composerImpl.P
                val rootLocals = composerImpl.m()
                val rootNodeModifier = f0.a_2.d(composer, rootModifier)
                val nodeConstructor = E0.k.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = E0.k.f
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, rootPolicy)
                val setLocals = E0.k.e
                androidx.compose.runtime.b_2.A(setLocals, composer, rootLocals)
                val setKeyHash = E0.k.g
                if (composerImpl.O || composerImpl.L() != rootKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
                }
                val setModifier = E0.k.d
                androidx.compose.runtime.b_2.A(setModifier, composer, rootNodeModifier)
                // Top row with the icon button
                val topRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val topRowAlignment = f0.c_2.y
                // The top row holds only the icon button, arranged by D.k.b with alignment y.
                val topRowPolicy = Z_2.a(D.k.b, topRowAlignment, composer, 54)
                val topRowKeyHash = composerImpl.P
                val topRowLocals = composerImpl.m()
                val topRowNodeModifier = f0.a_2.d(composer, topRowModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, topRowPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, topRowLocals)
                if (composerImpl.O || composerImpl.L() != topRowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, topRowNodeModifier)
                composerImpl.W(5004770)
                // secondary is one action shared by the top icon and the bottom button. It is
                // wrapped as DelegatingAction 16 and 17, each cached in its own slot group.
                val action = secondary as () -> Unit
                val actionChanged = composerImpl.g(action)
                var iconClick = composerImpl.L()
                if (actionChanged || iconClick === empty) {
                    iconClick = DelegatingAction(16, action)
                    composerImpl.h0(iconClick)
                }
                val onIconClick = iconClick as () -> Unit
                composerImpl.p(false)
                // smallPadding (5) is reused for the icon padding, the card's second padding value
                // and the final D.c_2.a call.
                val smallPadding = 5F
                r1_2.e(
                    onIconClick,
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, smallPadding, smallPadding, 0.0F, 9),
                    false, null, ComposeLambdasD.iconButtonContent, composer, 196656, 28,
                )
                // Pairs with the top row. The content column that follows is a sibling of the row
                // under the root.
                composerImpl.p(true)
                // Content column filling the screen
                val contentArrangement = D.k.f
                val centerAlignment = f0.c_2.B
                val contentPolicy = D.u_2.a(contentArrangement, centerAlignment, composer, 54)
                val contentKeyHash = composerImpl.P
                val contentLocals = composerImpl.m()
                val contentNodeModifier = f0.a_2.d(composer, fillMaxSize)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, contentPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, contentLocals)
                if (composerImpl.O || composerImpl.L() != contentKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, contentNodeModifier)
                // topArrangement is used by both the header column and the inner column.
                val topArrangement = D.k.c
                val startAlignment = f0.c_2.A
                val headerPolicy = D.u_2.a(topArrangement, startAlignment, composer, 0)
                val headerKeyHash = composerImpl.P
                val headerLocals = composerImpl.m()
                val headerNodeModifier = f0.a_2.d(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, headerPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, headerLocals)
                if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, headerNodeModifier)
                val headerBoxBaseModifier = androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    1.0F,
                )
                val largePadding = 16F
                // The header box gets 16 of padding on the first axis, with mask 2. largePadding
                // is later reused as the card's corner argument.
                val headerBoxModifier = androidx.compose.foundation.layout.a_2.l(headerBoxBaseModifier, largePadding, 0.0F, 2)
                val headerBoxPolicy = D.q.d(f0.c_2.i, false)
                val headerBoxKeyHash = composerImpl.P
                val headerBoxLocals = composerImpl.m()
                val headerBoxNodeModifier = f0.a_2.d(composer, headerBoxModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, headerBoxPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, headerBoxLocals)
                if (composerImpl.O || composerImpl.L() != headerBoxKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(headerBoxKeyHash, composerImpl, headerBoxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, headerBoxNodeModifier)
                // The two p(true) calls pair with the header box and then the header column, both
                // of which have no children.
                composerImpl.p(true)
                composerImpl.p(true)
                // 20 is both the section column's spacing and the card's first padding value.
                val sectionSpacing = 20F
                val sectionPolicy = D.u_2.a(D.h_2(sectionSpacing), centerAlignment, composer, 54)
                val sectionKeyHash = composerImpl.P
                val sectionLocals = composerImpl.m()
                val sectionNodeModifier = f0.a_2.d(composer, fillMaxSize)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, sectionPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, sectionLocals)
                if (composerImpl.O || composerImpl.L() != sectionKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(sectionKeyHash, composerImpl, sectionKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, sectionNodeModifier)
                // The inner column opens and is paired at once by the p(true) below, so it emits
                // no children.
                val innerPolicy = D.u_2.a(topArrangement, centerAlignment, composer, 48)
                val innerKeyHash = composerImpl.P
                val innerLocals = composerImpl.m()
                val innerNodeModifier = f0.a_2.d(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, innerPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, innerLocals)
                if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, innerNodeModifier)
                composerImpl.p(true)
                // Card with background and border
                val cardBackgroundModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, 500F),
                        sectionSpacing, smallPadding,
                    ),
                    m0.o_2.d(4278211058L), J.e_2.b(largePadding),
                )
                val borderWidth = 2F
                // borderWidth (2) is also passed as the button elevation's first value.
                val cardModifier = y3.x_2.a(cardBackgroundModifier, borderWidth, m0.o_2.d(4283802623L), J.e_2.b(largePadding))
                val cardPolicy = D.q.d(rootAlignment, false)
                val cardKeyHash = composerImpl.P
                val cardLocals = composerImpl.m()
                val cardNodeModifier = f0.a_2.d(composer, cardModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, cardPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, cardLocals)
                if (composerImpl.O || composerImpl.L() != cardKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, cardNodeModifier)
                val cardColumnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                // The card's column uses D.k.e with start alignment, and it is left without
                // children.
                val cardColumnPolicy = D.u_2.a(D.k.e, startAlignment, composer, 54)
                val cardColumnKeyHash = composerImpl.P
                val cardColumnLocals = composerImpl.m()
                val cardColumnNodeModifier = f0.a_2.d(composer, cardColumnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, cardColumnPolicy)
                androidx.compose.runtime.b_2.A(setLocals, composer, cardColumnLocals)
                if (composerImpl.O || composerImpl.L() != cardColumnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(cardColumnKeyHash, composerImpl, cardColumnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(setModifier, composer, cardColumnNodeModifier)
                // These pair with the card column and then the card. The button becomes the next
                // child of the section column.
                composerImpl.p(true)
                composerImpl.p(true)
                // Button below the card
                val buttonModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, 280F),
                        1.0F,
                    ),
                    50F,
                )
                val buttonElevation = Q.q.b(borderWidth, 0.0F, 0.0F, 0.0F, 0.0F, 30)
                // The button colours combine a literal colour with m0.s_2.b, which is also the
                // colour argument of kind 1's label.
                val buttonColors = Q.q.a(m0.o_2.d(4294770464L), m0.s_2.b, composer, 12)
                composerImpl.W(5004770)
                // This is a separate cached slot from the top icon's. Both are rebuilt when
                // g(action) reports a change.
                val actionChangedAgain = composerImpl.g(action)
                var buttonClick = composerImpl.L()
                if (actionChangedAgain || buttonClick === empty) {
                    buttonClick = DelegatingAction(17, action)
                    composerImpl.h0(buttonClick)
                }
                val onButtonClick = buttonClick as () -> Unit
                composerImpl.p(false)
                r1_2.a(
                    onButtonClick, buttonModifier, false, null, buttonColors, buttonElevation, null, null, null,
                    ComposeLambdasD.buttonContent, composer, 805306416, 460,
                )
                // Emitted after the button inside the section column, sized by smallPadding.
                D.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallPadding))
                // The last three p(true) calls pair with the section column, the content column
                // and the root, in that order. The nine nodes opened in this branch are matched by
                // nine p(true) calls.
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
