/*
 * Builds the main screen with its dialogs, panels, floating menu and top bar as composable
 * functions that take a composer and a changed mask, plus the click handlers those screens reach.
 * Each composable casts the composer to o_2, turns its arguments into a dirty mask, and calls R()
 * instead of its body when the mask shows every argument at its lower value and B() holds; on
 * either path it ends by handing a restart lambda with its original arguments to the scope from
 * t(). Callbacks, states and lists live in slots: a value read with L() is rebuilt and passed to
 * h0 when it is j_2.a or a key check returns true, inside W and p calls that are kept paired in
 * the same order. MainScreen reads the models and engine flows, wires effects, launchers and
 * saveable dialog flags, and hands them all to MainContent. The handlers at the end read AppState,
 * log analytics events, flip those flags and launch activities.
 */
@file:JvmMultifileClass
@file:JvmName("AppUiKt")

package app.ui2

import app.state.message
import app.state.runState
import app.state.isStopwatch
import app.state.laps
import app.state.current
import app.state.prepare
import app.state.start
import app.state.selection
import activityui.ActivityUiKt
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.G0
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.T_2
import animation.AnimateKt
import animation.Specs
import appstate.AppState
import appstate.DialogType
import appstate.RunState
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity
import dialogs.DismissRestart
import dialogs.EffectLambda
import dialogs.ExpandableCardContent
import dialogs.ExpandableCardRestart
import dialogs.FlagLambda
import dialogs.SettingsContent
import dialogs.StartLambda
import dialogs.TopBarLambda
import engine.SaveLapLambda
import extras.ExtraDialogs
import fonts.FontWeight
import foundationlayout.Arrangements
import foundationlayout.BoxKt
import foundationlayout.ColumnKt
import foundationlayout.InsetsKt
import foundationlayout.LayoutSupport
import foundationlayout.RowKt
import foundationlayout.SpacedBy
import foundationlayout.UnionInsets
import hoverstate.HoverKt
import interactions.InteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import launcher.Launcher
import mainscreen.ActionsLambda
import mainscreen.ActivityLambda
import mainscreen.ActivityResultLambda
import mainscreen.BannerLambda
import mainscreen.CallbackLambda
import mainscreen.ContentLambda
import mainscreen.DelaySetter
import mainscreen.DismissActionLambda
import mainscreen.DrawLambda
import mainscreen.FabItem
import mainscreen.FabItemContent
import mainscreen.FabItemRestart
import mainscreen.FabMenuRestart
import mainscreen.InitialStateLambda
import mainscreen.LoadLambda
import mainscreen.MainActionLambda
import mainscreen.MainContent
import mainscreen.MainLambdas
import mainscreen.NavIconLambda
import mainscreen.ResetLambda
import mainscreen.StartCallback
import mainscreen.StateLambda
import mainscreen.ThemeColorDerivation
import mainscreen.TitleLambda
import mainscreen.TopBarRestart
import material.CardKt
import material.Elevation
import material.FabElevationKt
import material.FabKt
import material.ScaffoldKt
import material.SurfaceKt
import material.TextKt
import material.TopBarColorsKt
import material.TopBarKt
import mathutil.MathKt
import misc.RestartLambda
import models.ListModel
import models.ThemeDialogModel
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierKt
import modifiers.UiModifier
import navigation.NavKt
import paint.ColorHolder
import paint.PaintKt
import platformlocals.Locals
import prefsui.ContextFlagLambda
import presets.PresetLambda
import pressstate.InteractionKt
import results.ResultLambda
import saveable.SaveableKt
import screens.BrushContentLambda
import screens.ContextStateLambda
import screens.FabItemLambda
import screens.RowRestart
import shapes.RoundedShape
import shapes.ShapesKt
import shared.SharedKt
import support.TripleLambda
import textlayout.TextAlignValue
import theme.AppTheme
import theme.Fonts
import theme.ThemeColors
import theme.ThemeKt
import transitions.TransitionsKt
import uinode.UiNodeSetters
import units.LayoutDir

/**
 * Reads UiFlags.enabled afresh on each call, so callers see the flag's value at that moment.
 */
public fun isUiEnabled(): Boolean = UiFlags.enabled

/**
 * Full-size scaffold whose content, BrushContentLambda variant 4, receives a three-colour gradient
 * brush and onDismissRequest itself; the remembered CallbackLambda wrapper goes only to
 * NavKt.BackHandler. MainScreen composes it while bannerModel.offerVisible holds, with
 * BannerLambda variant 1 as the dismiss action.
 */
@JvmName("DismissableDialog")
@Suppress("UNCHECKED_CAST")
public fun GradientScreenDialog(onDismissRequest: () -> Unit, composer: k, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(-388777343)
    // Worked example: with changed 0, a false check on onDismissRequest gives dirty 2 and the skip
    // test then rests on B() alone, while a true check gives 4, and 4 and 3 is 0, so the body
    // runs.
    val dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
    // With a single argument, 2 in the low two bits means onDismissRequest contributed its lower
    // value and bit 0 of changed is clear.
    if ((dirty and 3) == 2 && composerImpl.B()) {
        // The restart lambda below is still set on this path, with the caller's changed rather
        // than dirty.
        composerImpl.R()
    } else {
        // The first and third colours are equal, so the gradient starts and ends on the same
        // colour.
        val colors = listOf(
            ColorHolder(PaintKt.color(4279262975L)),
            ColorHolder(PaintKt.color(4279275775L)),
            ColorHolder(PaintKt.color(4279262975L)),
        )
        // The brush is rebuilt on every pass that reaches the body; unlike the dismiss callback it
        // has no slot.
        val brush = com.android.billingclient.api.g_2.gradientBrush(colors)
        composerImpl.W(5004770)
        // A value of 4 in bits 1 to 3 means the check on onDismissRequest returned true, so a new
        // CallbackLambda replaces any stored one.
        val invalid = (dirty and 0xe) == 4
        // The value from L() is compared to j_2.a by identity; that match, or invalid, is what
        // makes a new CallbackLambda, which is then passed to h0.
        var dismiss = composerImpl.L()
        if (invalid || dismiss === j_2.a) {
            // Variant 15 belongs to this dialog; OverlayPanel wraps its own onDismissRequest with
            // variant 23.
            dismiss = CallbackLambda(15, onDismissRequest)
            composerImpl.h0(dismiss)
        }
        val onBack = dismiss as Function0<*>
        composerImpl.p(false)
        // The wrapper, not onDismissRequest directly, goes to BackHandler, with false as the first
        // argument.
        NavKt.BackHandler(false, onBack, composerImpl, 0)
        // c_2.c is the modifier MainScreen names fillMaxSize; with ColorHolder.clear as background
        // and insetsOf(0), only the content slot is filled, and every other slot argument is null
        // or zero.
        ScaffoldKt.scaffold(
            c_2.c, null, null, null, null, 0, ColorHolder.clear, 0L, InsetsKt.insetsOf(0),
            ComposableLambdas.composable(-527004016, BrushContentLambda(4, brush, onDismissRequest), composerImpl),
            composerImpl, 806879238, 190,
        )
    }
    // Runs on both branches, so a later restart replays onDismissRequest and the caller's changed;
    // DismissRestart takes 2 here, 3 in OverlayPanel and 8 in PremiumPanel.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = DismissRestart(onDismissRequest, changed, 2)
    }
}

/**
 * A card in theme.cardColor whose content, ExpandableCardContent, gets the title, description,
 * icon size, spacing, a remembered expansion flag and a rotation animated toward 180 while
 * expanded and 0 otherwise, followed by a spacer. The card modifier is c_2.r with NaN and 650
 * wrapped in c_2.e with fraction 1, the call AppUiKt's fillMaxWidth makes, and SettingRow builds
 * the same chain.
 */
@Suppress("UNCHECKED_CAST")
public fun ExpandableInfoCard(
    title: String,
    description: String,
    shape: RoundedShape?,
    elevation: Elevation?,
    iconSize: Float,
    spacing: Float,
    composer: k,
    changed: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.Y(-523069905)
    // cardShape and cardElevation get a value on every path before use; only the default branch
    // replaces iconSizeValue and spacingValue, which otherwise keep the caller's numbers.
    var cardShape: RoundedShape?
    var cardElevation: Elevation?
    var iconSizeValue = iconSize
    var spacingValue = spacing
    // 0x36480 fills the groups for shape, elevation, iconSize and spacing. As a result the 0x12493
    // test against 0x12492 (74898) depends only on the title bits, the description bits and bit 0
    // of changed.
    val dirty = changed or (if (composerImpl.g(title)) 4 else 2) or (if (composerImpl.g(description)) 32 else 16) or 0x36480
    if ((dirty and 0x12493) == 74898 && composerImpl.B()) {
        composerImpl.R()
        cardShape = shape
        cardElevation = elevation
    } else {
        composerImpl.T()
        // Bit 0 of changed set together with z() false keeps the caller's shape and elevation, the
        // same values the skip path keeps; every other case takes the fixed defaults.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.R()
            cardShape = shape
            cardElevation = elevation
        } else {
            // This branch replaces shape, elevation, iconSize and spacing with these fixed values,
            // and the same values are handed to the restart lambda.
            cardShape = ShapesKt.rounded(10f)
            cardElevation = CardKt.elevation(3f, 0f, 0f, 62, 0f, 0f, 0f)
            iconSizeValue = 48f
            spacingValue = 5f
        }
        composerImpl.q()
        // The theme is read with k(ThemeKt.LocalTheme) and cast to AppTheme; its cardColor and the
        // theme object itself are what the card uses.
        val theme = composerImpl.k(ThemeKt.LocalTheme) as AppTheme
        composerImpl.W(1849434622)
        // The expansion flag is created false only when the slot holds j_2.a and is not keyed on
        // any argument, so a new title or description keeps the current expanded value.
        var expanded = composerImpl.L()
        if (expanded === j_2.a) {
            expanded = b_2.w(false)
            composerImpl.h0(expanded)
        }
        val expandedState = expanded as X_2<Any?>
        composerImpl.p(false)
        // ExpandableCardContent receives the animated value returned here, not the 0 or 180
        // target, together with expandedState itself.
        val rotation = AnimateKt.animateFloat(
            if (expandedState.value as Boolean) 180f else 0f, null, "", null, composerImpl, 3072, 22,
        )
        val modifier = EmptyModifier.instance
        // Built from EmptyModifier.instance; the function takes no modifier from its caller.
        val cardModifier = c_2.e(c_2.r(modifier, Float.NaN, 650f), 1f)
        // The same 15f pads the card and sizes the spacer after it, so changing it changes both.
        val horizontalPadding = 15f
        CardKt.card(
            androidx.compose.foundation.layout.a_2.l(cardModifier, horizontalPadding, 0f, 2), cardShape,
            CardKt.colors(theme.cardColor, composerImpl, 0), cardElevation,
            ComposableLambdas.composable(
                -848129283,
                ExpandableCardContent(theme, iconSizeValue, expandedState, title, rotation, spacingValue, description),
                composerImpl,
            ),
            composerImpl, 196614, 16,
        )
        // The spacer is composed after the card and outside it, from c_2.g on the plain modifier.
        InsetsKt.spacer(composerImpl, c_2.g(modifier, horizontalPadding))
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart lambda receives cardShape, cardElevation, iconSizeValue and spacingValue
        // after any defaulting, plus the caller's changed.
        scope.d = ExpandableCardRestart(title, description, cardShape, cardElevation, iconSizeValue, spacingValue, changed)
    }
}

/**
 * One entry of FabMenu: a row built from c_2.n with 120 and 45 holding a single pill-shaped FAB,
 * whose modifier comes from c_2.m with 40 and two a_2.h calls, the first with offsetX and the
 * second with offsetY. Its content is FabItemContent with iconRes and labelRes, and onClick goes
 * straight to the FAB.
 */
@JvmName("ActionButton")
public fun FabMenuItem(
    onClick: () -> Unit,
    iconRes: Int,
    labelRes: Int,
    offsetX: Float,
    offsetY: Float,
    composer: k,
    changed: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.Y(940366333)
    val dirty = changed or (if (composerImpl.i(onClick)) 4 else 2) or (if (composerImpl.e(iconRes)) 32 else 16) or
        (if (composerImpl.e(labelRes)) 256 else 128) or (if (composerImpl.d(offsetX)) 2048 else 1024) or
        (if (composerImpl.d(offsetY)) 16384 else 8192)
    // Each argument owns three bits from bit 1 on. It contributes its lower value (2, 16, 128,
    // 1024 or 8192) when its check returns false, and twice that value when the check returns
    // true. Masking with 0x2493 and comparing to 0x2492 (9362) passes only when all five arguments
    // gave the lower value and bit 0 of changed is clear.
    if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val modifier = EmptyModifier.instance
        val rowModifier = c_2.n(modifier, 120f, 45f)
        // Any icon other than the add-timer and remove-ads drawables gets Alignments.topAlign.
        val verticalAlignment =
            if (iconRes != R.drawable.ic_fab_add_timer && iconRes != R.drawable.ic_fab_remove_ads) Alignments.topAlign else Alignments.centerAlign
        val rowPolicy = RowKt.rowPolicy(Arrangements.start, verticalAlignment, composerImpl, 0)
        // From keyHash to the setModifier call the row node is set up by hand: l(constructor) when
        // O is true, k0() otherwise, then measure policy, local map, key hash and materialized
        // modifier in that order. The FAB below is the only thing composed before p(true) ends it.
        val keyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = ModifierKt.materialize(composerImpl, rowModifier)
        val constructor = UiNodeSetters.constructor
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        b_2.A(UiNodeSetters.setMeasurePolicy, composerImpl, rowPolicy)
        b_2.A(UiNodeSetters.setLocalMap, composerImpl, localMap)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash setter runs only when O is true or L() differs from keyHash, so an
        // unchanged hash is passed over.
        if (composerImpl.O || composerImpl.L() != keyHash) {
            o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
        }
        b_2.A(UiNodeSetters.setModifier, composerImpl, materialized)
        val fabModifier = androidx.compose.foundation.layout.a_2.h(
            androidx.compose.foundation.layout.a_2.h(c_2.m(modifier, 40f), offsetX, 0f), 0f, offsetY,
        )
        // (dirty and 0xe) passes onClick's own bits on as the FAB's first group, so the FAB gets
        // the result of the check on onClick; 0xc00c00 is a fixed part.
        FabKt.fab(
            onClick, fabModifier, ShapesKt.pill, PaintKt.color(4293678151L), 0L, FabElevationKt.elevation(12f, 14f),
            ComposableLambdas.composable(1785487075, FabItemContent(iconRes, labelRes), composerImpl), composerImpl,
            (dirty and 0xe) or 0xc00c00,
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Holds the five arguments and the caller's changed, not dirty.
        scope.d = FabItemRestart(onClick, iconRes, labelRes, offsetX, offsetY, changed)
    }
}

/**
 * A box from a_2.h on c_2.c with 40 and 50, centred by Alignments.boxCenter, holding a FAB whose
 * click is StateLambda variant 16 over expandedState and, after it, a column spaced by
 * SpacedBy(5f) and centred horizontally, with one animated entry per FabItem. Each FabItem pairs
 * one of the four actions with an icon, a label and two offsets.
 */
@JvmName("Buttons")
@Suppress("UNCHECKED_CAST")
public fun FabMenu(
    expandedState: X_2<Any?>,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    thirdAction: () -> Unit,
    fourthAction: () -> Unit,
    composer: k,
    changed: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.Y(-1606700798)
    // Worked example: with changed 0, a true check on expandedState and false checks on all four
    // actions give 4+16+128+1024+8192 = 9364; 9364 and 0x2493 is 9360, not 9362, so the body runs.
    val dirty = changed or (if (composerImpl.g(expandedState)) 4 else 2) or (if (composerImpl.i(firstAction)) 32 else 16) or
        (if (composerImpl.i(secondAction)) 256 else 128) or (if (composerImpl.i(thirdAction)) 2048 else 1024) or
        (if (composerImpl.i(fourthAction)) 16384 else 8192)
    // Same five-argument test as in FabMenuItem: 0x2492 means every argument contributed its lower
    // value and bit 0 of changed is clear.
    if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.R()
    } else {
        composerImpl.W(1849434622)
        // The list is built only when L() returns j_2.a; FabItem takes the action, icon, label,
        // offsetX and offsetY in that order.
        var items = composerImpl.L()
        val empty = j_2.a
        if (items === empty) {
            val offsetY = 0f
            val wideOffset = 45f
            val narrowOffset = 10f
            // The outer items use offsetX 45 and the inner items 10, all with offsetY 0. The
            // second and third items share a label.
            items = listOf(
                FabItem(firstAction, R.drawable.ic_fab_remove_ads, R.string.remove_ads, wideOffset, offsetY),
                FabItem(secondAction, R.drawable.ic_fab_add_stopwatch, R.string.fab_add, narrowOffset, offsetY),
                FabItem(thirdAction, R.drawable.ic_fab_add_timer, R.string.fab_add, narrowOffset, offsetY),
                FabItem(fourthAction, R.drawable.ic_fab_settings, R.string.fab_share, wideOffset, offsetY),
            )
            composerImpl.h0(items)
        }
        // FabMenuItem checks for the remove-ads and add-timer icons, so in this list the first and
        // third entries are vertically centred and the second and fourth top-aligned.
        val menuItems = items as List<FabItem>
        composerImpl.p(false)
        val modifier = EmptyModifier.instance
        val boxModifier = androidx.compose.foundation.layout.a_2.h(c_2.c, 40f, 50f)
        val boxPolicy = BoxKt.boxPolicy(Alignments.boxCenter, false)
        // The box node is set up with the same sequence as FabMenuItem's row; the column node
        // below repeats it and reuses constructor and the setter values read here.
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxMaterialized = ModifierKt.materialize(composerImpl, boxModifier)
        val constructor = UiNodeSetters.constructor
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        b_2.A(setMeasurePolicy, composerImpl, boxPolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        b_2.A(setLocalMap, composerImpl, boxLocals)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        if (composerImpl.O || composerImpl.L() != boxKeyHash) {
            o3.r_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        b_2.A(setModifier, composerImpl, boxMaterialized)
        val shape = ShapesKt.pill
        // The toggle button is clipped to the pill shape and drawn at 0.6 alpha.
        val toggleModifier = withAlpha(UiExtras.clip(modifier, shape), 0.6f)
        val toggleColor = PaintKt.color(4278218994L)
        val elevation = FabElevationKt.elevation(12f, 14f)
        composerImpl.W(5004770)
        // The same test as GradientScreenDialog's, applied to expandedState's bits: a true check
        // there, with changed adding nothing to those bits, rebuilds the toggle.
        val invalid = (dirty and 0xe) == 4
        var toggle = composerImpl.L()
        if (invalid || toggle === empty) {
            toggle = StateLambda(expandedState, 16)
            composerImpl.h0(toggle)
        }
        val onToggle = toggle as Function0<*>
        composerImpl.p(false)
        // The pill shape and FabElevationKt.elevation(12f, 14f) match each FabMenuItem's FAB; only
        // the colour and content differ, the content being MainLambdas.fabIcon.
        FabKt.fab(onToggle, toggleModifier, shape, toggleColor, 0L, elevation, MainLambdas.fabIcon, composerImpl, 12585984)
        val horizontalAlignment = Alignments.horizontalCenter
        val columnPolicy = ColumnKt.columnPolicy(SpacedBy(5f), horizontalAlignment, composerImpl, 54)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        // Materialized from EmptyModifier.instance, whereas the box above uses boxModifier.
        val columnMaterialized = ModifierKt.materialize(composerImpl, modifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        b_2.A(setMeasurePolicy, composerImpl, columnPolicy)
        b_2.A(setLocalMap, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            o3.r_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        b_2.A(setModifier, composerImpl, columnMaterialized)
        composerImpl.W(-863240429)
        // Every item reads the same expandedState, so all four enter together with the 500 tween
        // and leave together with the 400 tween.
        for (item in menuItems) {
            // One animated block per FabItem, in list order, inside the column; each wraps
            // FabItemLambda variant 1 around its item.
            androidx.compose.animation.a_2.c(
                expandedState.value as Boolean, null, TransitionsKt.enter(Specs.tween(500, 6, null), 2),
                TransitionsKt.exit(Specs.tween(400, 6, null), 2), null,
                ComposableLambdas.composable(-1370447780, FabItemLambda(item, 1), composerImpl), composerImpl,
                1600518, 18,
            )
        }
        // Three closing calls in reverse order of opening: p(false) for the loop group opened with
        // W(-863240429), then p(true) for the column node and p(true) for the box node.
        composerImpl.p(false)
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The caller's changed, not dirty, goes into the restart lambda.
        scope.d = FabMenuRestart(expandedState, firstAction, secondAction, thirdAction, fourthAction, changed)
    }
}

/**
 * Keeps a derived holder, ThemeColorDerivation variant 0 over the enable-colour state and the
 * engine's runState, and passes its current value and ContextStateLambda variant 6, built with the
 * context and that holder, to b_2.c. MainScreen composes it once per pass with the model from
 * SharedKt.themeDialogModel.
 */
@Suppress("UNCHECKED_CAST")
public fun ThemeStateEffect(themDialog: ThemeDialogModel, composer: k, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(-539857781)
    // Worked example: with changed 0 and a true check on themDialog, the value is 4, 4 and 3 is 0,
    // and the body runs.
    if ((((if (composerImpl.i(themDialog)) 4 else 2) or changed) and 3) == 2 && composerImpl.B()) {
        composerImpl.R()
    } else {
        // enableTheme follows themDialog.enableThemeColor and selectedTheme follows the engine's
        // runState; their values are read as a Boolean and a RunState.
        val enableTheme = b_2.k(themDialog.enableThemeColor, composerImpl)
        val selectedTheme = b_2.k(AppState.timerService.runState, composerImpl)
        val currentEnableTheme = enableTheme.value as Boolean
        val currentSelectedTheme = selectedTheme.value as RunState
        composerImpl.W(-1633490746)
        // h() on the Boolean and e() on the ordinal are joined with or, which does not
        // short-circuit, so both checks run; either returning true rebuilds the derived holder.
        val invalid = composerImpl.h(currentEnableTheme) or composerImpl.e(currentSelectedTheme.ordinal)
        var value = composerImpl.L()
        val empty = j_2.a
        if (invalid || value === empty) {
            value = b_2.n(ThemeColorDerivation(selectedTheme, enableTheme, 0))
            composerImpl.h0(value)
        }
        val firebaseTheme = value as V0_2<Any?>
        composerImpl.p(false)
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val value3 = firebaseTheme.value
        composerImpl.W(-1633490746)
        // Keyed on the context and the derived holder, so a new holder from the step above also
        // gives a new ContextStateLambda.
        val invalid2 = composerImpl.i(context) or composerImpl.g(firebaseTheme)
        var value4 = composerImpl.L()
        if (invalid2 || value4 === empty) {
            value4 = ContextStateLambda(6, context, firebaseTheme)
            composerImpl.h0(value4)
        }
        val effect = value4 as Function1<*, *>
        composerImpl.p(false)
        // The derived value read just before is the first argument, so b_2.c receives whatever the
        // holder yields on this pass.
        b_2.c(value3, effect, composerImpl)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // RestartLambda takes 5 here and 4 in MainScreen, with themDialog as the argument to
        // replay.
        scope.d = RestartLambda(changed, 5, themDialog)
    }
}

/**
 * Full-size scaffold with a top bar, TopBarLambda variant 1 over onDismissRequest, and content,
 * ContentLambda over the theme, the context and a saveable Boolean flag. While that flag is true,
 * ExtraDialogs.SingleButtonDialog is composed before the scaffold, its dismiss being FlagLambda
 * variant 0 over the flag. An EffectLambda and a BackHandler wrapper are set up first.
 */
@JvmName("ResultDialog")
@Suppress("UNCHECKED_CAST")
public fun OverlayPanel(onDismissRequest: () -> Unit, composer: k, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(-2110820095)
    val dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val theme = composerImpl.k(ThemeKt.LocalTheme) as AppTheme
        composerImpl.W(1849434622)
        var effect = composerImpl.L()
        val empty = j_2.a
        if (effect === empty) {
            // Created once and never keyed; it runs through b_2.f with Unit, an argument that is
            // the same on every pass.
            effect = EffectLambda(2, null)
            composerImpl.h0(effect)
        }
        val startEffect = effect as Function2<*, *, *>
        composerImpl.p(false)
        b_2.f(startEffect, composerImpl, Unit)
        composerImpl.W(5004770)
        val invalid = (dirty and 0xe) == 4
        var back = composerImpl.L()
        if (invalid || back === empty) {
            // CallbackLambda variant 23 over onDismissRequest, rebuilt when the check on it
            // returned true, as in GradientScreenDialog.
            back = CallbackLambda(23, onDismissRequest)
            composerImpl.h0(back)
        }
        val onBack = back as Function0<*>
        composerImpl.p(false)
        NavKt.BackHandler(false, onBack, composerImpl, 0)
        // An empty inputs array, as in each rememberSaveable call in MainScreen, with
        // InitialStateLambda variant 6, created once, as the initializer.
        val noInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var initial = composerImpl.L()
        if (initial === empty) {
            initial = InitialStateLambda(6)
            composerImpl.h0(initial)
        }
        val initializer = initial as Function0<*>
        composerImpl.p(false)
        val dialogState = SaveableKt.rememberSaveable(noInputs, null, initializer, composerImpl, 3072, 6) as X_2<Any?>
        composerImpl.W(-1273535689)
        // The saved value is cast to Boolean here, so the initializer has to yield a Boolean or
        // this cast throws.
        if (dialogState.value as Boolean) {
            composerImpl.W(5004770)
            val stateChanged = composerImpl.g(dialogState)
            var hide = composerImpl.L()
            if (stateChanged || hide === empty) {
                hide = FlagLambda(dialogState, 0)
                composerImpl.h0(hide)
            }
            val onHide = hide as Function0<*>
            composerImpl.p(false)
            ExtraDialogs.SingleButtonDialog(onHide, composerImpl, 0)
        }
        composerImpl.p(false)
        // ColorHolder.dim is the background here, where GradientScreenDialog uses
        // ColorHolder.clear; the top bar and content slots are both filled.
        ScaffoldKt.scaffold(
            c_2.c, ComposableLambdas.composable(808110021, TopBarLambda(1, onDismissRequest), composerImpl), null, null,
            null, 0, ColorHolder.dim, 0L, InsetsKt.insetsOf(0),
            ComposableLambdas.composable(217236496, ContentLambda(theme, context, dialogState), composerImpl),
            composerImpl, 806879286, 188,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = DismissRestart(onDismissRequest, changed, 3)
    }
}

/**
 * A card row whose colour follows one interaction source: one fixed colour while pressed, another
 * while hovered and a third otherwise. onClick and label reach only the content, ContentLambda
 * variant 3 with the theme, not the card, whose elevation values are all zero.
 */
public fun SettingRow(theme: AppTheme, label: String, onClick: () -> Unit, composer: k, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(772473742)
    // Three arguments sit at shifts 1, 4 and 7. 0x93 keeps bit 0 plus the low bit of each group,
    // and 146 (0x92) means all three contributed their lower value.
    if ((((if (composerImpl.g(theme)) 4 else 2) or changed or (if (composerImpl.g(label)) 32 else 16) or
            (if (composerImpl.i(onClick)) 256 else 128)) and 0x93) == 146 && composerImpl.B()
    ) {
        composerImpl.R()
    } else {
        // Worked example: with changed 0, a true check on label and false ones on theme and
        // onClick give 2|32|128 = 162; 162 and 0x93 is 130, not 146, so this branch runs.
        composerImpl.W(1849434622)
        val remembered = composerImpl.L()
        // A new source is made and passed to h0 only when the slot holds j_2.a; pressed and
        // hovered both read this one source, and the card modifier receives it twice.
        val interactionSource =
            (if (remembered === j_2.a) newInteractionSource(composerImpl) else remembered) as InteractionSource
        composerImpl.p(false)
        val pressed = InteractionKt.isPressed(interactionSource, composerImpl)
        val hovered = HoverKt.isHovered(interactionSource, composerImpl, 6)
        // Pressed takes priority over hovered when both hold.
        val color = if (pressed.value as Boolean) {
            PaintKt.color(4280953386L)
        } else if (hovered.value as Boolean) {
            PaintKt.color(4282006074L)
        } else {
            PaintKt.color(4279703319L)
        }
        // The same c_2.r and c_2.e chain as ExpandableInfoCard's card, with fraction 1.
        val rowModifier = c_2.e(c_2.r(EmptyModifier.instance, Float.NaN, 650f), 1f)
        // spacing is passed both to a_2.k and to ShapesKt.rounded, so one number sets the a_2.k
        // argument and the rounded shape together.
        val spacing = 10f
        CardKt.card(
            androidx.compose.foundation.a_2.i(
                androidx.compose.foundation.a_2.h(
                    c_2.i(androidx.compose.foundation.layout.a_2.k(rowModifier, spacing, 5f), 48f, 0f, 2),
                    interactionSource, 1,
                ),
                interactionSource,
            ),
            ShapesKt.rounded(spacing), CardKt.colors(color, composerImpl, 0), CardKt.elevation(0f, 0f, 0f, 62, 0f, 0f, 0f),
            ComposableLambdas.composable(2078471004, ContentLambda(onClick, 3, theme, label), composerImpl),
            composerImpl, 196614, 16,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // RowRestart gets the three arguments, the caller's changed, 5 and false.
        scope.d = RowRestart(theme, label, onClick, changed, 5, false)
    }
}

/**
 * Top-level screen. It gathers the list, theme-dialog, stopwatch, dialog and banner models and the
 * engine's message, runState and selected-tab flows, starts two b_2.f effects on listModel, builds
 * three activity launchers and eight rememberSaveable states, composes each dialog while its flag
 * or banner state is true, and then draws MainContent in a surface, with a padded box showing
 * engine.message while it is non-null.
 */
@Suppress("UNCHECKED_CAST")
public fun MainScreen(activity: MainActivity, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(421069368)
    // The activity check fills bits 1 to 3 of dirty; later calls pass dirty and 0xe on, so
    // ActivityOverlay, NameDialog and ActivityConfirmDialog get the same result for activity.
    val dirty = changed or (if (composerImpl.i(activity)) 4 else 2)
    if ((dirty and 3) == 2 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val layoutDirection = composerImpl.k(Locals.layoutDirection) as LayoutDir
        SaveableKt.isLargeScreen(composerImpl)
        // Status-bar insets come from the first call and navigation-bar insets from the second.
        // Their union pads both the content and the message overlay.
        val topInsets = LayoutSupport.currentInsets(composerImpl)
        val bottomInsets = LayoutSupport.currentInsets(composerImpl)
        val contentPadding = InsetsKt.asPadding(UnionInsets(topInsets.statusBars, bottomInsets.navigationBars), composerImpl)
        // listModel is shared by the two effects, several callbacks and MainContent, so
        // currentData set in one place is what the others read.
        val listModel = models.listModel(composerImpl)
        val themeDialog = SharedKt.themeDialogModel(composerImpl)
        // The screen stays on while an item runs and KEEP_SCREEN_ON is set.
        ThemeStateEffect(themeDialog, composerImpl, 0)
        val stopwatchModel = UiExtras.stopwatchModel(composerImpl)
        val engine = AppState.timerService
        // message is checked for null at the end of the screen; selectedTab seeds the tab slot and
        // feeds ValueEffect.
        val message = b_2.k(engine.message, composerImpl)
        val selectedTab = b_2.k(stopwatchModel.selected, composerImpl)
        composerImpl.W(-1633490746)
        // The LoadLambda is rebuilt when either check returns true, while b_2.f receives
        // listModel.dataFlowState as its key argument.
        val loadKeys = composerImpl.i(listModel) or composerImpl.i(context)
        var load = composerImpl.L()
        val empty = j_2.a
        if (loadKeys || load === empty) {
            load = LoadLambda(listModel, context, null)
            composerImpl.h0(load)
        }
        val loadEffect = load as Function2<*, *, *>
        composerImpl.p(false)
        b_2.f(loadEffect, composerImpl, listModel.dataFlowState)
        // An engine save updates the list's row of that item (StopwatchController.callback).
        b_2.f(app.settings.ConfigureHandlerSuspend(listModel, null), composerImpl, listModel)
        val dialogModel = NavKt.dialogModel(composerImpl)
        val overlayState = b_2.k(dialogModel.visible, composerImpl)
        // ActivityOverlay is composed in this group when dialogModel.visible is true, and in the
        // next group when the holder derived from StateLambda variant 9 over the same state yields
        // true; both get dirty and 0xe for the activity.
        composerImpl.W(920767947)
        if (overlayState.value as Boolean) {
            ActivityUiKt.ActivityOverlay(activity, composerImpl, dirty and 0xe)
        }
        composerImpl.p(false)
        val overlayVisible = overlayState.value as Boolean
        composerImpl.W(5004770)
        val overlayChanged = composerImpl.h(overlayVisible)
        var derivedOverlay = composerImpl.L()
        if (overlayChanged || derivedOverlay === empty) {
            // b_2.n wraps StateLambda variant 9; the holder is rebuilt whenever the check on
            // overlayVisible returns true.
            derivedOverlay = b_2.n(StateLambda(overlayState, 9))
            composerImpl.h0(derivedOverlay)
        }
        val overlayDerived = derivedOverlay as V0_2<Any?>
        composerImpl.p(false)
        composerImpl.W(920773335)
        if (overlayDerived.value as Boolean) {
            ActivityUiKt.ActivityOverlay(activity, composerImpl, dirty and 0xe)
        }
        // nextRemembered ends the second overlay group and opens the tab slot, returning the slot
        // value in one step.
        var tabValue = nextRemembered(composerImpl, false, 1849434622)
        if (tabValue === empty) {
            // tabIndex takes the selected tab only when its slot is first filled.
            tabValue = b_2.t((selectedTab.value as Number).toInt())
            composerImpl.h0(tabValue)
        }
        // tabIndex is a separate Int holder from b_2.t; MainActionLambda receives it alongside
        // stopwatchModel, context, selectedTab, dialogModel and activity.
        val tabIndex = tabValue as G0
        composerImpl.p(false)
        val currentTab: Int? = (selectedTab.value as Number).toInt()
        composerImpl.W(-1224400529)
        // selectedTab is checked with g(), the others with i(); any true check rebuilds the
        // action.
        val tabKeys = composerImpl.i(stopwatchModel) or composerImpl.i(context) or composerImpl.g(selectedTab) or
            composerImpl.i(dialogModel) or composerImpl.i(activity)
        var tabAction = composerImpl.L()
        if (tabKeys || tabAction === empty) {
            val action = MainActionLambda(stopwatchModel, context, tabIndex, selectedTab, dialogModel, activity)
            composerImpl.h0(action)
            tabAction = action
        }
        val onTabChange = tabAction as Function1<*, *>
        composerImpl.p(false)
        // ValueEffect gets the tab as a nullable Int, null as its second argument and onTabChange
        // as its third.
        NavKt.ValueEffect(currentTab, null, onTabChange, composerImpl, 0, 2)
        composerImpl.W(-1746271574)
        val eventKeys = composerImpl.i(listModel) or composerImpl.i(context) or composerImpl.i(activity)
        var event = composerImpl.L()
        if (eventKeys || event === empty) {
            // TripleLambda variant 7 over listModel, context and activity goes to ActivityEffect;
            // variant 8 below is built over context, themeDialog and activity for the request
            // launcher.
            event = TripleLambda(listModel, 7, context, activity)
            composerImpl.h0(event)
        }
        val onActivityEvent = event as Function1<*, *>
        composerImpl.p(false)
        // Worked example: a true check on activity puts 4 in dirty's low bits; shifted left by 3
        // that is 32, 32 and 0x70 stays 32, and or 6 gives 38.
        NavKt.ActivityEffect(activity, onActivityEvent, composerImpl, ((dirty shl 3) and 0x70) or 6)
        // Three launchers, in this order: timerLauncher with T_2(3) and ResultLambda variant 10,
        // created once; resultLauncher with T_2(3) and ActivityResultLambda variant 1, rebuilt on
        // a new activity; requestLauncher with T_2(2) and TripleLambda variant 8. All three reach
        // MainContent, and timerLauncher also goes to the name and choice dialogs.
        val timerContract = T_2(3)
        composerImpl.W(1849434622)
        var timerCallback = composerImpl.L()
        if (timerCallback === empty) {
            timerCallback = ResultLambda(10)
            composerImpl.h0(timerCallback)
        }
        val onTimerResult = timerCallback as Function1<*, *>
        composerImpl.p(false)
        val timerLauncher = ActivityUiKt.rememberLauncher(timerContract, onTimerResult, composerImpl, 48)
        val resultContract = T_2(3)
        composerImpl.W(5004770)
        val activityChanged = composerImpl.i(activity)
        var resultCallback = composerImpl.L()
        if (activityChanged || resultCallback === empty) {
            resultCallback = ActivityResultLambda(activity, 1)
            composerImpl.h0(resultCallback)
        }
        val onResult = resultCallback as Function1<*, *>
        composerImpl.p(false)
        val resultLauncher = ActivityUiKt.rememberLauncher(resultContract, onResult, composerImpl, 0)
        val requestContract = T_2(2)
        composerImpl.W(-1746271574)
        val requestKeys = composerImpl.i(context) or composerImpl.i(themeDialog) or composerImpl.i(activity)
        var requestCallback = composerImpl.L()
        if (requestKeys || requestCallback === empty) {
            requestCallback = TripleLambda(context, 8, themeDialog, activity)
            composerImpl.h0(requestCallback)
        }
        val onRequestResult = requestCallback as Function1<*, *>
        composerImpl.p(false)
        val requestLauncher = ActivityUiKt.rememberLauncher(requestContract, onRequestResult, composerImpl, 0)

        val exitInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var exitInit = composerImpl.L()
        if (exitInit === empty) {
            exitInit = PresetLambda(20)
            composerImpl.h0(exitInit)
        }
        val exitInitializer = exitInit as Function0<*>
        composerImpl.p(false)
        // The exit flag starts from PresetLambda variant 20; its dialog is dismissed through
        // StateLambda variant 14 and confirmed through ActivityLambda variant 1 over the flag and
        // the activity. The back handler near the end of the screen uses StateLambda variant 13 on
        // this same flag.
        val exitDialog = SaveableKt.rememberSaveable(exitInputs, null, exitInitializer, composerImpl, 3072, 6) as X_2<Any?>
        composerImpl.W(920909043)
        if (exitDialog.value as Boolean) {
            composerImpl.W(5004770)
            val exitChanged = composerImpl.g(exitDialog)
            var dismissExit = composerImpl.L()
            if (exitChanged || dismissExit === empty) {
                dismissExit = StateLambda(exitDialog, 14)
                composerImpl.h0(dismissExit)
            }
            val onDismissExit = dismissExit as Function0<*>
            // nextChanged ends the dismiss group and opens the confirm group; g(exitDialog) and
            // i(activity) are joined with or, so both checks run.
            val confirmKeys = nextChanged(composerImpl, false, -1633490746, exitDialog) or composerImpl.i(activity)
            var confirmExit = composerImpl.L()
            if (confirmKeys || confirmExit === empty) {
                confirmExit = ActivityLambda(1, exitDialog, activity)
                composerImpl.h0(confirmExit)
            }
            val onConfirmExit = confirmExit as Function0<*>
            composerImpl.p(false)
            // TwoButtonDialog receives dismiss first and confirm second.
            ExtraDialogs.TwoButtonDialog(onDismissExit, onConfirmExit, composerImpl, 0)
        }
        composerImpl.p(false)

        val fabInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var fabInit = composerImpl.L()
        if (fabInit === empty) {
            fabInit = PresetLambda(21)
            composerImpl.h0(fabInit)
        }
        val fabInitializer = fabInit as Function0<*>
        composerImpl.p(false)
        // fabClicked starts from PresetLambda variant 21 and is also passed to MainContent.
        val fabClicked = SaveableKt.rememberSaveable(fabInputs, null, fabInitializer, composerImpl, 3072, 6) as X_2<Any?>
        composerImpl.W(920918256)
        if (fabClicked.value as Boolean) {
            // Logged from the composable body, on each pass that reaches this branch with the flag
            // true.
            FirebaseAnalytics.getInstance(context).logEvent("FAB_Button_Click", Bundle())
            composerImpl.W(5004770)
            val fabChanged = composerImpl.g(fabClicked)
            var reset = composerImpl.L()
            if (fabChanged || reset === empty) {
                // ResetLambda over fabClicked runs through b_2.f with Unit, the same pattern
                // OverlayPanel uses for its start effect.
                reset = ResetLambda(fabClicked, null)
                composerImpl.h0(reset)
            }
            val resetEffect = reset as Function2<*, *, *>
            composerImpl.p(false)
            b_2.f(resetEffect, composerImpl, Unit)
        }
        composerImpl.p(false)

        val nameInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var nameInit = composerImpl.L()
        if (nameInit === empty) {
            nameInit = PresetLambda(19)
            composerImpl.h0(nameInit)
        }
        val nameInitializer = nameInit as Function0<*>
        composerImpl.p(false)
        // nameDialog starts from PresetLambda variant 19; the choice dialog's second callback is
        // also built over it.
        val nameDialog = SaveableKt.rememberSaveable(nameInputs, null, nameInitializer, composerImpl, 3072, 6) as X_2<Any?>
        composerImpl.W(920929029)
        if (nameDialog.value as Boolean) {
            // The suggested name is the string resource followed by one more than the stored count
            // of stopwatches (timerCount). With a count of 2, the suffix is 3.
            val defaultName = context.getString(R.string.default_stopwatch_name) + " " + (AppState.prefs.timerCount(context) + 1)
            composerImpl.W(5004770)
            val nameChanged = composerImpl.g(nameDialog)
            var dismissName = composerImpl.L()
            if (nameChanged || dismissName === empty) {
                dismissName = StateLambda(nameDialog, 15)
                composerImpl.h0(dismissName)
            }
            val onDismissName = dismissName as Function0<*>
            composerImpl.p(false)
            composerImpl.W(-1224400529)
            val nameKeys = composerImpl.i(activity) or composerImpl.i(context) or composerImpl.i(dialogModel) or
                composerImpl.g(nameDialog) or composerImpl.i(listModel) or composerImpl.i(timerLauncher)
            var confirmName = composerImpl.L()
            if (nameKeys || confirmName === empty) {
                // Confirm action for the name dialog, built over the activity, context,
                // dialogModel, listModel, timerLauncher and the flag itself; any of the six checks
                // returning true rebuilds it.
                val action = MainActionLambda(activity, context, dialogModel, listModel, timerLauncher, nameDialog)
                composerImpl.h0(action)
                confirmName = action
            }
            val onConfirmName = confirmName as Function1<*, *>
            composerImpl.p(false)
            // "MainScreen" is passed as a fixed string and true as the fifth argument; the flags
            // keep the activity's bits from dirty and add 0x6180.
            ActivityUiKt.NameDialog(
                activity, defaultName, "MainScreen", onDismissName, true, onConfirmName, composerImpl,
                (dirty and 0xe) or 0x6180,
            )
        }
        composerImpl.p(false)

        val choiceInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var choiceInit = composerImpl.L()
        if (choiceInit === empty) {
            choiceInit = PresetLambda(22)
            composerImpl.h0(choiceInit)
        }
        val choiceInitializer = choiceInit as Function0<*>
        composerImpl.p(false)
        // choiceDialog starts from PresetLambda variant 22 and is passed to MainContent.
        val choiceDialog = SaveableKt.rememberSaveable(choiceInputs, null, choiceInitializer, composerImpl, 3072, 6) as X_2<Any?>
        composerImpl.W(920983300)
        if (choiceDialog.value as Boolean) {
            // pending is set to null on every pass that shows the choice dialog, so a value set
            // before the dialog opened does not survive it.
            listModel.currentData = null
            composerImpl.W(5004770)
            val choiceChanged = composerImpl.g(choiceDialog)
            var dismissChoice = composerImpl.L()
            if (choiceChanged || dismissChoice === empty) {
                dismissChoice = StateLambda(choiceDialog, 17)
                composerImpl.h0(dismissChoice)
            }
            val onDismissChoice = dismissChoice as Function0<*>
            // nextChanged ends the dismiss group and opens another with the same key 5004770 for
            // the callback over nameDialog.
            val nameKeys = nextChanged(composerImpl, false, 5004770, nameDialog)
            var showName = composerImpl.L()
            if (nameKeys || showName === empty) {
                showName = StateLambda(nameDialog, 18)
                composerImpl.h0(showName)
            }
            val onShowName = showName as Function0<*>
            composerImpl.p(false)
            composerImpl.W(-1633490746)
            val launchKeys = composerImpl.i(timerLauncher) or composerImpl.i(context)
            var launch = composerImpl.L()
            if (launchKeys || launch === empty) {
                // ActivityLambda variant 2 over timerLauncher and context; variant 1 serves the
                // exit dialog.
                launch = ActivityLambda(2, timerLauncher, context)
                composerImpl.h0(launch)
            }
            val onLaunch = launch as Function0<*>
            composerImpl.p(false)
            // ChoiceDialog takes the dismiss action, the nameDialog callback and the launch action
            // in that order.
            NavKt.ChoiceDialog(onDismissChoice, onShowName, onLaunch, composerImpl, 0)
        }
        composerImpl.p(false)

        // Three banner dialogs share bannerModel: offerVisible shows GradientScreenDialog with
        // BannerLambda variant 1, promoVisible shows SharedKt.DismissableDialog with variant 2,
        // and rateVisible shows InteractionKt.SimpleDialog with variant 0. When more than one is
        // true they are composed in that order.
        val bannerModel = ActivityUiKt.bannerModel(composerImpl)
        val promoState = b_2.k(bannerModel.promoVisible, composerImpl)
        models.listModel(composerImpl)
        val offerState = b_2.k(bannerModel.offerVisible, composerImpl)
        composerImpl.W(921012322)
        if (offerState.value as Boolean) {
            composerImpl.W(5004770)
            val bannerChanged = composerImpl.i(bannerModel)
            var close = composerImpl.L()
            if (bannerChanged || close === empty) {
                close = BannerLambda(bannerModel, 1)
                composerImpl.h0(close)
            }
            // Cast to a function type because GradientScreenDialog takes () -> Unit, while the
            // other two banner dialogs take Function0<*>.
            val onClose = close as () -> Unit
            composerImpl.p(false)
            GradientScreenDialog(onClose, composerImpl, 0)
        }
        composerImpl.p(false)
        composerImpl.W(921016971)
        if (promoState.value as Boolean) {
            composerImpl.W(5004770)
            val bannerChanged = composerImpl.i(bannerModel)
            var close = composerImpl.L()
            if (bannerChanged || close === empty) {
                close = BannerLambda(bannerModel, 2)
                composerImpl.h0(close)
            }
            val onClose = close as Function0<*>
            composerImpl.p(false)
            SharedKt.DismissableDialog(onClose, composerImpl, 0)
        }
        composerImpl.p(false)
        val rateState = b_2.k(bannerModel.rateVisible, composerImpl)
        composerImpl.W(921025499)
        if (rateState.value as Boolean) {
            composerImpl.W(5004770)
            val bannerChanged = composerImpl.i(bannerModel)
            var close = composerImpl.L()
            if (bannerChanged || close === empty) {
                close = BannerLambda(bannerModel, 0)
                composerImpl.h0(close)
            }
            val onClose = close as Function0<*>
            composerImpl.p(false)
            InteractionKt.SimpleDialog(onClose, composerImpl, 0)
        }
        composerImpl.p(false)

        // A second bannerModel call; only DismissActionLambda uses its result.
        val confirmBannerModel = ActivityUiKt.bannerModel(composerImpl)
        val confirmInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var confirmInit = composerImpl.L()
        if (confirmInit === empty) {
            confirmInit = PresetLambda(16)
            composerImpl.h0(confirmInit)
        }
        val confirmInitializer = confirmInit as Function0<*>
        composerImpl.p(false)
        // confirmDialog starts from PresetLambda variant 16 and goes to MainContent; its confirm
        // action is DismissActionLambda variant 0 over the flag, the context and
        // confirmBannerModel.
        val confirmDialog = SaveableKt.rememberSaveable(confirmInputs, null, confirmInitializer, composerImpl, 3072, 6) as X_2<Any?>
        composerImpl.W(921033204)
        if (confirmDialog.value as Boolean) {
            composerImpl.W(5004770)
            val confirmChanged = composerImpl.g(confirmDialog)
            var dismissConfirm = composerImpl.L()
            if (confirmChanged || dismissConfirm === empty) {
                dismissConfirm = StateLambda(confirmDialog, 10)
                composerImpl.h0(dismissConfirm)
            }
            val onDismissConfirm = dismissConfirm as Function0<*>
            val actionKeys = nextChanged(composerImpl, false, -1746271574, confirmDialog) or
                composerImpl.i(context) or composerImpl.i(confirmBannerModel)
            var confirmAction = composerImpl.L()
            if (actionKeys || confirmAction === empty) {
                confirmAction = DismissActionLambda(confirmDialog, context, confirmBannerModel, 0)
                composerImpl.h0(confirmAction)
            }
            val onConfirmAction = confirmAction as Function0<*>
            composerImpl.p(false)
            // ActivityConfirmDialog gets the activity's bits from dirty as its flags.
            SharedKt.ActivityConfirmDialog(activity, onDismissConfirm, onConfirmAction, composerImpl, dirty and 0xe)
        }
        composerImpl.p(false)

        val timerDelayInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var timerDelayInit = composerImpl.L()
        if (timerDelayInit === empty) {
            timerDelayInit = PresetLambda(17)
            composerImpl.h0(timerDelayInit)
        }
        val timerDelayInitializer = timerDelayInit as Function0<*>
        composerImpl.p(false)
        // Two more saveable flags, for the timer delay dialog from PresetLambda variant 17 and the
        // stopwatch delay dialog from variant 18, both passed to MainContent.
        val timerDelayDialog =
            SaveableKt.rememberSaveable(timerDelayInputs, null, timerDelayInitializer, composerImpl, 3072, 6) as X_2<Any?>
        val stopwatchDelayInputs = arrayOfNulls<Any>(0)
        composerImpl.W(1849434622)
        var stopwatchDelayInit = composerImpl.L()
        if (stopwatchDelayInit === empty) {
            stopwatchDelayInit = PresetLambda(18)
            composerImpl.h0(stopwatchDelayInit)
        }
        val stopwatchDelayInitializer = stopwatchDelayInit as Function0<*>
        composerImpl.p(false)
        val stopwatchDelayDialog =
            SaveableKt.rememberSaveable(stopwatchDelayInputs, null, stopwatchDelayInitializer, composerImpl, 3072, 6) as X_2<Any?>
        composerImpl.W(1849434622)
        var timerDelay = composerImpl.L()
        if (timerDelay === empty) {
            val prefs = AppState.prefs
            // ensurePrefs(context) runs before preferences is read, in both delay slots.
            prefs.ensurePrefs(context)
            val preferences = prefs.preferences
            // preferences must be non-null after load, or the !! throws. A missing key gives a
            // delay of 0. The preference is read only when the slot is first filled.
            timerDelay = b_2.t(preferences!!.getInt("Timer_Start_Delay", 0))
            composerImpl.h0(timerDelay)
        }
        val timerDelayState = timerDelay as G0
        // nextRemembered ends the timer delay slot group and opens the stopwatch one; the p(false)
        // after it ends that group.
        var stopwatchDelay = nextRemembered(composerImpl, false, 1849434622)
        if (stopwatchDelay === empty) {
            val prefs = AppState.prefs
            prefs.ensurePrefs(context)
            val preferences = prefs.preferences
            // Follows the same rules as the timer delay above, under its own key.
            stopwatchDelay = b_2.t(preferences!!.getInt("Stopwatch_Start_Delay", 0))
            composerImpl.h0(stopwatchDelay)
        }
        val stopwatchDelayState = stopwatchDelay as G0
        composerImpl.p(false)
        val widgetInputs = arrayOfNulls<Any>(0)
        composerImpl.W(5004770)
        val contextChanged = composerImpl.i(context)
        var widgetInit = composerImpl.L()
        if (contextChanged || widgetInit === empty) {
            widgetInit = ContextFlagLambda(context, 6)
            composerImpl.h0(widgetInit)
        }
        val widgetInitializer = widgetInit as Function0<*>
        composerImpl.p(false)
        // widgetState is the only saveable state here whose initializer is keyed on context,
        // ContextFlagLambda variant 6, and it passes 0 rather than 3072 as its flags.
        val widgetState = SaveableKt.rememberSaveable(widgetInputs, null, widgetInitializer, composerImpl, 0, 6) as X_2<Any?>
        composerImpl.W(921150544)
        if (timerDelayDialog.value as Boolean) {
            composerImpl.W(5004770)
            val delayChanged = composerImpl.g(timerDelayDialog)
            var dismissDelay = composerImpl.L()
            if (delayChanged || dismissDelay === empty) {
                dismissDelay = StateLambda(timerDelayDialog, 11)
                composerImpl.h0(dismissDelay)
            }
            val onDismissDelay = dismissDelay as Function0<*>
            // The setter is created once and kept; DelaySetter variant 0 is built over
            // timerDelayState, the holder read from Timer_Start_Delay.
            var setter = nextRemembered(composerImpl, false, 5004770)
            if (setter === empty) {
                setter = DelaySetter(timerDelayState, 0)
                composerImpl.h0(setter)
            }
            val onDelaySelected = setter as Function1<*, *>
            composerImpl.p(false)
            // The timer uses dialog kind 1 with DelaySetter variant 0. The stopwatch below uses
            // kind 0 with variant 1. Keep each pair together when either changes.
            UiExtras.StartDelayDialog(1, onDismissDelay, onDelaySelected, composerImpl, 390)
        }
        composerImpl.p(false)
        composerImpl.W(921158684)
        if (stopwatchDelayDialog.value as Boolean) {
            composerImpl.W(5004770)
            val delayChanged = composerImpl.g(stopwatchDelayDialog)
            var dismissDelay = composerImpl.L()
            if (delayChanged || dismissDelay === empty) {
                dismissDelay = StateLambda(stopwatchDelayDialog, 12)
                composerImpl.h0(dismissDelay)
            }
            val onDismissDelay = dismissDelay as Function0<*>
            var setter = nextRemembered(composerImpl, false, 5004770)
            if (setter === empty) {
                // Variant 1 over stopwatchDelayState, the holder read from Stopwatch_Start_Delay,
                // also created once.
                setter = DelaySetter(stopwatchDelayState, 1)
                composerImpl.h0(setter)
            }
            val onDelaySelected = setter as Function1<*, *>
            composerImpl.p(false)
            UiExtras.StartDelayDialog(0, onDismissDelay, onDelaySelected, composerImpl, 390)
        }
        // nextChanged ends the stopwatch delay group, which has no p(false) of its own, and opens
        // the back-handler group.
        val exitKeys = nextChanged(composerImpl, false, 5004770, exitDialog)
        var showExit = composerImpl.L()
        if (exitKeys || showExit === empty) {
            showExit = StateLambda(exitDialog, 13)
            composerImpl.h0(showExit)
        }
        val onBackPressed = showExit as Function0<*>
        composerImpl.p(false)
        // The callback is StateLambda variant 13 over exitDialog, the flag whose true value shows
        // TwoButtonDialog.
        NavKt.BackHandler(false, onBackPressed, composerImpl, 0)
        composerImpl.k(ThemeKt.LocalTheme)
        val runState = b_2.k(engine.runState, composerImpl)
        val modifier = EmptyModifier.instance
        val fillMaxSize = c_2.c
        // MainContent takes its 17 values by position, so the order here has to match its
        // constructor; exitDialog, nameDialog and the two delay Int holders are not among them.
        val content = MainContent(
            contentPadding, layoutDirection, themeDialog, activity, listModel, context, timerLauncher, choiceDialog,
            resultLauncher, requestLauncher, widgetState, selectedTab, runState, fabClicked, confirmDialog,
            stopwatchDelayDialog, timerDelayDialog,
        )
        // The surface fills the size through c_2.c with a clear colour; the message box below is
        // composed after it.
        SurfaceKt.surface(
            fillMaxSize, null, ColorHolder.clear, 0L, 0f, 0f,
            ComposableLambdas.composable(-1950864877, content, composerImpl), composerImpl, 12583302, 122,
        )
        if (message.value != null) {
            // The overlay modifier pads by contentPadding first and then takes c_2.c, with
            // ThemeColors.overlay in a rectangle shape from a_2.b; a_2.f then adds PresetLambda
            // variant 5, created once, with false and null.
            val overlayModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.i(modifier, contentPadding).then(fillMaxSize),
                ThemeColors.overlay, PaintKt.rectShape,
            )
            composerImpl.W(1849434622)
            var overlayClick = composerImpl.L()
            if (overlayClick === empty) {
                overlayClick = PresetLambda(5)
                composerImpl.h0(overlayClick)
            }
            val onOverlayClick = overlayClick as Function0<*>
            composerImpl.p(false)
            val clickableModifier = androidx.compose.foundation.a_2.f(overlayModifier, false, null, onOverlayClick, 7)
            // Box node set up with the same sequence as in FabMenuItem; the text is its only child
            // before p(true).
            val boxPolicy = BoxKt.boxPolicy(Alignments.boxTopStart, false)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = ModifierKt.materialize(composerImpl, clickableModifier)
            val constructor = UiNodeSetters.constructor
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            b_2.A(UiNodeSetters.setMeasurePolicy, composerImpl, boxPolicy)
            b_2.A(UiNodeSetters.setLocalMap, composerImpl, localMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.O || composerImpl.L() != keyHash) {
                o3.r_2.v(keyHash, composerImpl, keyHash, setKeyHash)
            }
            b_2.A(UiNodeSetters.setModifier, composerImpl, materialized)
            // message.value was checked for null just above in this pass; the cast needs the value
            // to be a String.
            val text = message.value!! as String
            // The message is drawn in ColorHolder.light with FontWeight.emphasis and Fonts.main.
            TextKt.text(
                text, null, ColorHolder.light, MathKt.spOf(200), FontWeight.emphasis, Fonts.main, 0L, null,
                TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1772928, 0, 130450,
            )
            composerImpl.p(true)
        }
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Replays the activity with RestartLambda variant 4 and the caller's changed.
        scope.d = RestartLambda(changed, 4, activity)
    }
}

/**
 * Checks the engine's current item and, when it needs a permission that SharedKt.hasPermission
 * reports missing, starts PermissionActivity from the given activity.
 */
public fun requestPermissionIfNeeded(activity: Activity, context: Context) {
    // Does nothing once the activity is finishing.
    if (!activity.isFinishing) {
        // Throws when there is no current item. The permission screen opens with Permission Type 2
        // only when the item needs a permission that is not yet granted.
        val current = AppState.timerService.current!!
        if (current.requiresPermission() && !SharedKt.hasPermission(context)) {
            // The intent is built from context and started from activity.
            activity.startActivity(Intent(context, PermissionActivity::class.java).putExtra("Permission Type", 2))
        }
    }
}

/**
 * Top bar with a title, a navigation icon and actions, coloured from localTheme: topBarColor for
 * the two background colours and iconColor for the other three. showBackButton has a default
 * controlled by defaults, and ActionsLambda receives showBack, actionsEnabled and four click
 * handlers.
 */
@JvmName("AlertDialogWrapper")
@Suppress("UNCHECKED_CAST")
public fun MainTopBar(
    localTheme: AppTheme,
    title: String?,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onListClick: () -> Unit,
    onAddStopwatchOrTimerClick: () -> Unit,
    onSortingClick: () -> Unit,
    onThemeClick: () -> Unit,
    onSettingClick: () -> Unit,
    actionsEnabled: Boolean,
    composer: k,
    changed: Int,
    defaults: Int,
) {
    var showBack = showBackButton
    val composerImpl = composer as o_2
    composerImpl.Y(1442022261)
    var dirty = (if (composerImpl.g(localTheme)) 4 else 2) or changed or (if (composerImpl.g(title)) 32 else 16)
    // Worked example: with defaults 4, dirty gets 0x180; masked by 0x12492493 that leaves 0x80,
    // the same 128 an unchanged argument gives, so a defaulted showBackButton does not by itself
    // make the body run.
    val backDefault = defaults and 4
    // Bit 4 of defaults means showBackButton was omitted. Its group is then forced to 0x180, and
    // showBack becomes false before it is used.
    if (backDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(showBack)) 256 else 128)
    }
    // Groups already set in changed are kept as given. A group is computed only when its bits in
    // changed are zero.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onBackClick)) 2048 else 1024)
    }
    // onAddStopwatchOrTimerClick and onSettingClick are checked on every call, whatever their
    // groups in changed hold; the other handlers are checked only when their groups are zero.
    var dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.i(onListClick)) 16384 else 8192) else dirty) or
        (if (composerImpl.i(onAddStopwatchOrTimerClick)) 131072 else 65536)
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composerImpl.i(onSortingClick)) 1048576 else 524288)
    }
    var dirty3 = (if ((0xc00000 and changed) == 0) dirty2 or (if (composerImpl.i(onThemeClick)) 8388608 else 4194304) else dirty2) or
        (if (composerImpl.i(onSettingClick)) 67108864 else 33554432)
    if ((0x30000000 and changed) == 0) {
        dirty3 = dirty3 or (if (composerImpl.h(actionsEnabled)) 536870912 else 268435456)
    }
    // Ten arguments occupy three bits each from bit 1 on. 0x12492493 keeps bit 0 plus the low bit
    // of each group. 306783378 (0x12492492) means every group holds its lower value and bit 0 is
    // clear.
    if ((dirty3 and 0x12492493) == 306783378 && composerImpl.B()) {
        composerImpl.R()
    } else {
        if (backDefault != 0) {
            showBack = false
        }
        val topBarColor = localTheme.topBarColor
        val iconColor = localTheme.iconColor
        val colors = TopBarColorsKt.colors(topBarColor, topBarColor, iconColor, iconColor, iconColor, composerImpl)
        val insets = InsetsKt.insetsOf(0)
        val barModifier = c_2.e(EmptyModifier.instance, 1f)
        composerImpl.W(5004770)
        // The localTheme bits decide whether DrawLambda variant 0 is rebuilt; it is the only slot
        // in this function.
        val themeChanged = (dirty3 and 0xe) == 4
        var draw = composerImpl.L()
        if (themeChanged || draw === j_2.a) {
            draw = DrawLambda(localTheme, 0)
            composerImpl.h0(draw)
        }
        val onDraw = draw as Function1<*, *>
        composerImpl.p(false)
        // a_2.c wraps the c_2.e bar modifier with the draw lambda.
        val drawModifier = androidx.compose.ui.draw.a_2.c(barModifier, onDraw)
        // TitleLambda gets the nullable title, NavIconLambda gets showBack after defaulting with
        // the back and list handlers and the theme, and 0f and insetsOf(0) follow the three slots.
        TopBarKt.topBar(
            ComposableLambdas.composable(75953977, TitleLambda(title, 0), composerImpl), drawModifier,
            ComposableLambdas.composable(414457147, NavIconLambda(showBack, onBackClick, onListClick, localTheme), composerImpl),
            ComposableLambdas.composable(
                -509844508,
                ActionsLambda(localTheme, onAddStopwatchOrTimerClick, showBack, actionsEnabled, onSortingClick, onThemeClick, onSettingClick),
                composerImpl,
            ),
            0f, insets, colors, composerImpl, 3462, 144,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Receives showBack after defaulting, together with the original changed and defaults
        // bits.
        scope.d = TopBarRestart(
            localTheme, title, showBack, onBackClick, onListClick, onAddStopwatchOrTimerClick, onSortingClick,
            onThemeClick, onSettingClick, actionsEnabled, changed, defaults,
        )
    }
}

/**
 * Full-size scaffold with TopBarLambda variant 3 over onDismissRequest and SettingsContent as
 * content. SettingsContent receives the layout choice, the activity and context, the theme, the
 * premium and ad-free states, the offers state and the premium model. StartLambda variant 2 runs
 * through b_2.f with Unit.
 */
@JvmName("OverlayDialog")
public fun PremiumPanel(onDismissRequest: () -> Unit, composer: k, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(-204362623)
    if ((((if (composerImpl.i(onDismissRequest)) 4 else 2) or changed) and 3) == 2 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composerImpl.k(localContext) as Context
        // The same context local is cast to both Context and Activity. This panel therefore throws
        // ClassCastException unless it is composed under an Activity context.
        val activity = composerImpl.k(localContext) as Activity
        val theme = composerImpl.k(ThemeKt.LocalTheme) as AppTheme
        val configuration = composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration
        val largeScreen = SaveableKt.isLargeScreen(composerImpl)
        val premiumState = b_2.k(AppState.premium, composerImpl)
        val adsFreeState = b_2.k(AppState.adsFree, composerImpl)
        // Configuration.orientation 2 is landscape. Large screens keep the portrait layout in
        // either orientation.
        val portraitLayout = configuration.orientation != 2 || largeScreen
        val premiumModel = MathKt.premiumModel(composerImpl)
        val offerState = b_2.k(premiumModel.offers, composerImpl)
        composerImpl.W(1849434622)
        var start = composerImpl.L()
        if (start === j_2.a) {
            start = StartLambda(2, null)
            composerImpl.h0(start)
        }
        val startEffect = start as Function2<*, *, *>
        composerImpl.p(false)
        b_2.f(startEffect, composerImpl, Unit)
        ScaffoldKt.scaffold(
            c_2.c, ComposableLambdas.composable(-126091451, TopBarLambda(3, onDismissRequest), composerImpl), null, null,
            null, 0, ColorHolder.dim, 0L, InsetsKt.insetsOf(0),
            ComposableLambdas.composable(
                -342589296,
                SettingsContent(portraitLayout, activity, context, theme, premiumState, adsFreeState, offerState, premiumModel),
                composerImpl,
            ),
            composerImpl, 806879286, 188,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = DismissRestart(onDismissRequest, changed, 8)
    }
}

/**
 * Handles the add action for both modes: a lap in stopwatch mode, the editor in timer mode.
 */
public fun onAddClick(context: Context, launcher: Launcher, listModel: ListModel) {
    val engine = AppState.timerService
    val isStopwatch = engine.isStopwatch.value as Boolean
    val runState = engine.runState
    // In stopwatch mode, only a running stopwatch adds a lap, and laps are capped at 200; at the
    // cap a short toast is shown instead. In timer mode, the editor opens only while the timer is
    // not running, and the current item is recorded as pending first.
    if (isStopwatch) {
        if (runState.value == RunState.RUNNING) {
            // Worked example: with 199 laps a lap is saved; with 200 the toast is shown.
            if ((engine.laps.value as List<*>).size < 200) {
                engine.context = context
                // engine.context is set and prepare(context) is called before current and
                // repository are read.
                engine.prepare(context)
                val current = engine.current
                if (current != null) {
                    val repository = engine.repository
                    // The launched coroutine is not joined, so onAddClick returns before the lap
                    // is saved.
                    if (repository != null) {
                        // The lap is saved on the background dispatcher. It is skipped when there
                        // is no current item or no repository.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = SaveLapLambda(null, current, repository, engine),
                        )
                    }
                }
            } else {
                Toast.makeText(context, context.getString(R.string.can_t_add_more_than_200_laps), Toast.LENGTH_SHORT).show()
            }
        }
    } else if (runState.value != RunState.RUNNING) {
        // currentData is set before the launch; MainScreen sets the same field to null while its
        // choice dialog is shown.
        listModel.currentData = engine.current
        launcher.launch(Intent(context, AddOrEditTimerActivity::class.java))
    }
}

/**
 * Logs Main_Add_Click and sets dialogState to true, both only when AppState.debounce(700L) returns
 * true; openSettings and openThemes use the same 700.
 */
public fun onMainAddClick(context: Context, dialogState: X_2<Any?>) {
    if (AppState.debounce(700L)) {
        com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(context), "Main_Add_Click")
        dialogState.value = true
    }
}

@JvmName("onFabDelayClick")
public fun onDelayClick(menuState: X_2<Any?>, context: Context, stopwatchDelayState: X_2<Any?>, timerDelayState: X_2<Any?>) {
    // The menu closes before either dialog opens. Which dialog opens depends on the mode at the
    // moment of the click.
    menuState.value = false
    // Logs FAB_Delay_Click, then sets exactly one of the two delay flags to true.
    com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(context), "FAB_Delay_Click")
    if (AppState.timerService.isStopwatch.value as Boolean) {
        stopwatchDelayState.value = true
    } else {
        timerDelayState.value = true
    }
}

@JvmName("onFabRemoveAdsClick")
public fun onRemoveAdsClick(context: Context, menuState: X_2<Any?>, targetState: X_2<Any?>) {
    // Logs first, then closes the menu and sets targetState to true, an order that differs from
    // onDelayClick's.
    com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(context), "FAB_Remove_Advt_Click")
    menuState.value = false
    targetState.value = true
}

public fun onShareClick(context: Context, menuState: X_2<Any?>) {
    com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(context), "FAB_Share_Click")
    // The menu is closed before current!!, so it stays closed even when there is no current item
    // and the call throws.
    menuState.value = false
    val current = AppState.timerService.current!!
    // The share text is built by StopwatchAndTimerData.shareTextOf for the engine's current item
    // and handed to AppState.share.
    AppState.share(context, StopwatchAndTimerData.shareTextOf(current))
}

@JvmName("onStopwatchListClick")
public fun openList(context: Context, launcher: Launcher, listModel: ListModel) {
    // The list is refreshed before the list screen is launched.
    listModel.refresh(context)
    // This handler calls logEvent on the FirebaseAnalytics instance directly with a new Bundle;
    // the FAB handlers go through PrefAndAnalyticsHelpers.logEvent instead.
    FirebaseAnalytics.getInstance(context).logEvent("Main_Stopwatch_List", Bundle())
    launcher.launch(Intent(context, StopwatchAndTimerListActivity::class.java))
}

@JvmName("onSettingsClick")
public fun openSettings(context: Context, activity: MainActivity, launcher: Launcher) {
    // After the debounce check, may preload an interstitial, then logs Main_Setting_Click and
    // launches SettingsActivity.
    if (AppState.debounce(700L)) {
        // Any exception in this block is printed and swallowed, so the settings screen is still
        // launched.
        try {
            if (!(AppState.premium.value as Boolean)) {
                val prefs = AppState.prefs
                // Runs only for non-premium users whose launch count has reached adThreshold, and
                // only while InterstitialAdHolder.mayShow is set. The InterstitialAdHolder instance is
                // created on first need.
                if (prefs.getLaunchCount(activity) >= prefs.getCanShowInterstitialFromLaunch(activity) && com.android.billingclient.api.InterstitialAdHolder.mayShow) {
                    if (com.android.billingclient.api.InterstitialAdHolder.instance == null) {
                        com.android.billingclient.api.InterstitialAdHolder.instance = com.android.billingclient.api.InterstitialAdHolder()
                    }
                    val ads = com.android.billingclient.api.InterstitialAdHolder.instance
                    ads!!.preloadAfterConsent(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        FirebaseAnalytics.getInstance(context).logEvent("Main_Setting_Click", Bundle())
        launcher.launch(Intent(context, SettingsActivity::class.java))
    }
}

@JvmName("onThemeClick")
public fun openThemes(context: Context, activity: MainActivity, launcher: Launcher) {
    // Runs a preload block that matches openSettings' line for line, then logs Main_Theme_Click
    // and opens FullScreenDialogsActivity for the themes dialog.
    if (AppState.debounce(700L)) {
        // Any exception in this block is printed and swallowed, so the themes screen is still
        // launched.
        try {
            if (!(AppState.premium.value as Boolean)) {
                val prefs = AppState.prefs
                if (prefs.getLaunchCount(activity) >= prefs.getCanShowInterstitialFromLaunch(activity) && com.android.billingclient.api.InterstitialAdHolder.mayShow) {
                    if (com.android.billingclient.api.InterstitialAdHolder.instance == null) {
                        com.android.billingclient.api.InterstitialAdHolder.instance = com.android.billingclient.api.InterstitialAdHolder()
                    }
                    val ads = com.android.billingclient.api.InterstitialAdHolder.instance
                    ads!!.preloadAfterConsent(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(context), "Main_Theme_Click")
        // dialogType is a static field and is assigned before launch, because the intent carries
        // no extra for it.
        FullScreenDialogsActivity.dialogType = DialogType.THEMES
        launcher.launch(Intent(context, FullScreenDialogsActivity::class.java))
    }
}

@JvmName("onCreateWidgetClick")
public fun openWidgetCreator(menuState: X_2<Any?>, launcher: Launcher, context: Context, appContext: Context) {
    // The menu closes in both outcomes; the pin check and the toast use appContext, while the
    // intent uses context.
    menuState.value = false
    // Requires both the pin check and API 26 or later. Otherwise a short toast is shown instead.
    if (AppState.canPinWidget(appContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        FullScreenDialogsActivity.dialogType = DialogType.CREATE_WIDGET
        launcher.launch(Intent(context, FullScreenDialogsActivity::class.java))
    } else {
        Toast.makeText(appContext, appContext.resources.getString(R.string.toast_widgets_not_supported), Toast.LENGTH_SHORT).show()
    }
}

@JvmName("onTimerFabClick")
public fun toggleTimer(context: Context, activity: MainActivity, launcher: Launcher) {
    // When either count is below 1, two callbacks are queued 200 ms ahead on the main looper,
    // whether the timer is being started or paused. With equal delays, they run in posting order.
    if (AppState.openCount < 1 || AppState.startCount < 1) {
        // Two WidgetRefreshTask callbacks, variants 5 and 4, each on a new Handler for the main
        // looper.
        Handler(Looper.getMainLooper()).postDelayed(androidx.appcompat.app.WidgetRefreshTask(context, 5), 200L)
        Handler(Looper.getMainLooper()).postDelayed(androidx.appcompat.app.WidgetRefreshTask(context, 4), 200L)
    }
    val engine = AppState.timerService
    // A running timer is paused. Any other state starts the current selection.
    if (engine.runState.value == RunState.RUNNING) {
        engine.pause(context)
    } else {
        // selection is read at the moment of the click and passed with StartCallback variant 0
        // over the context, activity and launcher.
        engine.start(engine.selection, StartCallback(context, activity, launcher, 0), context)
    }
}

/**
 * Returns modifier itself at alpha 1, so no wrapper is added; any other value, such as FabMenu's
 * 0.6, goes through a_2.b with alpha as its third argument.
 */
public fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier =
    if (alpha != 1f) {
        androidx.compose.ui.graphics.a_2.b(modifier, 0f, 0f, alpha, 0f, 0f, null, true, 126971)
    } else {
        modifier
    }

/** Ends the open group with [flag], opens group [key] and returns its remembered value. */
private fun nextRemembered(composer: o_2, flag: Boolean, key: Int): Any? {
    // Used in MainScreen where one slot group ends right before the next opens; the caller still
    // ends the new group with its own p(false).
    composer.p(flag)
    composer.W(key)
    return composer.L()
}

/** Ends the open group with [flag], opens group [key] and tells whether [state] changed. */
private fun nextChanged(composer: o_2, flag: Boolean, key: Int, state: Any?): Boolean {
    // The same shape as nextRemembered, but returns the result of g(state), which MainScreen joins
    // with further checks or uses as the only key.
    composer.p(flag)
    composer.W(key)
    return composer.g(state)
}

/** remember { MutableInteractionSource() }: a new source, remembered in the open group. */
private fun newInteractionSource(composer: o_2): InteractionSource {
    // Only SettingRow calls this, and only after its slot check found j_2.a.
    val source = InteractionSource()
    composer.h0(source)
    return source
}
