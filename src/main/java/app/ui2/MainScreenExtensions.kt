@file:JvmName("MainScreenExtensions")

package app.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k
import androidx.compose.ui.platform.LocalContext
import app.stopwatch.StopwatchScreenUtils
import androidx.compose.ui.window.Dialog
import app.screens.ActionButtonsContent
import app.theme.LocalAppColors
import pressstate.InteractionKt
import saveable.SaveableKt

/*
 * App pieces that app/ui2/AppUiKt.kt calls on library-named objects (the compiled app merged them
 * there): SaveableKt.isLargeScreen and InteractionKt.SimpleDialog.
 */

/** The app's large-screen flag (a bool resource): large screens keep the portrait layout in either orientation. */
fun SaveableKt.isLargeScreen(composer: k): Boolean = StopwatchScreenUtils.isLargeScreen(composer)

/**
 * The like-us prompt (the main screen's rate prompt, bannerModel.rateVisible): the first
 * commit's like-us content on its surface (ActionButtonsContent mode 1) in a dialog; its answers and
 * close button close it.
 */
fun InteractionKt.SimpleDialog(onDismissRequest: Function0<*>, composer: Composer, changed: Int) {
    val context = composer.consume(LocalContext)
    val colors = composer.consume(LocalAppColors)
    Dialog({ onDismissRequest.invoke() }) {
        ActionButtonsContent(colors, context, StringResources.current(composer), context.findActivity()).invoke(composer, 0)
    }
}

/** The activity that [this] context stands for. */
internal fun Context.findActivity(): Activity = this as? Activity ?: (this as ContextWrapper).baseContext.findActivity()
