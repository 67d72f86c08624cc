package navigation

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import app.theme.LocalAppColors
import app.ui.ActionLambda
import app.ui.components.AppButton
import app.ui.components.AppDialog
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R
import lifecycleeffects.ObserverEffectScope
import lifecycleeffects.ResumeEffectScope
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

    /** Add a stopwatch or a timer: each choice closes the dialog and goes on. */
    @JvmStatic
    fun ChoiceDialog(onDismissRequest: Function0<*>, onStopwatch: Function0<*>, onTimer: Function0<*>, composer: Composer, changed: Int) {
        val colors = composer.consume(LocalAppColors)
        AppDialog(composer, { onDismissRequest.invoke() }) {
            Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(12f)) {
                AppText(composer, stringResource(R.string.fab_add), 20, colors.primaryText, bold = true)
                AppButton(composer, stringResource(R.string.stopwatch), colors.primary, Color.White.packed) {
                    onDismissRequest.invoke()
                    onStopwatch.invoke()
                }
                AppButton(composer, stringResource(R.string.timer), colors.primary, Color.White.packed) {
                    onDismissRequest.invoke()
                    onTimer.invoke()
                }
            }
        }
    }
}
