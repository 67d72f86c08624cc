@file:JvmName("MainScreenExtensions")

package app.ui2

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k
import androidx.compose.ui.platform.LocalContext
import app.stopwatch.StopwatchScreenUtils
import com.briletia.timer.multiple.alarm.stopwatch.R
import shared.SharedKt
import pressstate.InteractionKt
import saveable.SaveableKt

/*
 * App pieces that app/ui2/AppUiKt.kt calls on library-named objects (the compiled app merged them
 * there): SaveableKt.isLargeScreen and InteractionKt.SimpleDialog.
 */

/** The app's large-screen flag (a bool resource): large screens keep the portrait layout in either orientation. */
fun SaveableKt.isLargeScreen(composer: k): Boolean = StopwatchScreenUtils.isLargeScreen(composer)

/** The rate prompt: "Do you like this app?"; Yes opens the store page, either answer closes it. */
fun InteractionKt.SimpleDialog(onDismissRequest: Function0<*>, composer: Composer, changed: Int) {
    val context = composer.consume(LocalContext)
    SharedKt.YesNoDialog(composer, R.string.like_us_title, R.string.like_us_no, R.string.like_us_yes, { onDismissRequest.invoke() }) {
        onDismissRequest.invoke()
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(page) }
    }
}
