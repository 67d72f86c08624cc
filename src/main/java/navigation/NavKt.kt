package navigation

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.util.SelectOptionDialog
import models.DialogModel

/** Back handling, effects and the add dialog of the main screen. */
object NavKt {
    /**
     * Back goes to [onBack] while this is composed. With [passThrough] false the press stops here;
     * with true it also reaches the handlers registered before this one.
     */
    @JvmStatic
    fun BackHandler(passThrough: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
        val owner = composer.consume(AndroidCompositionLocals_androidKt.b) as? OnBackPressedDispatcherOwner ?: return
        val latest = rememberUpdatedState(onBack)
        val callback = remember {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    latest.value.invoke()
                    if (passThrough) {
                        isEnabled = false
                        owner.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
        DisposableEffect(owner) {
            owner.onBackPressedDispatcher.addCallback(callback)
            onDispose { callback.remove() }
        }
    }

    /** The model of the overlay over the main screen. */
    @JvmStatic
    fun dialogModel(composer: Composer): DialogModel = DialogModel.instance

    /** Calls [onChange] with [value] when it is first composed and whenever it changes. */
    @JvmStatic
    fun ValueEffect(value: Any?, key: Any?, onChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val latest = rememberUpdatedState(onChange as (Any?) -> Any?)
        LaunchedEffect(value, key) { latest.value.invoke(value) }
    }

    /** Hands each lifecycle event of [activity] to [onEvent] while this is composed. */
    @JvmStatic
    fun ActivityEffect(activity: LifecycleOwner, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val latest = rememberUpdatedState(onEvent as (Any?) -> Any?)
        DisposableEffect(activity) {
            val observer = LifecycleEventObserver { _, event -> latest.value.invoke(event) }
            activity.lifecycle.addObserver(observer)
            onDispose { activity.lifecycle.removeObserver(observer) }
        }
    }

    /** Add a stopwatch or a timer (the first commit's SelectOptionDialog): each choice closes the dialog and goes on. */
    @JvmStatic
    fun ChoiceDialog(onDismissRequest: Function0<*>, onStopwatch: Function0<*>, onTimer: Function0<*>, composer: Composer, changed: Int) =
        SelectOptionDialog({ onDismissRequest.invoke() }) { option ->
            onDismissRequest.invoke()
            if (option == 0) onStopwatch.invoke() else onTimer.invoke()
        }
}
