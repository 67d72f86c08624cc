package navigation

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.ui.ActionLambda
import app.ui.util.SelectOptionDialog
import lifecycleeffects.ObserverEffectScope
import lifecycleeffects.ResumeEffectScope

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

    /** The coordinator of the main screen's overlay: the like-us model, whose prompt it shows. */
    @JvmStatic
    fun dialogModel(composer: Composer): app.viewmodel.ActivityCoordinator = app.ui.util.rememberLikeUsViewModel()

    /**
     * LifecycleResumeEffect keyed on [value]: [effects] runs with the scope each time the owner
     * ([owner], else the composition's) resumes, and again when [value] changes (ActionLambda kind 0).
     */
    @JvmStatic
    fun ValueEffect(value: Any?, owner: LifecycleOwner?, effects: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        val lifecycleOwner = owner ?: composer.consume(LocalLifecycleOwner)
        val scope = remember(value, lifecycleOwner) { ResumeEffectScope(lifecycleOwner.lifecycle) }
        DisposableEffect(lifecycleOwner, scope) { ActionLambda(lifecycleOwner, 0, scope, effects).invoke(this) as DisposableEffectResult }
    }

    /** LifecycleStartEffect keyed on [activity]: [effects] runs with the scope on each start, what it returns on stop (ActionLambda kind 1). */
    @JvmStatic
    fun ActivityEffect(activity: LifecycleOwner, effects: Function1<*, *>, composer: Composer, changed: Int) {
        val scope = remember(activity) { ObserverEffectScope(activity.lifecycle) }
        DisposableEffect(activity, scope) { ActionLambda(activity, 1, scope, effects).invoke(this) as DisposableEffectResult }
    }

    /** Add a stopwatch or a timer (the first commit's SelectOptionDialog): each choice closes the dialog and goes on. */
    @JvmStatic
    fun ChoiceDialog(onDismissRequest: Function0<*>, onStopwatch: Function0<*>, onTimer: Function0<*>, composer: Composer, changed: Int) =
        SelectOptionDialog({ onDismissRequest.invoke() }) { option ->
            onDismissRequest.invoke()
            if (option == 0) onStopwatch.invoke() else onTimer.invoke()
        }
}
