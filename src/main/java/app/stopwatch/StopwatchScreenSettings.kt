/*
 * Renders the themes dialog. It reads the context, the configuration, the large-screen check, two
 * TimerStore flags and the menu and app-state view models, then picks a grid cell spec from the
 * activity's window size classes and builds the theme preview items. A back action made from
 * onDismissRequest and context goes to the back handler. The top bar and content lambdas go to
 * material.Scaffolds.scaffold with zero insets and a fixed background color. Everything the
 * content needs, including a fresh Bundle, is handed to screens.SettingsContent as arguments
 * rather than kept in fields.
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
import ui.NodeHelpers
import viewmodel.StopwatchAndTimerViewModel
import widgets.Widgets
import app.stopwatch.StopwatchScreenUtils.Companion.isLargeScreen
import models.hours
import models.millis
import models.minutes
import models.seconds

/**
 * The themes dialog (showSettingsDialog, moved here unchanged from StopwatchScreenUtils.kt), which
 * FullScreenDialogsActivity shows for DialogType.THEMES (app.ads.TimerUi.timerNotice): the theme grid
 * (screens.SettingsContent = app.screens.SettingsScreen) under its top bar (settings.SettingsTopBar).
 */
object StopwatchScreenSettings {

    /**
     * The unchecked cast covers the items and the back action, which are read back untyped and
     * then cast to List<*> and () -> Unit. The changed bits from the caller are merged into dirty
     * below.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showSettingsDialog(activity: Activity, onDismissRequest: () -> Unit, composer: k, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.Y(919541178)
        // The slot layout matches selectionGridScreen: activity 4/2 and onDismissRequest
        // 32/16.
        val dirty = changed or (if (composerImpl.i(activity)) 4 else 2) or (if (composerImpl.i(onDismissRequest)) 32 else 16)
        // Mask 0x13 keeps bits 1, 2 and 16. With changed 0, activity giving 2 and onDismissRequest
        // giving 16, dirty is 18, so the else branch is left out only if composerImpl.B() also
        // returns true; any other bit pattern builds the whole screen.
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.R()
        } else {
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val configuration = composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration
            val largeScreen = isLargeScreen(composerImpl)
            val primaryFlag = b_2.k(TimerStore.primaryFlagFlow, composerImpl)
            val secondaryFlag = b_2.k(TimerStore.secondaryFlagFlow, composerImpl)
            // Configuration orientation 2 is landscape. Large screens are treated as portrait
            // whatever their orientation.
            val portrait = configuration.orientation != 2 || largeScreen
            val appState = Units.appStateViewModel(composerImpl)
            val menu = Strings.menuViewModel(composerImpl)
            val menuState = b_2.k(menu.stateFlow, composerImpl)
            val appStateValue = b_2.k(appState.stateFlow, composerImpl)
            // sizeClass is used twice: its width and height classes choose the cells below, and
            // the whole object is also passed to SettingsContent.
            val sizeClass = platform.Platform.windowSizeClass(activity, composerImpl)
            val widthClass = sizeClass.widthClass
            val cells: grid.CellSpec
            // Width class 0 gets three fixed columns. Class 1 uses 140 or 180 and class 2 uses
            // 120 or 160, taking the smaller value when the height class is 0. Any other class
            // uses 180.
            if (windowsize.WidthClasses.equals(widthClass, 0)) {
                cells = grid.FixedCells(3)
            } else {
                val medium = windowsize.WidthClasses.equals(widthClass, 1)
                // The height class is read only when the width class is not 0, since three fixed
                // columns ignore height.
                val heightClass = sizeClass.heightClass
                if (medium) {
                    val minSize = if (windowsize.HeightClasses.equals(heightClass, 0)) 140f else 180f
                    cells = grid.AdaptiveCells(minSize)
                } else if (windowsize.WidthClasses.equals(widthClass, 2)) {
                    val minSize = if (windowsize.HeightClasses.equals(heightClass, 0)) 120f else 160f
                    cells = grid.AdaptiveCells(minSize)
                } else {
                    cells = grid.AdaptiveCells(180f)
                }
            }
            composerImpl.W(1849434622)
            var itemsObject = composerImpl.L()
            val empty = j_2.a
            // The item list is built only on the first pass, using largeScreen as it was then.
            // A later change in largeScreen does not swap its icons.
            if (itemsObject === empty) {
                // The items are listed in the order 5, 0, 1, 3, 4, 7, so style 5 comes first in
                // the grid. Each pairs a style number with its preview drawable, taking the _large
                // variant when largeScreen is true.
                itemsObject = mutableListOf(
                    models.SettingsItem(if (largeScreen) R.drawable.style_preview_5_large else R.drawable.style_preview_5, 5),
                    models.SettingsItem(if (largeScreen) R.drawable.style_preview_0_large else R.drawable.style_preview_0, 0),
                    models.SettingsItem(if (largeScreen) R.drawable.style_preview_1_large else R.drawable.style_preview_1, 1),
                    models.SettingsItem(if (largeScreen) R.drawable.style_preview_3_large else R.drawable.style_preview_3, 3),
                    models.SettingsItem(if (largeScreen) R.drawable.style_preview_4_large else R.drawable.style_preview_4, 4),
                    models.SettingsItem(if (largeScreen) R.drawable.style_preview_7_large else R.drawable.style_preview_7, 7)
                )
                composerImpl.h0(itemsObject)
            }
            val settingsItems = itemsObject as List<*>
            composerImpl.p(false)
            // A new Bundle is made on every pass and passed to the content.
            val bundle = Bundle()
            composerImpl.W(-1633490746)
            // DismissAndNotify is rebuilt when the onDismissRequest slot reads 32 or context
            // reports a change.
            val dismissChanged = ((dirty and 0x70) == 32) or composerImpl.i(context)
            var backObject = composerImpl.L()
            // With changed 0, composerImpl.i(onDismissRequest) returning true puts 32 in dirty,
            // dirty and 0x70 is 32, and a new DismissAndNotify replaces the stored one. With 16
            // instead, the stored one is reused unless composerImpl.i(context) is true.
            if (dismissChanged || backObject === empty) {
                backObject = ui.DismissAndNotify(1, onDismissRequest, context)
                composerImpl.h0(backObject)
            }
            val backAction = backObject as () -> Unit
            composerImpl.p(false)
            // backAction is the object stored above, so the back handler gets the same instance
            // across passes until dismissChanged is true.
            support.Support.backHandler(false, backAction, composerImpl, 0)
            val fill = c_2.c
            val insets = layout.Insets.of(0)
            val background = Colors.fromArgb(4280229663L)
            // The top bar and the back action are built from the same two values, onDismissRequest
            // and context, but as separate objects: settings.SettingsTopBar here and
            // ui.DismissAndNotify above.
            material.Scaffolds.scaffold(
                fill,
                Lambdas.remember(665509494, settings.SettingsTopBar(1, onDismissRequest, context), composerImpl),
                null, null, null, 0, background, 0L, insets,
                Lambdas.remember(
                    -265854261,
                    screens.SettingsContent(
                        sizeClass, cells, settingsItems, menu, context, bundle, menuState, portrait,
                        secondaryFlag, primaryFlag, appStateValue, activity, appState
                    ),
                    composerImpl
                ),
                composerImpl, 806879286, 188
            )
        }
        // This runs after either branch. The ScreenRestart holds the caller's original changed
        // value, not dirty, together with activity and onDismissRequest.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = screens.ScreenRestart(activity, onDismissRequest, changed, 2)
        }
    }
}
