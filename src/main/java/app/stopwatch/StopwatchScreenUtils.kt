/*
 * Supports the stopwatch screen with a companion of helpers: it fetches and caches the shared
 * StopwatchAndTimerViewModel from the composition's ViewModelStoreOwner, styles a window's system
 * bars, reads a large-screen flag and dimensions in dp, and forwards panel-drawing calls to
 * StopwatchScreenPanels. stopwatchViewModel relies on getViewModel for the provider and key. It
 * looks up an owner only while StopwatchAndTimerViewModel.instance is null, so the first owner
 * found decides which store holds the cached model. The abstract class leaves two inherited
 * callbacks empty and declares UTF-8 decode and encode methods for subclasses to supply.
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.tasks.Task
import composables.Lambdas
import graphics.ColorValue
import graphics.Colors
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
import material.Texts
import modifier.Materializer
import node.NodeOps
import textstyle.TextAlignments
import ui.NodeHelpers
import viewmodel.StopwatchAndTimerViewModel
import widgets.Widgets

abstract class StopwatchScreenUtils : a0_2 {

    /**
     * Both inherited callbacks are empty here, so a subclass only has to implement the two UTF-8
     * methods.
     */
    override fun a() {}

    override fun onAnimationCancel() {}

    /**
     * The annotation tells Java callers that an implementation may throw
     * InvalidProtocolBufferException.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(offset: Int, bytes: ByteArray, length: Int): String

    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    companion object {

        @JvmStatic
        fun stopwatchViewModel(composer: androidx.compose.runtime.Composer): StopwatchAndTimerViewModel {
            val composerImpl = composer as o_2
            composerImpl.W(-1049377134)
            // The model is kept in a static field. While that field is set, later calls return it
            // without reading the current owner again.
            if (StopwatchAndTimerViewModel.instance == null) {
                // A composition with no ViewModelStoreOwner in scope fails here with
                // IllegalStateException.
                val owner = owners.OwnerLocals.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Only a HasDefaultViewModelProviderFactory owner supplies its own creation extras. Any other
                // owner gets CreationExtras.Empty.
                val creationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                // Because getViewModel keys by class name, this returns the model already in the
                // owner's store if one exists, and does not create a second one.
                StopwatchAndTimerViewModel.instance =
                    getViewModel(StopwatchAndTimerViewModel::class, owner, creationExtras, composerImpl) as StopwatchAndTimerViewModel
            }
            val instance = StopwatchAndTimerViewModel.instance as StopwatchAndTimerViewModel
            composerImpl.p(false)
            return instance
        }

        @JvmStatic
        fun setSystemBarsColors(window: Window) {
            resources.ResourceAccess.setDecorFitsSystemWindows(window, false)
            // The branch is picked by API level. For example, SDK 31 takes the first call, SDK 29
            // the second, and SDK 27 neither, though the colors below are set in every case.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                com.google.android.material.resources.a_2.r(window.attributes)
            } else if (sdk >= 28) {
                com.google.android.material.resources.a_2.A(window.attributes)
            }
            // The status bar gets a fixed ARGB value, and the navigation bar is set to
            // transparent.
            window.statusBarColor = Colors.toArgb(Colors.fromArgb(4278190080L))
            window.navigationBarColor = Colors.toArgb(ColorValue.TRANSPARENT)
        }

        @JvmStatic
        fun getViewModel(modelClass: KClass<*>, owner: ViewModelStoreOwner, creationExtras: androidx.lifecycle.viewmodel.CreationExtras, composer: k): ViewModel {
            val provider: ViewModelProvider
            // An owner with a default factory supplies its own store and factory, together with
            // the extras passed in. Any other owner goes through ViewModelProvider.create.
            if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                val viewModelStore = owner.viewModelStore
                val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
                provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras)
            } else {
                provider = ViewModelProvider.create(owner)
            }
            // Local and anonymous classes have no qualified name, so they are rejected before any
            // lookup.
            val name = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // For StopwatchAndTimerViewModel the key is
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:viewmodel.StopwatchAndTimerViewModel".
            // This matches the default key ViewModelProvider uses for a class lookup, so both
            // paths share one instance.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
            return provider.get(key, modelClass as KClass<ViewModel>)
        }

        @JvmStatic
        fun isLargeScreen(composer: k): Boolean {
            // The value comes from the resource system for the current configuration.
            return resources.ResourceAccess.resources(composer).getBoolean(R.bool.is_large_screen)
        }

        @JvmStatic
        fun dimensionInDp(id: Int, composer: k): Float {
            val densityLocal = locals.UiLocals.DENSITY
            val composerImpl = composer as o_2
            val density = composerImpl.k(densityLocal) as units.DensityInfo
            // getDimension returns pixels, so dividing by the density gives dp. For example, 48px
            // at density 2.0 gives 24dp.
            return resources.ResourceAccess.resources(composerImpl).getDimension(id) / density.density()
        }

        /** MainActivity's name for setSystemBarsColors. */
        @JvmStatic
        fun applyWindowStyle(window: Window) = setSystemBarsColors(window)

        /** The panels (StopwatchScreenPanels) under the names SectionContent and the laps' restart lambdas call. */
        @JvmStatic
        fun showDismissDialog(onDismissRequest: () -> Unit, composer: k, changed: Int) =
            StopwatchScreenPanels.showDismissDialog(onDismissRequest, composer, changed)

        /**
         * Passes every argument unchanged to the portrait panel.
         */
        @JvmStatic
        fun showCompactStopwatchPanel(
            context: Context, show: Boolean, screenSize: Int, onStartStopClick: () -> Unit, onLapClick: () -> Unit, composer: k, changed: Int,
        ) = StopwatchScreenPanels.PortraitScreen(context, show, screenSize, onStartStopClick, onLapClick, composer, changed)

        /**
         * Passes both the screen height and width, in that order, to the landscape panel.
         */
        @JvmStatic
        fun showStopwatchVideoPanel(
            context: Context, show: Boolean, screenHeight: Int, screenWidth: Int, onStartStopClick: () -> Unit, onLapClick: () -> Unit,
            composer: k, changed: Int,
        ) = StopwatchScreenPanels.LandscapeScreen(context, show, screenHeight, screenWidth, onStartStopClick, onLapClick, composer, changed)

        /**
         * Forwards all nine parameters unchanged and in the same order.
         */
        @JvmStatic
        fun showMainScreen(
            floatingButton: b0.d_2?, onListClick: () -> Unit, onAddClick: () -> Unit, onThemeClick: () -> Unit, onSettingClick: () -> Unit,
            onStartOrPauseClick: () -> Unit, onLapOrEditClick: () -> Unit, composer: k, changed: Int,
        ) = StopwatchScreenPanels.stopwatchScreen(
            floatingButton, onListClick, onAddClick, onThemeClick, onSettingClick, onStartOrPauseClick, onLapOrEditClick, composer, changed,
        )

        /** What the timer editor's dimmed overlay shows while a save runs (kind 0): a spinning progress circle. */
        @JvmStatic
        fun overlayContent(kind: Int, composer: k) {
            // The factory lambda builds a new android.widget.ProgressBar from the Context it is
            // given.
            androidx.compose.ui.node.Layouts.emit(composer, null, androidx.compose.ui.layout.ViewSpec({ ctx -> android.widget.ProgressBar(ctx) }))
        }
    }
}
