/*
 * Draws the stopwatch and timer panels in a wide and a compact arrangement, the screen that hosts
 * them, a language grid, a dialog and a rotating loader. Each function that takes a composer casts
 * it to o_2 and either calls R() or builds its content. It then gives t()'s scope, when there is
 * one, a restart object holding its original arguments. The panels read TimerStore.instance()
 * flows on every pass and pick a stopwatch or timer layout from the mode's Boolean value. Within
 * each branch, every node opened with l() or k0() is matched by a later r() call.
 */
package app.stopwatch

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.a0_2
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.tasks.Task
import common.UiKit
import common.controlButtons
import composables.Lambdas
import graphics.ColorValue
import graphics.Colors
import helpers.Units
import images.Images
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.Arrangements
import layout.BoxPolicies
import layout.Columns
import layout.FractionModifiers
import layout.Rows
import layout.WeightModifiers
import material.Texts
import modifier.Materializer
import node.NodeOps
import resources.Strings
import textstyle.TextAlignments
import timers.TimerStore
import theme.accent
import ui.NodeHelpers
import viewmodel.StopwatchAndTimerViewModel
import widgets.Widgets
import app.stopwatch.StopwatchScreenUtils.Companion.isLargeScreen
import models.hours
import models.millis
import models.minutes
import models.seconds

/**
 * The app's stopwatch panels and screens (LandscapeScreen, PortraitScreen, stopwatchScreen,
 * selectionGridScreen, showDismissDialog, rotatingLoader), moved here from StopwatchScreenUtils.kt so that the rest of that file compiles
 * (showSettingsDialog went on to StopwatchScreenSettings.kt). The two panels carry the names ScreenContentLambda
 * calls them by (app.runner.CoroutineRunner is this class): LandscapeScreen (side by side) and PortraitScreen (compact).
 */
abstract class StopwatchScreenPanels {

    companion object {

        /**
         * Shows a platform dialog with DialogOptions(false, 4) whose content is a DialogContent
         * built from the theme colours; only onDismissRequest feeds the dirty mask. Example: a
         * true check with changed 0 gives dirty 4, so (4 and 3) is 0, the body runs, and the
         * dialog gets (4 and 0xe) or 0x1b0 = 0x1b4. A false check gives dirty 2, which meets the
         * skip test whenever B() also returns true.
         */
        @JvmStatic
        fun showDismissDialog(onDismissRequest: () -> Unit, composer: k, changed: Int) {
            // The cast throws ClassCastException if a caller passes any k that is not an o_2.
            // Every function in this file that takes a composer makes the same cast as its first
            // step.
            val composerImpl = composer as o_2
            // Each composer function here passes Y its own constant as its first call on the
            // composer, and the six constants in this file are all different.
            composerImpl.Y(-328758783)
            // onDismissRequest sets 4 when its check returns true and 2 otherwise, merged with
            // changed.
            val dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
            // The body is skipped only when the low two bits are exactly 2 and B() returns true.
            if ((dirty and 3) == 2 && composerImpl.B()) {
                // On the skip path no theme value is read and no dialog call is made; execution
                // goes straight to the restart step below.
                composerImpl.R()
            } else {
                // colors is read through k with the theme's COLORS key and cast to
                // theme.AppColors, so a value of another type there makes the cast throw. It
                // reaches only DialogContent.
                val colors = composerImpl.k(theme.ThemeLocals.COLORS) as theme.AppColors
                // The content lambda goes through Lambdas.remember under the fixed key 1365108760.
                // The last argument keeps only onDismissRequest's slot bits (0xe) from dirty and
                // adds the fixed bits 0x1b0, so bits from changed in any other position never
                // reach the dialog.
                platform.Platform.dialog(
                    onDismissRequest,
                    dialog.DialogOptions(false, 4),
                    Lambdas.remember(1365108760, app.screens.DialogContent(colors, 3), composerImpl),
                    composerImpl,
                    (dirty and 0xe) or 0x1b0
                )
            }
            // When t() returns a scope, its d receives a DialogRestart that holds the caller's
            // original changed value, not dirty.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = screens.DialogRestart(onDismissRequest, changed, 1)
            }
        }

        /**
         * Builds a full-screen scaffold with a black background that shows entries from two string
         * arrays in a grid, with a selection that starts from the stored selectedCode.
         * IndexLookupRoutine, made from the grid state, the values array and the selection, is
         * handed to b_2.f. The back handler and the top bar both lead to onDismissRequest. The
         * cell spec depends on the activity's window width class, and SelectionContent draws the
         * rest.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun selectionGridScreen(activity: Activity, onDismissRequest: () -> Unit, composer: k, changed: Int) {
            val composerImpl = composer as o_2
            composerImpl.Y(783361946)
            // activity sets 4 or 2 and onDismissRequest 32 or 16. The mask 0x13 covers bit 0 and
            // the low bit of each slot, and 18 is the value when both checks returned false and
            // changed adds nothing there.
            val dirty = (if (composerImpl.i(activity)) 4 else 2) or changed or (if (composerImpl.i(onDismissRequest)) 32 else 16)
            // Example: both checks true with changed 0 give 4 or 32 = 36, and 36 and 0x13 is 0, so
            // the body runs. Both checks false give 2 or 16 = 18, which matches and skips the body
            // when B() also returns true.
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                // The context is read through k(AndroidCompositionLocals_androidKt.b) and cast to
                // Context. It is used twice: for the preference read just below and as an argument
                // to SelectionContent.
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val colors = composerImpl.k(theme.ThemeLocals.COLORS) as theme.AppColors
                // isLargeScreen comes from StopwatchScreenUtils. Here its result is only passed on
                // to SelectionContent and changes nothing else in this function.
                val largeScreen = isLargeScreen(composerImpl)
                // Each array is fetched through a new resources() call on every pass that runs the
                // body. labels holds R.array.languagesValues and reaches only SelectionContent.
                // values holds R.array.languages and also feeds IndexLookupRoutine and its change
                // check.
                val labels = resources.ResourceAccess.resources(composerImpl).getStringArray(R.array.languagesValues)
                val values = resources.ResourceAccess.resources(composerImpl).getStringArray(R.array.languages)
                // selectedCode is read from preferences on every pass.
                val selectedCode = TimerStore.preferences.selectedCode(context)
                val noInputs = arrayOfNulls<Any>(0)
                // The block opened by W(5004770) is closed by p(false) once InitialSelection is in
                // place. The same constant opens the DismissAction block below and the
                // single-callback blocks in both panels.
                composerImpl.W(5004770)
                val codeChanged = composerImpl.g(selectedCode)
                var initialObject = composerImpl.L()
                // empty is compared with ===, so only the exact j_2.a object, not an equal one,
                // counts as unfilled. The same identity test guards every cached object in this
                // file.
                val empty = j_2.a
                // InitialSelection is rebuilt when selectedCode changes. rememberSaveable only
                // calls it when it holds no value, though, so a new selectedCode does not reset a
                // selection that already exists.
                if (codeChanged || initialObject === empty) {
                    // InitialSelection receives selectedCode and the constant 1. Below, it is used
                    // only as the () -> Any? that produces the first selection.
                    initialObject = screens.InitialSelection(selectedCode, 1)
                    // The new object goes to h0 before it is used. Every cached object in the file
                    // follows the same order: read, compare with empty, build, then h0.
                    composerImpl.h0(initialObject)
                }
                // At runtime the cast checks only that the object is a Function0, and its return
                // type is not checked; the Suppress annotation covers the unchecked warning.
                val initialValue = initialObject as () -> Any?
                composerImpl.p(false)
                // defaults 6 sets bit 2, so the AUTO saver is used and the null saver is never
                // read. The empty inputs array is new on each pass but always equals the stored
                // one under Arrays.equals, so the held selection survives.
                val selection = saveable.SaveableKt.rememberSaveable(noInputs, null, initialValue, composerImpl, 0, 6) as X_2<Any?>
                // The grid state is created here and has three users: the change check below,
                // IndexLookupRoutine and SelectionContent. All three receive the same object.
                val gridState = grid.GridStates.remember(composerImpl)
                // Apart from the dirty check, activity is read only here and in ScreenRestart. Its
                // window size class picks the cell spec just below.
                val sizeClass = platform.Platform.windowSizeClass(activity, composerImpl)
                // Example: a width class equal to 1 gives AdaptiveCells(200f), while class 0 gives
                // FixedCells(2). The comparison goes through windowsize.WidthClasses.equals, not
                // through ==.
                val widthClass = sizeClass.widthClass
                // Width class 0 gets exactly two columns. Classes 1 and 2 use adaptive cells of
                // 200 and 220, and any other class uses 180.
                val cells: grid.CellSpec = if (windowsize.WidthClasses.equals(widthClass, 0)) grid.FixedCells(2)
                else if (windowsize.WidthClasses.equals(widthClass, 1)) grid.AdaptiveCells(200f)
                else if (windowsize.WidthClasses.equals(widthClass, 2)) grid.AdaptiveCells(220f)
                else grid.AdaptiveCells(180f)
                // This block caches IndexLookupRoutine and is closed by p(false) before the
                // routine reaches b_2.f. LandscapeScreen opens its lap list content block with the
                // same constant.
                composerImpl.W(-1746271574)
                // IndexLookupRoutine is rebuilt when gridState, values or selection reports a change, or
                // on the first pass.
                val scrollChanged = composerImpl.g(gridState) or composerImpl.i(values) or composerImpl.g(selection)
                // The three checks are joined with or, not ||, so g(gridState), i(values) and
                // g(selection) all run on every pass, even when an earlier one has already
                // reported a change.
                var scrollObject = composerImpl.L()
                if (scrollChanged || scrollObject === empty) {
                    // selection is passed as X_2<String>. Because of erasure this cast does not
                    // check what the selection holds.
                    scrollObject = app.screens.IndexLookupRoutine(gridState, values, selection as X_2<String>)
                    composerImpl.h0(scrollObject)
                }
                // At runtime this cast checks only for a two-argument function type.
                val scrollEffect = scrollObject as (Any?, Any?) -> Any?
                composerImpl.p(false)
                // b_2.f gets the routine with Unit as its third argument, a value that is equal on
                // every pass. The two panels pass their lap count in the same position instead.
                b_2.f(scrollEffect, composerImpl, Unit)
                composerImpl.W(5004770)
                // 0x70 isolates the onDismissRequest slot, and 32 is its value when the check
                // returned true. DismissAction is rebuilt only then or on the first pass.
                val dismissChanged = (dirty and 0x70) == 32
                // The slot read here belongs to the DismissAction cache. The 0x70 test is read
                // from dirty without calling the i check again.
                var backObject = composerImpl.L()
                if (dismissChanged || backObject === empty) {
                    // DismissAction wraps onDismissRequest with the constant 21. The back handler
                    // receives this wrapper, not onDismissRequest itself, so the wrapper is the
                    // object that must be rebuilt when the callback changes.
                    backObject = ui.DismissAction(21, onDismissRequest)
                    composerImpl.h0(backObject)
                }
                val backAction = backObject as () -> Unit
                composerImpl.p(false)
                // backHandler gets false, the cached wrapper and 0. None of dirty's bits are
                // forwarded to it.
                support.Support.backHandler(false, backAction, composerImpl, 0)
                // fill, the zero insets and the black background are fixed values, and no argument
                // of this function changes them.
                val fill = c_2.c
                val insets = layout.Insets.of(0)
                val background = ColorValue.BLACK
                // The scaffold gets the top bar and the content as lambdas kept by
                // Lambdas.remember under fixed keys, plus three nulls, the black background and
                // zero insets. Its two final numbers are fixed and do not depend on dirty.
                // SelectionContent receives ten values, including the cell spec, grid state,
                // selection and onDismissRequest.
                material.Scaffolds.scaffold(
                    fill,
                    Lambdas.remember(529330262, screens.TopBar(0, onDismissRequest), composerImpl),
                    null, null, null, 0, background, 0L, insets,
                    Lambdas.remember(
                        -402033493,
                        screens.SelectionContent(
                            cells, gridState, values, selection, colors, labels, largeScreen, selectedCode,
                            context, onDismissRequest
                        ),
                        composerImpl
                    ),
                    composerImpl, 806879286, 188
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // ScreenRestart gets 0 as its last argument, whereas DialogRestart,
                // StopwatchPanelRestart, CompactPanelRestart and panels.ScreenRestart all get 1.
                // The value is passed on unchanged.
                scope.d = screens.ScreenRestart(activity, onDismissRequest, changed, 0)
            }
        }

        /**
         * Draws a progress indicator on a modifier made by c_2.m with 100. The indicator is
         * rotated by a value that runs from 0 to 360 under a repeatable keyframe spec, and its
         * circular border is painted with a gradient brush. Only changed decides whether the body
         * runs. The transition, the keyframe configurator, the rotation value and the click
         * handler are built once. The update object is rebuilt when the spec check fires, and the
         * Y_2 object when the transition check fires.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rotatingLoader(changed: Int, composer: k) {
            val composerImpl = composer as o_2
            composerImpl.Y(-476316300)
            // With changed 0 and B() true the whole body is skipped. Any nonzero changed forces
            // the body to run.
            if (changed == 0 && composerImpl.B()) {
                composerImpl.R()
            } else {
                val colors = composerImpl.k(theme.ThemeLocals.COLORS) as theme.AppColors
                var transitionObject = composerImpl.L()
                val empty = j_2.a
                // The transition, the configuration lambda, the rotation value and the click
                // handler are created only on the first pass and reused after that.
                if (transitionObject === empty) {
                    transitionObject = animation.LoopTransition()
                    composerImpl.h0(transitionObject)
                }
                val transition = transitionObject as animation.LoopTransition
                // run is called on the cached transition on every pass that reaches the body, with
                // 0 as its first argument, before the rotation value is read or created.
                transition.run(0, composerImpl)
                // W(1849434622) brackets only the configurator. The rotation, update and Y_2 slots
                // below sit outside any W block, and the same constant opens the click handler
                // block further down.
                composerImpl.W(1849434622)
                var configureObject = composerImpl.L()
                if (configureObject === empty) {
                    // ConfigLambda(15) is built once and applied to a fresh KeyframesConfig on
                    // every pass.
                    configureObject = lambdas.ConfigLambda(15)
                    composerImpl.h0(configureObject)
                }
                val configure = configureObject as (Any?) -> Any?
                composerImpl.p(false)
                // A new KeyframesConfig and spec are built on every pass. This new spec object is
                // what the i(spec) check below receives.
                val config = animation.KeyframesConfig()
                // configure(config) runs first, so KeyframesSpec receives an object that is
                // already configured.
                configure(config)
                val keyframes = animation.KeyframesSpec(config)
                val repeatMode = animation.RepeatBehavior.Restart
                // A Restart repeat jumps from 360 back to 0, which is the same angle, so the turn
                // has no visible jump.
                val spec = animation.RepeatableSpec(keyframes, repeatMode, 0)
                // The range is fixed at 0 to 360 and goes both to TransitionValue and to
                // TransitionUpdate.
                val startValue = 0.0f
                val endValue = 360.0f
                var rotationObject = composerImpl.L()
                if (rotationObject === empty) {
                    // TransitionValue is created once, with the spec from the first pass. Specs
                    // built on later passes are given to TransitionUpdate, never to this object.
                    rotationObject = animation.TransitionValue(transition, startValue, endValue, spec)
                    composerImpl.h0(rotationObject)
                }
                // The same TransitionValue instance is read for its value when the rotate modifier
                // is built, and it is also the first argument to b_2.c.
                val rotation = rotationObject as animation.TransitionValue
                val specChanged = composerImpl.i(spec)
                var updateObject = composerImpl.L()
                if (specChanged || updateObject === empty) {
                    // TransitionUpdate receives both ends of the range, the rotation, the current
                    // spec and 3.
                    updateObject = material.TransitionUpdate(startValue, rotation, endValue, spec, 3)
                    composerImpl.h0(updateObject)
                }
                // b_2.h receives the update object on every pass, whether or not it was rebuilt on
                // this one.
                b_2.h(updateObject as () -> Unit, composerImpl)
                val transitionChanged = composerImpl.i(transition)
                var disposeObject = composerImpl.L()
                if (transitionChanged || disposeObject === empty) {
                    // The object built from Y_2 with 13, the transition and the rotation is
                    // rebuilt only when the i(transition) check fires or on the first pass. Since
                    // the transition itself is cached, that check sees the same instance on each
                    // pass.
                    disposeObject = androidx.compose.foundation.lazy.layout.Y_2(13, transition, rotation)
                    composerImpl.h0(disposeObject)
                }
                // b_2.c takes the rotation first and the cached Y_2 object second.
                b_2.c(rotation, disposeObject as (Any?) -> Any?, composerImpl)
                composerImpl.W(1849434622)
                var clickObject = composerImpl.L()
                if (clickObject === empty) {
                    // EmptyClick(5) becomes the indicator's onClick. It is built once and never
                    // rebuilt.
                    clickObject = ui.EmptyClick(5)
                    composerImpl.h0(clickObject)
                }
                val onClick = clickObject as () -> Unit
                composerImpl.p(false)
                // rotation.value is cast to Number, so any numeric type passes, and it is then
                // converted to Float; null or a non-number makes the cast throw. Example: a value
                // of 90.0 gives a rotation of 90f.
                val rotated = Widgets.rotate(
                    c_2.m(modifier.EmptyModifier.INSTANCE, 100f),
                    (rotation.value as Number).toFloat()
                )
                // transparent is used twice: as the brush's first colour and as the indicator's
                // colour argument.
                val transparent = ColorValue.TRANSPARENT
                // faded is the accent with alpha 0.1. The accent is read from colors twice, once
                // here and once on the next line.
                val faded = ColorValue.withAlpha(colors.accent, 0.1f)
                val accent = colors.accent
                // The border brush runs from transparent, through the accent at 0.1 alpha, to the
                // full accent.
                val colorList = listOf(ColorValue(transparent), ColorValue(faded), ColorValue(accent))
                // ColorListBrush takes the three colours in list order, so the gradient starts at
                // transparent.
                val brush = graphics.ColorListBrush(colorList)
                val shape = shapes.Shapes.CIRCLE
                // The indicator gets the cached onClick and the rotated modifier with the circle
                // border added through then. It also gets a transparent colour and the fixed
                // values 1, 0L, 0, 0f and 3462.
                material.Indicators.progressIndicator(
                    onClick,
                    rotated.then(BorderModifierNodeElement(12f, brush, shape)),
                    transparent, 1, 0L, 0, 0.0f, composerImpl, 3462
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // LoaderRestart keeps only changed, the one argument this function takes.
                scope.d = restarts.LoaderRestart(changed)
            }
        }

        /**
         * Draws the wide panel as a gradient column. Its upper 0.6 shows the time in digit boxes,
         * and its lower 0.4 holds the lap list in stopwatch mode or two control cards in timer
         * mode, with the control buttons beside them. Sizes change with show and with screenWidth
         * above 1000, and screenHeight only shifts the stopwatch row below 570. Apart from the
         * dirty check and the restart object, context is used only for the lap list content and
         * its change check.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun LandscapeScreen(
            context: Context,
            show: Boolean,
            screenHeight: Int,
            screenWidth: Int,
            onStartStopClick: () -> Unit,
            onLapClick: () -> Unit,
            composer: k,
            changed: Int
        ) {
            val composerImpl = composer as o_2
            // In the dirty mask built next, each argument sets one of two adjacent bits in its
            // slot. Example: a true e(screenWidth) check sets 16384 (0x4000), the value the 0xe000
            // test for the lap list looks for. A false check sets 8192, which also lies under
            // 0xe000 but does not equal 16384.
            composerImpl.Y(-1709120774)
            // The slots are: context 4/2, show 32/16, screenHeight 2048/1024, screenWidth
            // 16384/8192, onStartStopClick 131072/65536 and onLapClick 1048576/524288. The higher
            // value is set when that argument's check returns true.
            val dirty = changed or (if (composerImpl.i(context)) 4 else 2) or (if (composerImpl.h(show)) 32 else 16) or
                (if (composerImpl.e(screenHeight)) 2048 else 1024) or (if (composerImpl.e(screenWidth)) 16384 else 8192) or
                (if (composerImpl.i(onStartStopClick)) 131072 else 65536) or
                (if (composerImpl.i(onLapClick)) 1048576 else 524288)
            // The body is skipped only when the bits under 0x92493 equal 599186 and B() returns
            // true.
            if ((0x92493 and dirty) == 599186 && composerImpl.B()) {
                composerImpl.R()
            } else {
                // Every TimerStore flow is read on every pass in both modes, even though each
                // branch uses only some of them.
                val modeState = b_2.k(TimerStore.instance().modeFlow(), composerImpl)
                // stopwatchState is read only by the stopwatch branch and timerState only by the
                // timer branch. Both are still obtained on every pass.
                val stopwatchState = b_2.k(TimerStore.instance().stopwatchFlow(), composerImpl)
                val timerState = b_2.k(TimerStore.instance().timerFlow(), composerImpl)
                // firstControl, firstControlStatus, secondControl and secondControlStatus are used
                // only by the two TimerButtonContent cards in the timer branch.
                val firstControl = b_2.k(TimerStore.instance().firstControlFlow(), composerImpl)
                val lapsState = b_2.k(TimerStore.instance().lapsFlow(), composerImpl)
                // listState is remembered with index 0. It is shared by the scroll effect, that
                // effect's change check and the lazy list, all in the stopwatch branch.
                val listState = lazylist.ListStates.remember(0, composerImpl, 0, 3)
                val secondControlStatus = b_2.k(TimerStore.instance().secondControlStatusFlow(), composerImpl)
                val secondControl = b_2.k(TimerStore.instance().secondControlFlow(), composerImpl)
                val firstControlStatus = b_2.k(TimerStore.instance().firstControlStatusFlow(), composerImpl)
                // The gradient has three stops, and the first and last are the same colour value.
                val gradient = com.android.billingclient.api.g_2.gradientBrush(
                    listOf(
                        ColorValue.box(Colors.fromArgb(4278321418L)),
                        ColorValue.box(Colors.fromArgb(4279117426L)),
                        ColorValue.box(Colors.fromArgb(4278321418L))
                    )
                )
                // Widths over 1000 get card sizes of 140 outer and 110 inner, otherwise 100 and
                // 90. Only the timer branch's cards use these sizes.
                val buttonSize: Float = if (screenWidth > 1000) 140f else 100f
                // Example: screenWidth 1001 gives 140 and 110, and screenWidth 1000 gives 100 and
                // 90, because both tests require more than 1000.
                val innerSize: Float = if (screenWidth > 1000) 110f else 90f
                // true selects the stopwatch layout, false the timer layout.
                val stopwatchMode = isStopwatchMode(modeState)
                // empty is the object that every cache check below compares L() against with ===.
                val empty = j_2.a
                // These alignments and base are shared by both branches, and every modifier chain
                // below starts from base.
                val centerHorizontally = modifier.Alignments.centerHorizontally
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val center = modifier.Alignments.center
                val centerVertically = modifier.Alignments.centerVertically
                val start = modifier.Alignments.start
                val base = modifier.EmptyModifier.INSTANCE
                // stopwatchMode is computed once per pass. When the mode changes between passes,
                // the other branch runs under its own W constant and opens a different number of
                // nodes.
                if (stopwatchMode) {
                    // Stopwatch layout: a gradient column with an upper row at 0.6 holding the
                    // hours, minutes, seconds and millis boxes, and a lower part at 0.4 with the
                    // lap list and buttons. This branch starts fourteen nodes through l() or k0()
                    // and calls r() fourteen times. Keep the two counts equal when adding or
                    // removing a wrapper.
                    composerImpl.W(421838475)
                    // This branch opens with W(421838475) and ends with s(), while the timer
                    // branch uses 434616706. Here the gradient goes to foundation's a_2.a together
                    // with base, and c_2.d wraps the result; the timer branch passes c_2.d(base)
                    // to a_2.a instead.
                    val rootModifier = c_2.d(androidx.compose.foundation.a_2.a(base, gradient, null, 6))
                    val top = Arrangements.top
                    val rootPolicy = Columns.columnPolicy(top, start, composerImpl, 0)
                    // Each node follows the same steps. First take b_2.p and x() and materialize
                    // the modifier. Then call l(factory) when A() is true and k0() otherwise, and
                    // apply the layout policy. Call updateCompositeKeyHash when A() is true or L()
                    // differs from the hash. Finally give b_2.A the modifier setter. Only the root
                    // takes its factory from NodeHelpers.nodeFactory; nested nodes call a0() and
                    // use NodeOps.factory().
                    val hash1 = b_2.p(composerImpl)
                    val locals1 = composerImpl.x()
                    val materialized1 = Materializer.materialize(composerImpl, rootModifier)
                    val factory1 = NodeHelpers.nodeFactory(node.NodeFactories.DEFAULT, composerImpl)
                    if (composerImpl.A()) composerImpl.l(factory1) else composerImpl.k0()
                    val setter1 = NodeHelpers.applyColumnPolicy(composerImpl, rootPolicy, composerImpl, locals1)
                    if (composerImpl.A() || composerImpl.L() != hash1) NodeHelpers.updateCompositeKeyHash(hash1, composerImpl, hash1, setter1)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized1)
                    // screenHeight is used only here. Below 570 the offset passed to a_2.l drops
                    // from 50 to 0.
                    val rowModifier = FractionModifiers.fillFraction(
                        a_2.l(c_2.f(base), if (screenHeight < 570) 0f else 50f, 0.0f, 2), 0.6f
                    )
                    // Example: screenHeight 569 gives 0f to a_2.l and 570 gives 50f, since the
                    // test is strictly below 570. The row spaces its four digit boxes evenly and
                    // centres them vertically, with the fixed flag value 54.
                    val rowPolicy = Rows.rowPolicy(Arrangements.spaceEvenly(), centerVertically, composerImpl, 54)
                    val hash4 = b_2.p(composerImpl)
                    val locals4 = composerImpl.x()
                    val materialized4 = Materializer.materialize(composerImpl, rowModifier)
                    val factory4 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory4) else composerImpl.k0()
                    val setter4 = NodeHelpers.applyRowPolicy(composerImpl, rowPolicy, composerImpl, locals4)
                    if (composerImpl.A() || composerImpl.L() != hash4) NodeHelpers.updateCompositeKeyHash(hash4, composerImpl, hash4, setter4)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized4)
                    // The digit boxes do not call b_2.A themselves. Instead materialized5 goes
                    // into painterAfterModifier along with the drawable, and the other three boxes
                    // in this row follow the same shape.
                    val boxPolicy5 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash5 = b_2.p(composerImpl)
                    val locals5 = composerImpl.x()
                    val materialized5 = Materializer.materialize(composerImpl, base)
                    val factory5 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory5) else composerImpl.k0()
                    val setter5 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy5, composerImpl, locals5)
                    if (composerImpl.A() || composerImpl.L() != hash5) NodeHelpers.updateCompositeKeyHash(hash5, composerImpl, hash5, setter5)
                    val painter = NodeHelpers.painterAfterModifier(composerImpl, materialized5, R.drawable.img_digit_box, composerImpl, 0)
                    // Every box behind a number uses the same drawable. With show false its last
                    // two size limits are 150; with show true they are 250 on widths over 1000 and
                    // 165 otherwise.
                    val imageSize = 100f
                    // maxWidth is assigned exactly once in each branch of the if below, which lets
                    // it be a val without an initial value.
                    val maxWidth: Float
                    // maxHeightLimit is 250 on every path, and it takes effect only when show is
                    // true and the width exceeds 1000.
                    val maxHeightLimit: Int
                    if (!show) {
                        maxWidth = 150f
                        maxHeightLimit = 250
                    } else if (screenWidth > 1000) {
                        maxHeightLimit = 250
                        maxWidth = 250f
                    } else {
                        maxHeightLimit = 250
                        maxWidth = 165f
                    }
                    // Example: show true with screenWidth 1200 gives 250 and 250, show true with
                    // 800 gives 165 and 165, and show false gives 150 and 150. The first two sizes
                    // stay at imageSize, 100.
                    Images.image(
                        painter, "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize, maxWidth,
                            if (!show) 150f else if (screenWidth <= 1000) 165f else maxHeightLimit.toFloat())),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    // The column built with boxScope.b is the box's second child, after the image,
                    // and centres the number above its label.
                    val column6Modifier = boxScope.b(base)
                    val column6Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash6 = b_2.p(composerImpl)
                    val locals6 = composerImpl.x()
                    val materialized7 = Materializer.materialize(composerImpl, column6Modifier)
                    val factory6 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory6) else composerImpl.k0()
                    val setter6 = NodeHelpers.applyColumnPolicy(composerImpl, column6Policy, composerImpl, locals6)
                    if (composerImpl.A() || composerImpl.L() != hash6) NodeHelpers.updateCompositeKeyHash(hash6, composerImpl, hash6, setter6)
                    // Hours, minutes and seconds are padded to two characters with zeros,
                    // while millis go through TimerStore.formatMillis instead.
                    val hoursText = (NodeHelpers.valueAfterModifier(composerImpl, materialized7, stopwatchState) as models.StopwatchTime).hours().toString().padStart(2, '0')
                    // Example: 5 hours gives "05" and 123 hours gives "123", since padStart only
                    // adds characters and never cuts. The value comes from valueAfterModifier with
                    // this column's materialized modifier, cast to StopwatchTime, so a value of
                    // another type makes the cast throw.
                    val hoursColor = Colors.fromArgb(4278255615L)
                    // A new font family is built for every text call: font_digits for numbers and
                    // font_digit_label for labels, both with null and 14. Example for the number
                    // size on the next call: show true with screenWidth 1001 gives 90sp, and
                    // exactly 1000 gives 60sp because the test is <= 1000.
                    val hoursFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    // Digits are size 60 unless show is true and the width exceeds 1000, in which
                    // case they are 90. The labels follow the same rule with 18 and 25.
                    Texts.text(hoursText, base, hoursColor, if (!show || screenWidth <= 1000) Units.sp(60) else Units.sp(90), null, hoursFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val hoursLabel = Strings.string(R.string.label_hours_short, composerImpl)
                    val labelPadding = 1f
                    // labelPadding goes through a_2.j for the hours, minutes and seconds labels.
                    // The millis label uses a_2.n instead.
                    val hoursLabelModifier = a_2.j(base, labelPadding)
                    val hoursLabelColor = Colors.white()
                    val hoursLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(hoursLabel, hoursLabelModifier, hoursLabelColor, if (!show || screenWidth <= 1000) Units.sp(18) else Units.sp(25), null, hoursLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    // Two r() calls follow the two nodes started for this box and its column.
                    composerImpl.r()
                    composerImpl.r()
                    // The minutes box repeats the hours box. Its image limits are written inline
                    // but give the same results for every combination of show and width: 150, 165
                    // or 250.
                    val boxPolicy7 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash7 = b_2.p(composerImpl)
                    val locals7 = composerImpl.x()
                    val materialized9 = Materializer.materialize(composerImpl, base)
                    val factory7 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory7) else composerImpl.k0()
                    val setter7 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy7, composerImpl, locals7)
                    if (composerImpl.A() || composerImpl.L() != hash7) NodeHelpers.updateCompositeKeyHash(hash7, composerImpl, hash7, setter7)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized9, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 150f else if (screenWidth > 1000) 250f else 165f,
                            if (show) (if (screenWidth > 1000) 250f else 165f) else 150f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column8Modifier = boxScope.b(base)
                    val column8Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash8 = b_2.p(composerImpl)
                    val locals8 = composerImpl.x()
                    val materialized11 = Materializer.materialize(composerImpl, column8Modifier)
                    val factory8 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory8) else composerImpl.k0()
                    val setter8 = NodeHelpers.applyColumnPolicy(composerImpl, column8Policy, composerImpl, locals8)
                    if (composerImpl.A() || composerImpl.L() != hash8) NodeHelpers.updateCompositeKeyHash(hash8, composerImpl, hash8, setter8)
                    // minutes() is padded to two characters like hours. Example: 7 minutes becomes
                    // "07".
                    val minutesText = (NodeHelpers.valueAfterModifier(composerImpl, materialized11, stopwatchState) as models.StopwatchTime).minutes().toString().padStart(2, '0')
                    val minutesColor = Colors.fromArgb(4278255615L)
                    val minutesFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(minutesText, base, minutesColor, if (!show || screenWidth <= 1000) Units.sp(60) else Units.sp(90), null, minutesFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val minutesLabel = Strings.string(R.string.label_minutes_short, composerImpl)
                    val minutesLabelModifier = a_2.j(base, labelPadding)
                    val minutesLabelColor = Colors.white()
                    val minutesLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(minutesLabel, minutesLabelModifier, minutesLabelColor, if (!show || screenWidth <= 1000) Units.sp(18) else Units.sp(25), null, minutesLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    // The seconds box has the same structure and limits as the minutes box.
                    val boxPolicy9 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash9 = b_2.p(composerImpl)
                    val locals9 = composerImpl.x()
                    val materialized13 = Materializer.materialize(composerImpl, base)
                    val factory9 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory9) else composerImpl.k0()
                    val setter9 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy9, composerImpl, locals9)
                    if (composerImpl.A() || composerImpl.L() != hash9) NodeHelpers.updateCompositeKeyHash(hash9, composerImpl, hash9, setter9)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized13, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 150f else if (screenWidth > 1000) 250f else 165f,
                            if (show) (if (screenWidth > 1000) 250f else 165f) else 150f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column10Modifier = boxScope.b(base)
                    val column10Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash10 = b_2.p(composerImpl)
                    val locals10 = composerImpl.x()
                    val materialized15 = Materializer.materialize(composerImpl, column10Modifier)
                    val factory10 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory10) else composerImpl.k0()
                    val setter10 = NodeHelpers.applyColumnPolicy(composerImpl, column10Policy, composerImpl, locals10)
                    if (composerImpl.A() || composerImpl.L() != hash10) NodeHelpers.updateCompositeKeyHash(hash10, composerImpl, hash10, setter10)
                    // seconds() is padded the same way. Example: 0 seconds becomes "00".
                    val secondsText = (NodeHelpers.valueAfterModifier(composerImpl, materialized15, stopwatchState) as models.StopwatchTime).seconds().toString().padStart(2, '0')
                    val secondsColor = Colors.fromArgb(4278255615L)
                    val secondsFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(secondsText, base, secondsColor, if (!show || screenWidth <= 1000) Units.sp(60) else Units.sp(90), null, secondsFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val secondsLabel = Strings.string(R.string.label_seconds_short, composerImpl)
                    val secondsLabelModifier = a_2.j(base, labelPadding)
                    val secondsLabelColor = Colors.white()
                    val secondsLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(secondsLabel, secondsLabelModifier, secondsLabelColor, if (!show || screenWidth <= 1000) Units.sp(18) else Units.sp(25), null, secondsLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    val boxPolicy11 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash11 = b_2.p(composerImpl)
                    val locals11 = composerImpl.x()
                    val materialized17 = Materializer.materialize(composerImpl, base)
                    val factory11 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory11) else composerImpl.k0()
                    val setter11 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy11, composerImpl, locals11)
                    if (composerImpl.A() || composerImpl.L() != hash11) NodeHelpers.updateCompositeKeyHash(hash11, composerImpl, hash11, setter11)
                    // Here both limits use the maxWidth rule. The results still match the other
                    // boxes: 150 when hidden, 165 up to width 1000, and 250 above that.
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized17, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 150f else if (screenWidth > 1000) 250f else 165f,
                            if (!show) 150f else if (screenWidth > 1000) 250f else 165f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column12Modifier = boxScope.b(base)
                    val column12Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash12 = b_2.p(composerImpl)
                    val locals12 = composerImpl.x()
                    val materialized19 = Materializer.materialize(composerImpl, column12Modifier)
                    val factory12 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory12) else composerImpl.k0()
                    val setter12 = NodeHelpers.applyColumnPolicy(composerImpl, column12Policy, composerImpl, locals12)
                    if (composerImpl.A() || composerImpl.L() != hash12) NodeHelpers.updateCompositeKeyHash(hash12, composerImpl, hash12, setter12)
                    // millis goes through TimerStore.formatMillis and, unlike the other three
                    // numbers, gets no padStart here.
                    val millisText = TimerStore.formatMillis((NodeHelpers.valueAfterModifier(composerImpl, materialized19, stopwatchState) as models.StopwatchTime).millis())
                    val millisColor = Colors.fromArgb(4278255615L)
                    val millisFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    // Millis digits use a third size rule: 50 when hidden, 60 up to width 1000,
                    // and 90 above that.
                    val millisSize = if (!show) Units.sp(50) else if (screenWidth <= 1000) Units.sp(60) else Units.sp(90)
                    Texts.text(millisText, base, millisColor, millisSize, null, millisFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val millisLabel = Strings.string(R.string.label_millis_short, composerImpl)
                    // The millis label's modifier is a_2.n with 5 in its fourth position and 7,
                    // rather than the a_2.j with labelPadding used by the other labels.
                    val millisLabelModifier = a_2.n(base, 0.0f, 0.0f, 0.0f, 5f, 7)
                    val millisLabelColor = Colors.white()
                    val millisLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    // The millis label also has its own sizes: 14 when hidden, 17 up to width
                    // 1000, and 25 above that.
                    Texts.text(millisLabel, millisLabelModifier, millisLabelColor, if (!show) Units.sp(14) else if (screenWidth > 1000) Units.sp(25) else Units.sp(17), null, millisLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    // These three r() calls close the millis column, the millis box and the 0.6
                    // row, leaving only the root open.
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    // The lower box takes 0.4 through fillFraction, with topStart alignment. It
                    // holds one row with the lap list and the buttons.
                    val lowerModifier = FractionModifiers.fillFraction(base, 0.4f)
                    val lowerPolicy = BoxPolicies.rememberBoxPolicy(modifier.Alignments.topStart, false)
                    val hash13 = b_2.p(composerImpl)
                    val locals13 = composerImpl.x()
                    val materialized22 = Materializer.materialize(composerImpl, lowerModifier)
                    val factory13 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory13) else composerImpl.k0()
                    val setter13 = NodeHelpers.applyBoxPolicy(composerImpl, lowerPolicy, composerImpl, locals13)
                    if (composerImpl.A() || composerImpl.L() != hash13) NodeHelpers.updateCompositeKeyHash(hash13, composerImpl, hash13, setter13)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized22)
                    val lowerRowModifier = c_2.f(base)
                    val lowerRowPolicy = Rows.rowPolicy(Arrangements.start, modifier.Alignments.top, composerImpl, 0)
                    val hash14 = b_2.p(composerImpl)
                    val locals14 = composerImpl.x()
                    val materialized24 = Materializer.materialize(composerImpl, lowerRowModifier)
                    val factory14 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory14) else composerImpl.k0()
                    val setter14 = NodeHelpers.applyRowPolicy(composerImpl, lowerRowPolicy, composerImpl, locals14)
                    if (composerImpl.A() || composerImpl.L() != hash14) NodeHelpers.updateCompositeKeyHash(hash14, composerImpl, hash14, setter14)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized24)
                    // The list box takes weight 1 in the row, with a_2.n carrying 15 in its fourth
                    // position. The buttons box below also has weight 1.
                    val listBoxModifier = a_2.n(WeightModifiers.weight(base, 1.0f), 0.0f, 0.0f, 0.0f, 15f, 7)
                    val listBoxPolicy = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash15 = b_2.p(composerImpl)
                    val locals15 = composerImpl.x()
                    val materialized26 = Materializer.materialize(composerImpl, listBoxModifier)
                    val factory15 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory15) else composerImpl.k0()
                    val setter15 = NodeHelpers.applyBoxPolicy(composerImpl, listBoxPolicy, composerImpl, locals15)
                    if (composerImpl.A() || composerImpl.L() != hash15) NodeHelpers.updateCompositeKeyHash(hash15, composerImpl, hash15, setter15)
                    // The lap count is read on every pass and handed to b_2.f along with the
                    // scroll effect. ScrollToEndEffect itself is rebuilt only when lapsState or
                    // listState reports a change.
                    val lapCount: Int = (NodeHelpers.valueAfterModifier(composerImpl, materialized26, lapsState) as List<*>).size
                    // The lap count above comes from valueAfterModifier cast to List<*>, so an
                    // empty list gives 0 and a value that is not a List makes the cast throw.
                    composerImpl.W(-1633490746)
                    val lapsChanged = composerImpl.g(lapsState) or composerImpl.g(listState)
                    var scrollObject = composerImpl.L()
                    if (lapsChanged || scrollObject === empty) {
                        scrollObject = panels.ScrollToEndEffect(lapsState, listState, null)
                        composerImpl.h0(scrollObject)
                    }
                    val scrollEffect = scrollObject as (Any?, Any?) -> Any?
                    composerImpl.s()
                    // b_2.f receives the cached scroll effect and the plain Int count, not
                    // lapsState itself.
                    b_2.f(scrollEffect, composerImpl, lapCount)
                    val listModifier = c_2.d(base)
                    // a_2.c(0f, 10f, 7) is given as the list's content padding, while
                    // PortraitScreen passes null in that position.
                    val contentPadding = a_2.c(0.0f, 10f, 7)
                    val decay = flings.Flings.rememberDecay(composerImpl)
                    val decayChanged = composerImpl.g(decay)
                    var flingObject = composerImpl.L()
                    if (decayChanged || flingObject === empty) {
                        // SnapFling is rebuilt only when g(decay) reports a change or on the first
                        // pass, so the list keeps one fling object for as long as the decay stays
                        // the same.
                        flingObject = snapping.SnapFling(decay)
                        composerImpl.h0(flingObject)
                    }
                    val fling = flingObject as snapping.SnapFling
                    // W(-1746271574) brackets the lap list content cache, and s() closes it before
                    // the list is drawn.
                    composerImpl.W(-1746271574)
                    // 0xe000 isolates the screenWidth slot, and 16384 is its changed value. The
                    // list content is rebuilt when laps, context or screenWidth change.
                    val itemsChanged = composerImpl.g(lapsState) or composerImpl.i(context) or ((dirty and 0xe000) == 16384)
                    var itemsObject = composerImpl.L()
                    if (itemsChanged || itemsObject === empty) {
                        // LapListContent gets screenWidth, 1, context and the laps state. show is
                        // not passed, and its slot is not among the change checks above, unlike
                        // PortraitScreen's list.
                        itemsObject = app.stopwatch.laps.LapListContent(screenWidth, 1, context, lapsState)
                        composerImpl.h0(itemsObject)
                    }
                    val items = itemsObject as (Any?) -> Any?
                    composerImpl.s()
                    // lazyList receives the top arrangement, the content padding, listState, the
                    // cached content, the list modifier and the fling. It also gets true then
                    // false and the fixed flag values 28038 and 416.
                    Widgets.lazyList(28038, 416, top, contentPadding, listState, items, composerImpl, null, listModifier, null, fling, true, false)
                    // This r() closes the list box, which holds only the lazy list. The buttons
                    // box that follows is its sibling in the lower row.
                    composerImpl.r()
                    // The buttons box applies weight 1 to c_2.c(base), and a_2.n gets 0f in all
                    // four positions with 13 last.
                    val buttonsModifier = a_2.n(WeightModifiers.weight(c_2.c(base), 1.0f), 0.0f, 0f, 0.0f, 0.0f, 13)
                    val buttonsPolicy = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash16 = b_2.p(composerImpl)
                    val locals16 = composerImpl.x()
                    val materialized29 = Materializer.materialize(composerImpl, buttonsModifier)
                    val factory16 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory16) else composerImpl.k0()
                    val setter16 = NodeHelpers.applyBoxPolicy(composerImpl, buttonsPolicy, composerImpl, locals16)
                    if (composerImpl.A() || composerImpl.L() != hash16) NodeHelpers.updateCompositeKeyHash(hash16, composerImpl, hash16, setter16)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized29)
                    composerImpl.W(5004770)
                    // 0x70000 is the onStartStopClick slot and 131072 is its changed value. The
                    // wrapper is rebuilt only then or on the first pass.
                    val startChanged = (dirty and 0x70000) == 131072
                    var startObject = composerImpl.L()
                    if (startChanged || startObject === empty) {
                        // Each call site passes ClickAction its own integer along with the
                        // callback: 26 and 27 here, 28 and 29 in the timer branch, and 24 and 25
                        // in PortraitScreen's timer branch.
                        startObject = panels.ClickAction(26, onStartStopClick)
                        composerImpl.h0(startObject)
                    }
                    val startAction = startObject as () -> Unit
                    composerImpl.s()
                    composerImpl.W(5004770)
                    // 0x380000 is the onLapClick slot and 1048576 is its changed value.
                    val lapChanged = (dirty and 0x380000) == 1048576
                    var lapObject = composerImpl.L()
                    if (lapChanged || lapObject === empty) {
                        lapObject = panels.ClickAction(27, onLapClick)
                        composerImpl.h0(lapObject)
                    }
                    val lapAction = lapObject as () -> Unit
                    composerImpl.s()
                    // The second argument is true here, while PortraitScreen passes
                    // false.
                    UiKit.controlButtons(show, true, 7, startAction, lapAction, composerImpl, (dirty and 0x70) or 0xd86)
                    // These four r() calls close the buttons box, the lower row, the lower box and
                    // the root, which balances the fourteen opens.
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    // s() closes the branch block opened by W(421838475).
                    composerImpl.s()
                } else {
                    // Timer layout: the upper row at 0.6 shows only hours, minutes and seconds,
                    // and the lower row holds the two control cards and the buttons. This branch
                    // starts twelve nodes and calls r() twelve times.
                    composerImpl.W(434616706)
                    // The timer branch reads timerState and the four control states but never
                    // stopwatchState, lapsState or listState.
                    val rootModifier = androidx.compose.foundation.a_2.a(c_2.d(base), gradient, null, 6)
                    val rootPolicy = Columns.columnPolicy(Arrangements.top, start, composerImpl, 0)
                    val hash1 = b_2.p(composerImpl)
                    val locals1 = composerImpl.x()
                    val materialized1 = Materializer.materialize(composerImpl, rootModifier)
                    val factory1 = NodeHelpers.nodeFactory(node.NodeFactories.DEFAULT, composerImpl)
                    if (composerImpl.A()) composerImpl.l(factory1) else composerImpl.k0()
                    val setter1 = NodeHelpers.applyColumnPolicy(composerImpl, rootPolicy, composerImpl, locals1)
                    if (composerImpl.A() || composerImpl.L() != hash1) NodeHelpers.updateCompositeKeyHash(hash1, composerImpl, hash1, setter1)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized1)
                    // Unlike the stopwatch row, this row has no offset that depends on screen
                    // height.
                    val rowModifier = FractionModifiers.fillFraction(c_2.f(base), 0.6f)
                    // The row spaces its three digit boxes evenly and centres them vertically.
                    val rowPolicy = Rows.rowPolicy(Arrangements.spaceEvenly(), centerVertically, composerImpl, 54)
                    val hash4 = b_2.p(composerImpl)
                    val locals4 = composerImpl.x()
                    val materialized4 = Materializer.materialize(composerImpl, rowModifier)
                    val factory4 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory4) else composerImpl.k0()
                    val setter4 = NodeHelpers.applyRowPolicy(composerImpl, rowPolicy, composerImpl, locals4)
                    if (composerImpl.A() || composerImpl.L() != hash4) NodeHelpers.updateCompositeKeyHash(hash4, composerImpl, hash4, setter4)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized4)
                    val boxPolicy5 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash5 = b_2.p(composerImpl)
                    val locals5 = composerImpl.x()
                    val materialized5 = Materializer.materialize(composerImpl, base)
                    val factory5 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory5) else composerImpl.k0()
                    val setter5 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy5, composerImpl, locals5)
                    if (composerImpl.A() || composerImpl.L() != hash5) NodeHelpers.updateCompositeKeyHash(hash5, composerImpl, hash5, setter5)
                    val painter = NodeHelpers.painterAfterModifier(composerImpl, materialized5, R.drawable.img_digit_box, composerImpl, 0)
                    val imageSize = 100f
                    // Example: show true with width 800 gives 180 and 180, width 1200 gives 250
                    // and 250, and show false gives 150 and 150.
                    Images.image(
                        painter, "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 150f else if (screenWidth > 1000) 250f else 180f,
                            if (!show) 150f else if (screenWidth > 1000) 250f else 180f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column6Modifier = boxScope.b(base)
                    val column6Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash6 = b_2.p(composerImpl)
                    val locals6 = composerImpl.x()
                    val materialized7 = Materializer.materialize(composerImpl, column6Modifier)
                    val factory6 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory6) else composerImpl.k0()
                    val setter6 = NodeHelpers.applyColumnPolicy(composerImpl, column6Policy, composerImpl, locals6)
                    if (composerImpl.A() || composerImpl.L() != hash6) NodeHelpers.updateCompositeKeyHash(hash6, composerImpl, hash6, setter6)
                    // timerState's value is cast to models.TimerTime, while the stopwatch branch
                    // casts to StopwatchTime, so each flow must deliver its own type or the cast
                    // throws.
                    val hoursText = (NodeHelpers.valueAfterModifier(composerImpl, materialized7, timerState) as models.TimerTime).hours().toString().padStart(2, '0')
                    val hoursColor = Colors.fromArgb(4278255615L)
                    val hoursFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(hoursText, base, hoursColor, if (!show || screenWidth <= 1000) Units.sp(60) else Units.sp(90), null, hoursFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val hoursLabel = Strings.string(R.string.label_hours_short, composerImpl)
                    val labelPadding = 1f
                    val hoursLabelModifier = a_2.j(base, labelPadding)
                    val hoursLabelColor = Colors.white()
                    val hoursLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(hoursLabel, hoursLabelModifier, hoursLabelColor, if (!show || screenWidth <= 1000) Units.sp(18) else Units.sp(25), null, hoursLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    val boxPolicy7 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash7 = b_2.p(composerImpl)
                    val locals7 = composerImpl.x()
                    val materialized9 = Materializer.materialize(composerImpl, base)
                    val factory7 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory7) else composerImpl.k0()
                    val setter7 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy7, composerImpl, locals7)
                    if (composerImpl.A() || composerImpl.L() != hash7) NodeHelpers.updateCompositeKeyHash(hash7, composerImpl, hash7, setter7)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized9, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 150f else if (screenWidth > 1000) 250f else 180f,
                            if (show) (if (screenWidth > 1000) 250f else 180f) else 150f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column8Modifier = boxScope.b(base)
                    val column8Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash8 = b_2.p(composerImpl)
                    val locals8 = composerImpl.x()
                    val materialized11 = Materializer.materialize(composerImpl, column8Modifier)
                    val factory8 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory8) else composerImpl.k0()
                    val setter8 = NodeHelpers.applyColumnPolicy(composerImpl, column8Policy, composerImpl, locals8)
                    if (composerImpl.A() || composerImpl.L() != hash8) NodeHelpers.updateCompositeKeyHash(hash8, composerImpl, hash8, setter8)
                    val minutesText = (NodeHelpers.valueAfterModifier(composerImpl, materialized11, timerState) as models.TimerTime).minutes().toString().padStart(2, '0')
                    val minutesColor = Colors.fromArgb(4278255615L)
                    val minutesFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(minutesText, base, minutesColor, if (!show || screenWidth <= 1000) Units.sp(60) else Units.sp(90), null, minutesFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val minutesLabel = Strings.string(R.string.label_minutes_short, composerImpl)
                    val minutesLabelModifier = a_2.j(base, labelPadding)
                    val minutesLabelColor = Colors.white()
                    val minutesLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(minutesLabel, minutesLabelModifier, minutesLabelColor, if (!show || screenWidth <= 1000) Units.sp(18) else Units.sp(25), null, minutesLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    val boxPolicy9 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash9 = b_2.p(composerImpl)
                    val locals9 = composerImpl.x()
                    val materialized13 = Materializer.materialize(composerImpl, base)
                    val factory9 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory9) else composerImpl.k0()
                    val setter9 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy9, composerImpl, locals9)
                    if (composerImpl.A() || composerImpl.L() != hash9) NodeHelpers.updateCompositeKeyHash(hash9, composerImpl, hash9, setter9)
                    val secondsPainter = NodeHelpers.painterAfterModifier(composerImpl, materialized13, R.drawable.img_digit_box, composerImpl, 0)
                    // Timer boxes use 180 instead of 165 for the shown size on screens up to width
                    // 1000.
                    val secondsMaxWidth = if (!show) 150f else if (screenWidth > 1000) 250f else 180f
                    // secondsMaxHeight gives the same results as secondsMaxWidth. Only the order
                    // of the width test is reversed.
                    val secondsMaxHeight = if (show) (if (screenWidth <= 1000) 180f else 250f) else 150f
                    Images.image(
                        secondsPainter, "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize, secondsMaxWidth, secondsMaxHeight)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column10Modifier = boxScope.b(base)
                    val column10Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash10 = b_2.p(composerImpl)
                    val locals10 = composerImpl.x()
                    val materialized15 = Materializer.materialize(composerImpl, column10Modifier)
                    val factory10 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory10) else composerImpl.k0()
                    val setter10 = NodeHelpers.applyColumnPolicy(composerImpl, column10Policy, composerImpl, locals10)
                    if (composerImpl.A() || composerImpl.L() != hash10) NodeHelpers.updateCompositeKeyHash(hash10, composerImpl, hash10, setter10)
                    val secondsText = (NodeHelpers.valueAfterModifier(composerImpl, materialized15, timerState) as models.TimerTime).seconds().toString().padStart(2, '0')
                    val secondsColor = Colors.fromArgb(4278255615L)
                    val secondsFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(secondsText, base, secondsColor, if (!show || screenWidth <= 1000) Units.sp(60) else Units.sp(90), null, secondsFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val secondsLabel = Strings.string(R.string.label_seconds_short, composerImpl)
                    val secondsLabelModifier = a_2.j(base, labelPadding)
                    val secondsLabelColor = Colors.white()
                    val secondsLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(secondsLabel, secondsLabelModifier, secondsLabelColor, if (!show || screenWidth <= 1000) Units.sp(18) else Units.sp(25), null, secondsLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    // These close the seconds column, the seconds box and the 0.6 row, leaving the
                    // root open. This row has three boxes where the stopwatch row has four.
                    composerImpl.r()
                    // The lower part is a row at fillFraction 0.4 that holds the cards box and the
                    // buttons box side by side, each with weight 1.
                    val lowerModifier = FractionModifiers.fillFraction(c_2.f(base), 0.4f)
                    val startArrangement = Arrangements.start
                    val topAlignment = modifier.Alignments.top
                    val lowerRowPolicy = Rows.rowPolicy(startArrangement, topAlignment, composerImpl, 0)
                    val hash11 = b_2.p(composerImpl)
                    val locals11 = composerImpl.x()
                    val materialized18 = Materializer.materialize(composerImpl, lowerModifier)
                    val factory11 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory11) else composerImpl.k0()
                    val setter11 = NodeHelpers.applyRowPolicy(composerImpl, lowerRowPolicy, composerImpl, locals11)
                    if (composerImpl.A() || composerImpl.L() != hash11) NodeHelpers.updateCompositeKeyHash(hash11, composerImpl, hash11, setter11)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized18)
                    // The cards box matches the stopwatch list box: weight 1, with 15 in a_2.n's
                    // fourth position.
                    val cardsBoxModifier = a_2.n(WeightModifiers.weight(base, 1.0f), 0.0f, 0.0f, 0.0f, 15f, 7)
                    val cardsBoxPolicy = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash12 = b_2.p(composerImpl)
                    val locals12 = composerImpl.x()
                    val materialized20 = Materializer.materialize(composerImpl, cardsBoxModifier)
                    val factory12 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory12) else composerImpl.k0()
                    val setter12 = NodeHelpers.applyBoxPolicy(composerImpl, cardsBoxPolicy, composerImpl, locals12)
                    if (composerImpl.A() || composerImpl.L() != hash12) NodeHelpers.updateCompositeKeyHash(hash12, composerImpl, hash12, setter12)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized20)
                    val cardsRowModifier = c_2.f(base)
                    // The two cards are spaced evenly and aligned to the top, with the fixed flag
                    // value 6.
                    val cardsRowPolicy = Rows.rowPolicy(Arrangements.spaceEvenly(), topAlignment, composerImpl, 6)
                    val hash13 = b_2.p(composerImpl)
                    val locals13 = composerImpl.x()
                    val materialized22 = Materializer.materialize(composerImpl, cardsRowModifier)
                    val factory13 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory13) else composerImpl.k0()
                    val setter13 = NodeHelpers.applyRowPolicy(composerImpl, cardsRowPolicy, composerImpl, locals13)
                    if (composerImpl.A() || composerImpl.L() != hash13) NodeHelpers.updateCompositeKeyHash(hash13, composerImpl, hash13, setter13)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized22)
                    // Both cards share the same size and colours and differ only in the control
                    // flow and status they show.
                    material.Cards.card(
                        c_2.h(c_2.r(base, buttonSize, buttonSize), innerSize, innerSize), null,
                        material.Cards.cardColors(Colors.fromInt(369098751), composerImpl, 6), null,
                        Lambdas.remember(-9781621, panels.TimerButtonContent(screenWidth, firstControl, firstControlStatus, 16), composerImpl),
                        composerImpl, 196608, 26
                    )
                    // Both cards get c_2.r with buttonSize and c_2.h with innerSize. Example:
                    // screenWidth 1200 gives 140 and 110, and 800 gives 100 and 90. The card
                    // colour is a fixed Colors.fromInt value. TimerButtonContent gets 16 for the
                    // first card and 17 for this one.
                    material.Cards.card(
                        c_2.h(c_2.r(base, buttonSize, buttonSize), innerSize, innerSize), null,
                        material.Cards.cardColors(Colors.fromInt(369098751), composerImpl, 6), null,
                        Lambdas.remember(1358564546, panels.TimerButtonContent(screenWidth, secondControl, secondControlStatus, 17), composerImpl),
                        composerImpl, 196608, 26
                    )
                    // These close the cards row and the cards box.
                    composerImpl.r()
                    composerImpl.r()
                    // Here the buttons box applies weight 1 to base with 5 in a_2.n's fourth
                    // position, where the stopwatch branch used c_2.c(base) and 13.
                    val buttonsModifier = a_2.n(WeightModifiers.weight(base, 1.0f), 0.0f, 0.0f, 0.0f, 5f, 7)
                    val buttonsPolicy = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash14 = b_2.p(composerImpl)
                    val locals14 = composerImpl.x()
                    val materialized24 = Materializer.materialize(composerImpl, buttonsModifier)
                    val factory14 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory14) else composerImpl.k0()
                    val setter14 = NodeHelpers.applyBoxPolicy(composerImpl, buttonsPolicy, composerImpl, locals14)
                    if (composerImpl.A() || composerImpl.L() != hash14) NodeHelpers.updateCompositeKeyHash(hash14, composerImpl, hash14, setter14)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized24)
                    composerImpl.W(5004770)
                    val startChanged = (dirty and 0x70000) == 131072
                    var startObject = composerImpl.L()
                    if (startChanged || startObject === empty) {
                        // ClickAction gets 28 here and 29 below. The change masks are the same as
                        // in the stopwatch branch.
                        startObject = panels.ClickAction(28, onStartStopClick)
                        composerImpl.h0(startObject)
                    }
                    val startAction = startObject as () -> Unit
                    composerImpl.s()
                    composerImpl.W(5004770)
                    val lapChanged = (dirty and 0x380000) == 1048576
                    var lapObject = composerImpl.L()
                    if (lapChanged || lapObject === empty) {
                        lapObject = panels.ClickAction(29, onLapClick)
                        composerImpl.h0(lapObject)
                    }
                    val lapAction = lapObject as () -> Unit
                    composerImpl.s()
                    // Example: a true show check puts 32 in dirty, so the flags become 0xd86 or
                    // 0x20 = 0xda6, and a false one gives 0xd86 or 0x10 = 0xd96. The call is
                    // otherwise identical to the stopwatch branch's.
                    UiKit.controlButtons(show, true, 7, startAction, lapAction, composerImpl, (dirty and 0x70) or 0xd86)
                    // These close the buttons box, the lower row and the root, which balances the
                    // twelve opens.
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    // s() closes the branch block opened by W(434616706).
                    composerImpl.s()
                }
            }
            // This function and PortraitScreen hand their restart object to scope.f. The other
            // four composer functions assign it to scope.d.
            val scope = composerImpl.t()
            if (scope != null) {
                // When t() returns a scope, f receives every argument together with the original
                // changed value, not dirty.
                scope.f(panels.StopwatchPanelRestart(context, show, screenHeight, screenWidth, onStartStopClick, onLapClick, changed, 1))
            }
        }

        /**
         * Called by LandscapeScreen. PortraitScreen calls isStopwatchSelected, which has the same
         * body.
         */
        @JvmStatic
        fun isStopwatchMode(modeState: X_2<Any?>): Boolean {
            // modeState must hold a Boolean, and true means stopwatch. Any other value, including
            // null, fails the cast.
            return modeState.value as Boolean
        }

        /**
         * Draws the compact panel as a gradient column. An upper part with two rows of digit boxes
         * sits above a lower part. That lower part holds either the lap list with the buttons at
         * its bottom, or the two timer cards and the buttons. The fraction given to each part
         * depends on show and on screenSize below 570, and sizes grow above 1000. The stopwatch
         * branch wraps the callbacks in CompactClickAction, the timer branch in ClickAction.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun PortraitScreen(
            context: Context,
            show: Boolean,
            screenSize: Int,
            onStartStopClick: () -> Unit,
            onLapClick: () -> Unit,
            composer: k,
            changed: Int
        ) {
            val composerImpl = composer as o_2
            // The screenSize slot is 0x1c00. A true e(screenSize) check sets 2048 and a false one
            // sets 1024, and only 2048 passes the 0x1c00 test in the stopwatch list check.
            // onStartStopClick and onLapClick sit one slot lower than in LandscapeScreen.
            composerImpl.Y(-1928379153)
            // The slots are: context 4/2, show 32/16, screenSize 2048/1024, onStartStopClick
            // 16384/8192 and onLapClick 131072/65536.
            val dirty = changed or (if (composerImpl.i(context)) 4 else 2) or (if (composerImpl.h(show)) 32 else 16) or
                (if (composerImpl.e(screenSize)) 2048 else 1024) or (if (composerImpl.i(onStartStopClick)) 16384 else 8192) or
                (if (composerImpl.i(onLapClick)) 131072 else 65536)
            // The body is skipped only when the bits under 0x12493 equal 74898 and B() returns
            // true.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.R()
            } else {
                // The gradient has the same three stops as in LandscapeScreen, but here it is
                // built before the flows are read.
                val gradient = com.android.billingclient.api.g_2.gradientBrush(
                    listOf(
                        ColorValue.box(Colors.fromArgb(4278321418L)),
                        ColorValue.box(Colors.fromArgb(4279117426L)),
                        ColorValue.box(Colors.fromArgb(4278321418L))
                    )
                )
                val modeState = b_2.k(TimerStore.instance().modeFlow(), composerImpl)
                val stopwatchState = b_2.k(TimerStore.instance().stopwatchFlow(), composerImpl)
                val timerState = b_2.k(TimerStore.instance().timerFlow(), composerImpl)
                val firstControl = b_2.k(TimerStore.instance().firstControlFlow(), composerImpl)
                val lapsState = b_2.k(TimerStore.instance().lapsFlow(), composerImpl)
                val secondControlStatus = b_2.k(TimerStore.instance().secondControlStatusFlow(), composerImpl)
                val secondControl = b_2.k(TimerStore.instance().secondControlFlow(), composerImpl)
                // listState is remembered between the second control read and the first status
                // read, and only the stopwatch branch uses it.
                val listState = lazylist.ListStates.remember(0, composerImpl, 0, 3)
                val firstControlStatus = b_2.k(TimerStore.instance().firstControlStatusFlow(), composerImpl)
                // Widths over 1000 get cards of 140 outer and 110 inner, otherwise 110 and 90.
                val buttonSize: Float = if (screenSize > 1000) 140f else 110f
                val innerSize: Float = if (screenSize > 1000) 110f else 90f
                // isStopwatchSelected performs the same cast as isStopwatchMode, so a non-Boolean
                // mode value throws here as well.
                val stopwatchMode = isStopwatchSelected(modeState)
                val empty = j_2.a
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val center = modifier.Alignments.center
                val centerVertically = modifier.Alignments.centerVertically
                // upperFraction starts at 0.6 and is changed only in the stopwatch branch. The
                // timer branch computes its own fraction inline.
                var upperFraction = 0.6f
                val start = modifier.Alignments.start
                val base = modifier.EmptyModifier.INSTANCE
                if (stopwatchMode) {
                    // Stopwatch layout: an upper column with two rows (hours and minutes, then
                    // seconds and millis) above a box holding the lap list and the buttons. This
                    // branch starts fifteen nodes and calls r() fifteen times.
                    composerImpl.W(1140787197)
                    // This branch opens with W(1140787197) and ends with s(), while the timer
                    // branch uses 1154568247. Both branches pass the gradient to a_2.a with base
                    // and wrap the result in c_2.d.
                    val rootModifier = c_2.d(androidx.compose.foundation.a_2.a(base, gradient, null, 6))
                    val top = Arrangements.top
                    val rootPolicy = Columns.columnPolicy(top, start, composerImpl, 0)
                    val hash1 = b_2.p(composerImpl)
                    val locals1 = composerImpl.x()
                    val materialized1 = Materializer.materialize(composerImpl, rootModifier)
                    val factory1 = NodeHelpers.nodeFactory(node.NodeFactories.DEFAULT, composerImpl)
                    if (composerImpl.A()) composerImpl.l(factory1) else composerImpl.k0()
                    val setter1 = NodeHelpers.applyColumnPolicy(composerImpl, rootPolicy, composerImpl, locals1)
                    if (composerImpl.A() || composerImpl.L() != hash1) NodeHelpers.updateCompositeKeyHash(hash1, composerImpl, hash1, setter1)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized1)
                    val upperBase = c_2.d(base)
                    // The upper fraction stays 0.6 when shown. When hidden it becomes 0.7 below
                    // 570 and 1.0 otherwise.
                    if (!show) {
                        // Example: show false with screenSize 800 gives 1.0, and with 500 gives
                        // 0.7. show true keeps 0.6 for any size.
                        upperFraction = if (screenSize < 570) 0.7f else 1.0f
                    }
                    val upperModifier = FractionModifiers.fillFraction(upperBase, upperFraction)
                    val upperPolicy = Columns.columnPolicy(top, start, composerImpl, 0)
                    val hash4 = b_2.p(composerImpl)
                    val locals4 = composerImpl.x()
                    val materialized5 = Materializer.materialize(composerImpl, upperModifier)
                    val factory4 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory4) else composerImpl.k0()
                    val setter4 = NodeHelpers.applyColumnPolicy(composerImpl, upperPolicy, composerImpl, locals4)
                    if (composerImpl.A() || composerImpl.L() != hash4) NodeHelpers.updateCompositeKeyHash(hash4, composerImpl, hash4, setter4)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized5)
                    // The first row uses fillFraction 1.0 and holds the hours and minutes boxes
                    // spaced evenly.
                    val rowModifier = FractionModifiers.fillFraction(c_2.d(base), 1.0f)
                    val rowPolicy = Rows.rowPolicy(Arrangements.spaceEvenly(), centerVertically, composerImpl, 54)
                    val hash5 = b_2.p(composerImpl)
                    val locals5 = composerImpl.x()
                    val materialized7 = Materializer.materialize(composerImpl, rowModifier)
                    val factory5 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory5) else composerImpl.k0()
                    val setter5 = NodeHelpers.applyRowPolicy(composerImpl, rowPolicy, composerImpl, locals5)
                    if (composerImpl.A() || composerImpl.L() != hash5) NodeHelpers.updateCompositeKeyHash(hash5, composerImpl, hash5, setter5)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized7)
                    val boxPolicy6 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash6 = b_2.p(composerImpl)
                    val locals6 = composerImpl.x()
                    val materialized8 = Materializer.materialize(composerImpl, base)
                    val factory6 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory6) else composerImpl.k0()
                    val setter6 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy6, composerImpl, locals6)
                    if (composerImpl.A() || composerImpl.L() != hash6) NodeHelpers.updateCompositeKeyHash(hash6, composerImpl, hash6, setter6)
                    val painter = NodeHelpers.painterAfterModifier(composerImpl, materialized8, R.drawable.img_digit_box, composerImpl, 0)
                    // Compact boxes start at 180 and cap at 190 when hidden or up to width 1000,
                    // and at 250 above that.
                    val imageSize = 180f
                    val maxWidth = if (!show) 190f else if (screenSize > 1000) 250f else 190f
                    val maxHeight: Float = if (!show) 190f else if (screenSize > 1000) 250f else 190f
                    // Example: show true with screenSize 1200 gives 250 by 250, and every other
                    // case gives 190 by 190. The boxes start at imageSize 180.
                    Images.image(
                        painter, "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize, maxWidth, maxHeight)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column7Modifier = boxScope.b(base)
                    // Unlike LandscapeScreen, centerHorizontally is declared inside the branch
                    // here. It is reused by every number column in this branch.
                    val centerHorizontally = modifier.Alignments.centerHorizontally
                    val column7Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash7 = b_2.p(composerImpl)
                    val locals7 = composerImpl.x()
                    val materialized10 = Materializer.materialize(composerImpl, column7Modifier)
                    val factory7 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory7) else composerImpl.k0()
                    val setter7 = NodeHelpers.applyColumnPolicy(composerImpl, column7Policy, composerImpl, locals7)
                    if (composerImpl.A() || composerImpl.L() != hash7) NodeHelpers.updateCompositeKeyHash(hash7, composerImpl, hash7, setter7)
                    val hoursText = (NodeHelpers.valueAfterModifier(composerImpl, materialized10, stopwatchState) as models.StopwatchTime).hours().toString().padStart(2, '0')
                    val hoursColor = Colors.fromArgb(4278255615L)
                    val hoursFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    // Example: show false gives 70sp at any size, and show true gives 70sp up to
                    // 1000 and 90sp above.
                    Texts.text(hoursText, base, hoursColor, if (!show || screenSize <= 1000) Units.sp(70) else Units.sp(90), null, hoursFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val hoursLabel = Strings.string(R.string.label_hours_short, composerImpl)
                    val labelPadding = 1f
                    val hoursLabelModifier = a_2.j(base, labelPadding)
                    val hoursLabelColor = Colors.white()
                    val hoursLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    // Labels use 20sp, or 30sp when show is true and screenSize exceeds 1000.
                    Texts.text(hoursLabel, hoursLabelModifier, hoursLabelColor, if (!show || screenSize <= 1000) Units.sp(20) else Units.sp(30), null, hoursLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    val boxPolicy8 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash8 = b_2.p(composerImpl)
                    val locals8 = composerImpl.x()
                    val materialized12 = Materializer.materialize(composerImpl, base)
                    val factory8 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory8) else composerImpl.k0()
                    val setter8 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy8, composerImpl, locals8)
                    if (composerImpl.A() || composerImpl.L() != hash8) NodeHelpers.updateCompositeKeyHash(hash8, composerImpl, hash8, setter8)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized12, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 190f else if (screenSize > 1000) 250f else 190f,
                            if (!show || screenSize <= 1000) 190f else 250f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column9Modifier = boxScope.b(base)
                    val column9Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash9 = b_2.p(composerImpl)
                    val locals9 = composerImpl.x()
                    val materialized14 = Materializer.materialize(composerImpl, column9Modifier)
                    val factory9 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory9) else composerImpl.k0()
                    val setter9 = NodeHelpers.applyColumnPolicy(composerImpl, column9Policy, composerImpl, locals9)
                    if (composerImpl.A() || composerImpl.L() != hash9) NodeHelpers.updateCompositeKeyHash(hash9, composerImpl, hash9, setter9)
                    val minutesText = (NodeHelpers.valueAfterModifier(composerImpl, materialized14, stopwatchState) as models.StopwatchTime).minutes().toString().padStart(2, '0')
                    val minutesColor = Colors.fromArgb(4278255615L)
                    val minutesFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(minutesText, base, minutesColor, if (!show || screenSize <= 1000) Units.sp(70) else Units.sp(90), null, minutesFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val minutesLabel = Strings.string(R.string.label_minutes_short, composerImpl)
                    val minutesLabelModifier = a_2.j(base, labelPadding)
                    val minutesLabelColor = Colors.white()
                    val minutesLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(minutesLabel, minutesLabelModifier, minutesLabelColor, if (!show || screenSize <= 1000) Units.sp(20) else Units.sp(30), null, minutesLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    // These close the minutes column, the minutes box and the first row.
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    // The second row uses c_2.f where the first row used c_2.d, also at fraction
                    // 1.0. It holds the seconds and millis boxes.
                    val secondRowModifier = FractionModifiers.fillFraction(c_2.f(base), 1.0f)
                    val secondRowPolicy = Rows.rowPolicy(Arrangements.spaceEvenly(), centerVertically, composerImpl, 54)
                    val hash10 = b_2.p(composerImpl)
                    val locals10 = composerImpl.x()
                    val materialized17 = Materializer.materialize(composerImpl, secondRowModifier)
                    val factory10 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory10) else composerImpl.k0()
                    val setter10 = NodeHelpers.applyRowPolicy(composerImpl, secondRowPolicy, composerImpl, locals10)
                    if (composerImpl.A() || composerImpl.L() != hash10) NodeHelpers.updateCompositeKeyHash(hash10, composerImpl, hash10, setter10)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized17)
                    val boxPolicy11 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash11 = b_2.p(composerImpl)
                    val locals11 = composerImpl.x()
                    val materialized18 = Materializer.materialize(composerImpl, base)
                    val factory11 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory11) else composerImpl.k0()
                    val setter11 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy11, composerImpl, locals11)
                    if (composerImpl.A() || composerImpl.L() != hash11) NodeHelpers.updateCompositeKeyHash(hash11, composerImpl, hash11, setter11)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized18, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 190f else if (screenSize > 1000) 250f else 190f,
                            if (!show || screenSize <= 1000) 190f else 250f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column12Modifier = boxScope.b(base)
                    val column12Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash12 = b_2.p(composerImpl)
                    val locals12 = composerImpl.x()
                    val materialized20 = Materializer.materialize(composerImpl, column12Modifier)
                    val factory12 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory12) else composerImpl.k0()
                    val setter12 = NodeHelpers.applyColumnPolicy(composerImpl, column12Policy, composerImpl, locals12)
                    if (composerImpl.A() || composerImpl.L() != hash12) NodeHelpers.updateCompositeKeyHash(hash12, composerImpl, hash12, setter12)
                    val secondsText = (NodeHelpers.valueAfterModifier(composerImpl, materialized20, stopwatchState) as models.StopwatchTime).seconds().toString().padStart(2, '0')
                    val secondsColor = Colors.fromArgb(4278255615L)
                    val secondsFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(secondsText, base, secondsColor, if (!show || screenSize <= 1000) Units.sp(70) else Units.sp(90), null, secondsFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val secondsLabel = Strings.string(R.string.label_seconds_short, composerImpl)
                    val secondsLabelModifier = a_2.j(base, labelPadding)
                    val secondsLabelColor = Colors.white()
                    val secondsLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(secondsLabel, secondsLabelModifier, secondsLabelColor, if (!show || screenSize <= 1000) Units.sp(20) else Units.sp(30), null, secondsLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    val boxPolicy13 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash13 = b_2.p(composerImpl)
                    val locals13 = composerImpl.x()
                    val materialized22 = Materializer.materialize(composerImpl, base)
                    val factory13 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory13) else composerImpl.k0()
                    val setter13 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy13, composerImpl, locals13)
                    if (composerImpl.A() || composerImpl.L() != hash13) NodeHelpers.updateCompositeKeyHash(hash13, composerImpl, hash13, setter13)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized22, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 190f else if (screenSize > 1000) 250f else 190f,
                            if (!show || screenSize <= 1000) 190f else 250f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column14Modifier = boxScope.b(base)
                    val column14Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash14 = b_2.p(composerImpl)
                    val locals14 = composerImpl.x()
                    val materialized24 = Materializer.materialize(composerImpl, column14Modifier)
                    val factory14 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory14) else composerImpl.k0()
                    val setter14 = NodeHelpers.applyColumnPolicy(composerImpl, column14Policy, composerImpl, locals14)
                    if (composerImpl.A() || composerImpl.L() != hash14) NodeHelpers.updateCompositeKeyHash(hash14, composerImpl, hash14, setter14)
                    // The millis text comes from TimerStore.formatMillis without padding, as in
                    // LandscapeScreen.
                    val millisText = TimerStore.formatMillis((NodeHelpers.valueAfterModifier(composerImpl, materialized24, stopwatchState) as models.StopwatchTime).millis())
                    val millisColor = Colors.fromArgb(4278255615L)
                    val millisFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    // Millis digits are 60 when hidden, 70 up to width 1000, and 90 above. The
                    // other numbers use 70 or 90.
                    val millisSize = if (!show) Units.sp(60) else if (screenSize <= 1000) Units.sp(70) else Units.sp(90)
                    Texts.text(millisText, base, millisColor, millisSize, null, millisFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val millisLabel = Strings.string(R.string.label_millis_short, composerImpl)
                    val millisLabelModifier = a_2.j(base, labelPadding)
                    val millisLabelColor = Colors.white()
                    val millisLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    // Example: show false gives 16sp, show true with screenSize 1200 gives 25sp,
                    // and with 800 it gives 20sp. Units.sp is called once on the chosen number
                    // rather than once per branch.
                    Texts.text(millisLabel, millisLabelModifier, millisLabelColor, Units.sp(if (!show) 16 else if (screenSize > 1000) 25 else 20), null, millisLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    // These four calls close the millis column, the millis box, the second row and
                    // the upper column.
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    // The lower part takes 0.4 when shown. When hidden it takes 0.3 below 570 and
                    // 1.0 otherwise. Example: show false with screenSize 500 gives 0.7 upper and
                    // 0.3 lower.
                    val lowerModifier = FractionModifiers.fillFraction(c_2.d(base), if (show) 0.4f else if (screenSize < 570) 0.3f else 1.0f)
                    // The lower column stacks from the top. Its only child is the box that holds
                    // both the list and the buttons.
                    val lowerPolicy = Columns.columnPolicy(top, start, composerImpl, 0)
                    val hash15 = b_2.p(composerImpl)
                    val locals15 = composerImpl.x()
                    val materialized27 = Materializer.materialize(composerImpl, lowerModifier)
                    val factory15 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory15) else composerImpl.k0()
                    val setter15 = NodeHelpers.applyColumnPolicy(composerImpl, lowerPolicy, composerImpl, locals15)
                    if (composerImpl.A() || composerImpl.L() != hash15) NodeHelpers.updateCompositeKeyHash(hash15, composerImpl, hash15, setter15)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized27)
                    // The list box uses topStart alignment, while the buttons box inside it sets
                    // bottomCenter on its own modifier.
                    val listBoxModifier = c_2.d(base)
                    val listBoxPolicy = BoxPolicies.rememberBoxPolicy(modifier.Alignments.topStart, false)
                    val hash16 = b_2.p(composerImpl)
                    val locals16 = composerImpl.x()
                    val materialized29 = Materializer.materialize(composerImpl, listBoxModifier)
                    val factory16 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory16) else composerImpl.k0()
                    val setter16 = NodeHelpers.applyBoxPolicy(composerImpl, listBoxPolicy, composerImpl, locals16)
                    if (composerImpl.A() || composerImpl.L() != hash16) NodeHelpers.updateCompositeKeyHash(hash16, composerImpl, hash16, setter16)
                    // This is the same count as in LandscapeScreen: an empty list gives 0, and a
                    // non-List value makes the cast throw.
                    val lapCount: Int = (NodeHelpers.valueAfterModifier(composerImpl, materialized29, lapsState) as List<*>).size
                    composerImpl.W(-1633490746)
                    val lapsChanged = composerImpl.g(lapsState) or composerImpl.g(listState)
                    var scrollObject = composerImpl.L()
                    if (lapsChanged || scrollObject === empty) {
                        // CompactScrollToEndEffect takes the same inputs as LandscapeScreen's
                        // ScrollToEndEffect and is rebuilt under the same two checks.
                        scrollObject = panels.CompactScrollToEndEffect(lapsState, listState, null)
                        composerImpl.h0(scrollObject)
                    }
                    val scrollEffect = scrollObject as (Any?, Any?) -> Any?
                    composerImpl.s()
                    b_2.f(scrollEffect, composerImpl, lapCount)
                    // The list and the button box share one parent box. The list gets 85 through
                    // a_2.n, and the buttons are placed with bottomCenter.
                    val listModifier = c_2.d(a_2.n(base, 0.0f, 0.0f, 0.0f, 85f, 7))
                    val decay = flings.Flings.rememberDecay(composerImpl)
                    val decayChanged = composerImpl.g(decay)
                    var flingObject = composerImpl.L()
                    if (decayChanged || flingObject === empty) {
                        flingObject = snapping.SnapFling(decay)
                        composerImpl.h0(flingObject)
                    }
                    val fling = flingObject as snapping.SnapFling
                    // This block uses -1224400529, not the -1746271574 that LandscapeScreen uses
                    // for its list content block.
                    composerImpl.W(-1224400529)
                    val lapsStateChanged = composerImpl.g(lapsState)
                    // showBits is reused for the controlButtons flags below. Example: a true show
                    // check gives 32, which rebuilds the list content and also turns the flags
                    // into 0xd86 or 0x20 = 0xda6.
                    val showBits = dirty and 0x70
                    // The list content is rebuilt when lapsState, show (showBits equal to 32),
                    // screenSize (the 0x1c00 slot at 2048) or context change.
                    val itemsChanged = lapsStateChanged or (showBits == 32) or ((dirty and 0x1c00) == 2048) or composerImpl.i(context)
                    var itemsObject = composerImpl.L()
                    if (itemsChanged || itemsObject === empty) {
                        // Unlike LapListContent, CompactLapListContent also receives show, and its
                        // second argument is 5 rather than 1. The object goes to h0 before
                        // itemsObject takes it, so the order of steps matches the other caches.
                        val content = panels.CompactLapListContent(screenSize, 5, context, lapsState, show)
                        composerImpl.h0(content)
                        itemsObject = content
                    }
                    val items = itemsObject as (Any?) -> Any?
                    composerImpl.s()
                    // The list gets null in the content padding position and the fixed flags 27654
                    // and 420. Its other arguments follow LandscapeScreen's call.
                    Widgets.lazyList(27654, 420, top, null, listState, items, composerImpl, null, listModifier, null, fling, true, false)
                    // The buttons box is placed at bottomCenter through boxScope's align, and
                    // a_2.n gets 5 in its fourth position. Because this box is opened before the
                    // list box closes, it is a child of the same box as the list.
                    val buttonsModifier = a_2.n(with(boxScope) { c_2.f(base).align(modifier.Alignments.bottomCenter) }, 0.0f, 0.0f, 0.0f, 5f, 7)
                    val buttonsPolicy = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash17 = b_2.p(composerImpl)
                    val locals17 = composerImpl.x()
                    val materialized32 = Materializer.materialize(composerImpl, buttonsModifier)
                    val factory17 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory17) else composerImpl.k0()
                    val setter17 = NodeHelpers.applyBoxPolicy(composerImpl, buttonsPolicy, composerImpl, locals17)
                    if (composerImpl.A() || composerImpl.L() != hash17) NodeHelpers.updateCompositeKeyHash(hash17, composerImpl, hash17, setter17)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized32)
                    composerImpl.W(5004770)
                    // Here onStartStopClick sits at 0xe000 and onLapClick at 0x70000, one slot
                    // lower than in LandscapeScreen.
                    val startChanged = (0xe000 and dirty) == 16384
                    var startObject = composerImpl.L()
                    if (startChanged || startObject === empty) {
                        // CompactClickAction gets 0 for start and 1 for lap, while this function's
                        // timer branch uses ClickAction with 24 and 25.
                        startObject = panels.CompactClickAction(0, onStartStopClick)
                        composerImpl.h0(startObject)
                    }
                    val startAction = startObject as () -> Unit
                    composerImpl.s()
                    composerImpl.W(5004770)
                    val lapChanged = (0x70000 and dirty) == 131072
                    var lapObject = composerImpl.L()
                    if (lapChanged || lapObject === empty) {
                        lapObject = panels.CompactClickAction(1, onLapClick)
                        composerImpl.h0(lapObject)
                    }
                    val lapAction = lapObject as () -> Unit
                    composerImpl.s()
                    // The false second argument is what distinguishes this call from
                    // LandscapeScreen's, and showBits carries the show slot into the flags.
                    UiKit.controlButtons(show, false, 7, startAction, lapAction, composerImpl, showBits or 0xd86)
                    // These close the buttons box, the list box, the lower column and the root,
                    // which balances the fifteen opens.
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    // s() ends the block opened by W(1140787197).
                    composerImpl.s()
                } else {
                    // Timer layout: an upper column with two rows (hours and minutes, then
                    // seconds), followed by a spaceBetween column holding the cards and the
                    // buttons at bottomCenter. This branch starts thirteen nodes and calls r()
                    // thirteen times.
                    composerImpl.W(1154568247)
                    // The timer branch opens with W(1154568247). Unlike the stopwatch branch, show
                    // has no effect on the upper fraction here.
                    val rootModifier = c_2.d(androidx.compose.foundation.a_2.a(base, gradient, null, 6))
                    val top = Arrangements.top
                    val rootPolicy = Columns.columnPolicy(top, start, composerImpl, 0)
                    val hash1 = b_2.p(composerImpl)
                    val locals1 = composerImpl.x()
                    val materialized1 = Materializer.materialize(composerImpl, rootModifier)
                    val factory1 = NodeHelpers.nodeFactory(node.NodeFactories.DEFAULT, composerImpl)
                    if (composerImpl.A()) composerImpl.l(factory1) else composerImpl.k0()
                    val setter1 = NodeHelpers.applyColumnPolicy(composerImpl, rootPolicy, composerImpl, locals1)
                    if (composerImpl.A() || composerImpl.L() != hash1) NodeHelpers.updateCompositeKeyHash(hash1, composerImpl, hash1, setter1)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized1)
                    // The upper fraction is 0.6 below 570 and 1.0 otherwise, whatever the value of
                    // show.
                    val upperModifier = FractionModifiers.fillFraction(c_2.d(base), if (screenSize < 570) 0.6f else 1.0f)
                    // Example: screenSize 500 gives 0.6 above and, further down, 0.4 below.
                    // screenSize 800 gives 1.0 to both parts.
                    val upperPolicy = Columns.columnPolicy(top, start, composerImpl, 0)
                    val hash4 = b_2.p(composerImpl)
                    val locals4 = composerImpl.x()
                    val materialized4 = Materializer.materialize(composerImpl, upperModifier)
                    val factory4 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory4) else composerImpl.k0()
                    val setter4 = NodeHelpers.applyColumnPolicy(composerImpl, upperPolicy, composerImpl, locals4)
                    if (composerImpl.A() || composerImpl.L() != hash4) NodeHelpers.updateCompositeKeyHash(hash4, composerImpl, hash4, setter4)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized4)
                    // The first row holds the hours and minutes boxes spaced evenly at
                    // fillFraction 1.0.
                    val rowModifier = FractionModifiers.fillFraction(c_2.d(base), 1.0f)
                    val rowPolicy = Rows.rowPolicy(Arrangements.spaceEvenly(), centerVertically, composerImpl, 54)
                    val hash5 = b_2.p(composerImpl)
                    val locals5 = composerImpl.x()
                    val materialized6 = Materializer.materialize(composerImpl, rowModifier)
                    val factory5 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory5) else composerImpl.k0()
                    val setter5 = NodeHelpers.applyRowPolicy(composerImpl, rowPolicy, composerImpl, locals5)
                    if (composerImpl.A() || composerImpl.L() != hash5) NodeHelpers.updateCompositeKeyHash(hash5, composerImpl, hash5, setter5)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized6)
                    val boxPolicy6 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash6 = b_2.p(composerImpl)
                    val locals6 = composerImpl.x()
                    val materialized7 = Materializer.materialize(composerImpl, base)
                    val factory6 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory6) else composerImpl.k0()
                    val setter6 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy6, composerImpl, locals6)
                    if (composerImpl.A() || composerImpl.L() != hash6) NodeHelpers.updateCompositeKeyHash(hash6, composerImpl, hash6, setter6)
                    val painter = NodeHelpers.painterAfterModifier(composerImpl, materialized7, R.drawable.img_digit_box, composerImpl, 0)
                    // The timer boxes start at 180, like the stopwatch ones, but cap at 200, or at
                    // 250 when show is true and screenSize exceeds 1000.
                    val imageSize = 180f
                    Images.image(
                        painter, "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 200f else if (screenSize > 1000) 250f else 200f,
                            if (!show || screenSize <= 1000) 200f else 250f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column7Modifier = boxScope.b(base)
                    val centerHorizontally = modifier.Alignments.centerHorizontally
                    val column7Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash7 = b_2.p(composerImpl)
                    val locals7 = composerImpl.x()
                    val materialized9 = Materializer.materialize(composerImpl, column7Modifier)
                    val factory7 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory7) else composerImpl.k0()
                    val setter7 = NodeHelpers.applyColumnPolicy(composerImpl, column7Policy, composerImpl, locals7)
                    if (composerImpl.A() || composerImpl.L() != hash7) NodeHelpers.updateCompositeKeyHash(hash7, composerImpl, hash7, setter7)
                    val hoursText = (NodeHelpers.valueAfterModifier(composerImpl, materialized9, timerState) as models.TimerTime).hours().toString().padStart(2, '0')
                    val hoursColor = Colors.fromArgb(4278255615L)
                    val hoursFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(hoursText, base, hoursColor, if (!show || screenSize <= 1000) Units.sp(70) else Units.sp(90), null, hoursFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val hoursLabel = Strings.string(R.string.label_hours_short, composerImpl)
                    val labelPadding = 1f
                    val hoursLabelModifier = a_2.j(base, labelPadding)
                    val hoursLabelColor = Colors.white()
                    val hoursLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(hoursLabel, hoursLabelModifier, hoursLabelColor, if (!show || screenSize <= 1000) Units.sp(20) else Units.sp(30), null, hoursLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    val boxPolicy8 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash8 = b_2.p(composerImpl)
                    val locals8 = composerImpl.x()
                    val materialized11 = Materializer.materialize(composerImpl, base)
                    val factory8 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory8) else composerImpl.k0()
                    val setter8 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy8, composerImpl, locals8)
                    if (composerImpl.A() || composerImpl.L() != hash8) NodeHelpers.updateCompositeKeyHash(hash8, composerImpl, hash8, setter8)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized11, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 200f else if (screenSize > 1000) 250f else 200f,
                            if (!show || screenSize <= 1000) 200f else 250f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column9Modifier = boxScope.b(base)
                    val column9Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash9 = b_2.p(composerImpl)
                    val locals9 = composerImpl.x()
                    val materialized13 = Materializer.materialize(composerImpl, column9Modifier)
                    val factory9 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory9) else composerImpl.k0()
                    val setter9 = NodeHelpers.applyColumnPolicy(composerImpl, column9Policy, composerImpl, locals9)
                    if (composerImpl.A() || composerImpl.L() != hash9) NodeHelpers.updateCompositeKeyHash(hash9, composerImpl, hash9, setter9)
                    val minutesText = (NodeHelpers.valueAfterModifier(composerImpl, materialized13, timerState) as models.TimerTime).minutes().toString().padStart(2, '0')
                    val minutesColor = Colors.fromArgb(4278255615L)
                    val minutesFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(minutesText, base, minutesColor, if (!show || screenSize <= 1000) Units.sp(70) else Units.sp(90), null, minutesFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val minutesLabel = Strings.string(R.string.label_minutes_short, composerImpl)
                    val minutesLabelModifier = a_2.j(base, labelPadding)
                    val minutesLabelColor = Colors.white()
                    val minutesLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(minutesLabel, minutesLabelModifier, minutesLabelColor, if (!show || screenSize <= 1000) Units.sp(20) else Units.sp(30), null, minutesLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    // These close the minutes column, the minutes box and the first row.
                    composerImpl.r()
                    val secondRowModifier = FractionModifiers.fillFraction(c_2.f(base), 1.0f)
                    // The second row holds only the seconds box and centres it with
                    // Arrangements.center() instead of spacing evenly.
                    val secondRowPolicy = Rows.rowPolicy(Arrangements.center(), centerVertically, composerImpl, 54)
                    val hash10 = b_2.p(composerImpl)
                    val locals10 = composerImpl.x()
                    val materialized16 = Materializer.materialize(composerImpl, secondRowModifier)
                    val factory10 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory10) else composerImpl.k0()
                    val setter10 = NodeHelpers.applyRowPolicy(composerImpl, secondRowPolicy, composerImpl, locals10)
                    if (composerImpl.A() || composerImpl.L() != hash10) NodeHelpers.updateCompositeKeyHash(hash10, composerImpl, hash10, setter10)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized16)
                    val boxPolicy11 = BoxPolicies.rememberBoxPolicy(center, false)
                    val hash11 = b_2.p(composerImpl)
                    val locals11 = composerImpl.x()
                    val materialized17 = Materializer.materialize(composerImpl, base)
                    val factory11 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory11) else composerImpl.k0()
                    val setter11 = NodeHelpers.applyBoxPolicy(composerImpl, boxPolicy11, composerImpl, locals11)
                    if (composerImpl.A() || composerImpl.L() != hash11) NodeHelpers.updateCompositeKeyHash(hash11, composerImpl, hash11, setter11)
                    Images.image(
                        NodeHelpers.painterAfterModifier(composerImpl, materialized17, R.drawable.img_digit_box, composerImpl, 0), "Video",
                        c_2.d(c_2.o(base, imageSize, imageSize,
                            if (!show) 200f else if (screenSize > 1000) 250f else 200f,
                            if (!show || screenSize <= 1000) 200f else 250f)),
                        null, null, 0.0f, composerImpl, 48, 120
                    )
                    val column12Modifier = boxScope.b(base)
                    val column12Policy = Columns.columnPolicy(Arrangements.center(), centerHorizontally, composerImpl, 54)
                    val hash12 = b_2.p(composerImpl)
                    val locals12 = composerImpl.x()
                    val materialized19 = Materializer.materialize(composerImpl, column12Modifier)
                    val factory12 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory12) else composerImpl.k0()
                    val setter12 = NodeHelpers.applyColumnPolicy(composerImpl, column12Policy, composerImpl, locals12)
                    if (composerImpl.A() || composerImpl.L() != hash12) NodeHelpers.updateCompositeKeyHash(hash12, composerImpl, hash12, setter12)
                    val secondsText = (NodeHelpers.valueAfterModifier(composerImpl, materialized19, timerState) as models.TimerTime).seconds().toString().padStart(2, '0')
                    val secondsColor = Colors.fromArgb(4278255615L)
                    val secondsFont = Widgets.fontFamily(UiKit.font(R.font.font_digits, null, 14))
                    Texts.text(secondsText, base, secondsColor, if (!show || screenSize <= 1000) Units.sp(70) else Units.sp(90), null, secondsFont, 0L, null, TextAlignments.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    val secondsLabel = Strings.string(R.string.label_seconds_short, composerImpl)
                    val secondsLabelModifier = a_2.j(base, labelPadding)
                    val secondsLabelColor = Colors.white()
                    val secondsLabelFont = Widgets.fontFamily(UiKit.font(R.font.font_digit_label, null, 14))
                    Texts.text(secondsLabel, secondsLabelModifier, secondsLabelColor, if (!show || screenSize <= 1000) Units.sp(20) else Units.sp(30), null, secondsLabelFont, 0L, null, TextAlignments.of(5), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 130480)
                    composerImpl.r()
                    composerImpl.r()
                    // These two close the second row and the upper column.
                    composerImpl.r()
                    composerImpl.r()
                    // The lower fraction is 0.4 below 570 and 1.0 otherwise.
                    val lowerModifier = FractionModifiers.fillFraction(c_2.d(base), if (screenSize < 570) 0.4f else 1.0f)
                    // The lower column uses spaceBetween with start alignment and flag 6. Its
                    // children are the card row and the buttons box.
                    val lowerPolicy = Columns.columnPolicy(Arrangements.spaceBetween(), start, composerImpl, 6)
                    val hash13 = b_2.p(composerImpl)
                    val locals13 = composerImpl.x()
                    val materialized22 = Materializer.materialize(composerImpl, lowerModifier)
                    val factory13 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory13) else composerImpl.k0()
                    val setter13 = NodeHelpers.applyColumnPolicy(composerImpl, lowerPolicy, composerImpl, locals13)
                    if (composerImpl.A() || composerImpl.L() != hash13) NodeHelpers.updateCompositeKeyHash(hash13, composerImpl, hash13, setter13)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized22)
                    // The spacing around the card row depends on both show (140 or 20) and
                    // screenSize (0 below 570, otherwise 60).
                    val cardsRowModifier = a_2.n(
                        a_2.k(c_2.f(base), if (show) 140f else 20f, 8),
                        0.0f, if (screenSize < 570) 0f else 60f, 0.0f, 0.0f, 13
                    )
                    // Example for the card row modifier above: show true with screenSize 800 gives
                    // 140 to a_2.k and 60 to a_2.n, while show false with screenSize 500 gives 20
                    // and 0. The row itself uses spaceBetween with top alignment.
                    val cardsRowPolicy = Rows.rowPolicy(Arrangements.spaceBetween(), modifier.Alignments.top, composerImpl, 6)
                    val hash14 = b_2.p(composerImpl)
                    val locals14 = composerImpl.x()
                    val materialized24 = Materializer.materialize(composerImpl, cardsRowModifier)
                    val factory14 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory14) else composerImpl.k0()
                    val setter14 = NodeHelpers.applyRowPolicy(composerImpl, cardsRowPolicy, composerImpl, locals14)
                    if (composerImpl.A() || composerImpl.L() != hash14) NodeHelpers.updateCompositeKeyHash(hash14, composerImpl, hash14, setter14)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized24)
                    // Example: screenSize 1200 gives 140 and 110, and 800 gives 110 and 90.
                    // TimerButtonContent gets 18 here and 19 for the second card, each remembered
                    // under its own key.
                    material.Cards.card(
                        c_2.h(c_2.r(base, buttonSize, buttonSize), innerSize, innerSize), null,
                        material.Cards.cardColors(Colors.fromInt(369098751), composerImpl, 6), null,
                        Lambdas.remember(-1920886862, panels.TimerButtonContent(screenSize, firstControl, firstControlStatus, 18), composerImpl),
                        composerImpl, 196608, 26
                    )
                    material.Cards.card(
                        c_2.h(c_2.r(base, buttonSize, buttonSize), innerSize, innerSize), null,
                        material.Cards.cardColors(Colors.fromInt(369098751), composerImpl, 6), null,
                        Lambdas.remember(-446668773, panels.TimerButtonContent(screenSize, secondControl, secondControlStatus, 19), composerImpl),
                        composerImpl, 196608, 26
                    )
                    // This closes the card row, while the lower column stays open for the buttons
                    // box.
                    composerImpl.r()
                    // This buttons box aligns its content to bottomCenter through its policy, with
                    // 5 in a_2.n's fourth position.
                    val buttonsModifier = a_2.n(c_2.f(base), 0.0f, 0.0f, 0.0f, 5f, 7)
                    val buttonsPolicy = BoxPolicies.rememberBoxPolicy(modifier.Alignments.bottomCenter, false)
                    val hash15 = b_2.p(composerImpl)
                    val locals15 = composerImpl.x()
                    val materialized26 = Materializer.materialize(composerImpl, buttonsModifier)
                    val factory15 = NodeOps.factory()
                    composerImpl.a0()
                    if (composerImpl.A()) composerImpl.l(factory15) else composerImpl.k0()
                    val setter15 = NodeHelpers.applyBoxPolicy(composerImpl, buttonsPolicy, composerImpl, locals15)
                    if (composerImpl.A() || composerImpl.L() != hash15) NodeHelpers.updateCompositeKeyHash(hash15, composerImpl, hash15, setter15)
                    b_2.A(NodeOps.modifierSetter(), composerImpl, materialized26)
                    composerImpl.W(5004770)
                    val startChanged = (dirty and 0xe000) == 16384
                    var startObject = composerImpl.L()
                    if (startChanged || startObject === empty) {
                        startObject = panels.ClickAction(24, onStartStopClick)
                        composerImpl.h0(startObject)
                    }
                    val startAction = startObject as () -> Unit
                    composerImpl.s()
                    composerImpl.W(5004770)
                    val lapChanged = (dirty and 0x70000) == 131072
                    var lapObject = composerImpl.L()
                    if (lapChanged || lapObject === empty) {
                        lapObject = panels.ClickAction(25, onLapClick)
                        composerImpl.h0(lapObject)
                    }
                    val lapAction = lapObject as () -> Unit
                    composerImpl.s()
                    // This is the same controlButtons call as in the stopwatch branch, with the
                    // show bits taken from dirty directly instead of through showBits.
                    UiKit.controlButtons(show, false, 7, startAction, lapAction, composerImpl, (dirty and 0x70) or 0xd86)
                    // These close the buttons box, the lower column and the root, which balances
                    // the thirteen opens.
                    composerImpl.r()
                    composerImpl.r()
                    composerImpl.r()
                    // s() ends the block opened by W(1154568247).
                    composerImpl.s()
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // f receives every argument and the original changed value, not dirty.
                scope.f(panels.CompactPanelRestart(context, show, screenSize, onStartStopClick, onLapClick, changed, 1))
            }
        }

        /**
         * Called only by PortraitScreen in this file, and its body is the same as
         * isStopwatchMode's.
         */
        @JvmStatic
        fun isStopwatchSelected(modeState: X_2<Any?>): Boolean {
            // This behaves like isStopwatchMode: modeState must hold a Boolean, and true means
            // stopwatch.
            return modeState.value as Boolean
        }

        /**
         * Hosts the stopwatch screen in a scaffold. The top bar is a TopBarContent built from the
         * theme colours, the theme state and the list, add, theme and setting callbacks. The body
         * is a ScreenContentLambda given the configuration, context, large-screen flag, screen
         * height and width in dp, and the start and lap callbacks. floatingButton goes to the
         * scaffold unchanged. The change checks serve only the skip test, and the scaffold's flags
         * are fixed numbers.
         */
        @JvmStatic
        fun stopwatchScreen(
            floatingButton: b0.d_2?,
            onListClick: () -> Unit,
            onAddStopwatchOrTimerClick: () -> Unit,
            onThemeClick: () -> Unit,
            onSettingClick: () -> Unit,
            onStartOrPauseClick: () -> Unit,
            onLapOrEditClick: () -> Unit,
            composer: k,
            changed: Int
        ) {
            val composerImpl = composer as o_2
            composerImpl.Y(2467421)
            // floatingButton adds no flag of its own, while the six callbacks use slots from 32/16
            // up to 1048576/524288. The body is skipped only when the bits under 0x92493 equal
            // 599186 and B() returns true.
            if (((changed or (if (composerImpl.i(onListClick)) 32 else 16) or
                    (if (composerImpl.i(onAddStopwatchOrTimerClick)) 256 else 128) or
                    (if (composerImpl.i(onThemeClick)) 2048 else 1024) or
                    (if (composerImpl.i(onSettingClick)) 16384 else 8192) or
                    (if (composerImpl.i(onStartOrPauseClick)) 131072 else 65536) or
                    (if (composerImpl.i(onLapOrEditClick)) 1048576 else 524288)) and 0x92493) == 599186 &&
                composerImpl.B()
            ) {
                composerImpl.R()
            } else {
                // context and configuration both come through k with
                // AndroidCompositionLocals_androidKt keys and are cast. configuration supplies
                // screenHeightDp here and screenWidthDp in the content call.
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val configuration = composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration
                val colors = composerImpl.k(theme.ThemeLocals.COLORS) as theme.AppColors
                // largeScreen and screenHeightDp are passed only to ScreenContentLambda.
                val largeScreen = isLargeScreen(composerImpl)
                val screenHeightDp = configuration.screenHeightDp
                // themeState is read from TimerStore.settings.themeFlow on every pass that runs
                // the body and is passed only to TopBarContent, together with colors.
                val themeState = b_2.k(TimerStore.settings.themeFlow, composerImpl)
                val fill = c_2.c
                val transparent = ColorValue.TRANSPARENT
                val insets = layout.Insets.of(0)
                // The top bar and content lambdas are kept by Lambdas.remember under fixed keys.
                // The scaffold gets a transparent background, zero insets and the fixed flags
                // 806903862 and 172, since no dirty value exists in this function.
                material.Scaffolds.scaffold(
                    fill,
                    Lambdas.remember(
                        2055488793,
                        panels.TopBarContent(colors, themeState, onListClick, onAddStopwatchOrTimerClick, onThemeClick, onSettingClick, 5),
                        composerImpl
                    ),
                    null, null, floatingButton, 0, transparent, 0L, insets,
                    Lambdas.remember(
                        -1263837714,
                        app.stopwatch.laps.ScreenContentLambda(
                            configuration, context, largeScreen, screenHeightDp, onStartOrPauseClick, onLapOrEditClick, configuration.screenWidthDp,
                        ),
                        composerImpl
                    ),
                    composerImpl, 806903862, 172
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // All seven arguments and the original changed value go into ScreenRestart.
                scope.d = panels.ScreenRestart(
                    floatingButton, onListClick, onAddStopwatchOrTimerClick, onThemeClick, onSettingClick,
                    onStartOrPauseClick, onLapOrEditClick, changed, 1
                )
            }
        }
    }
}
