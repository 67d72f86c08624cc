@file:JvmName("MainScreenExtensions")

package app.ui2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.stopwatch.StopwatchScreenUtils
import app.theme.LocalAppColors
import app.ui.components.AppButton
import app.ui.components.AppDialog
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R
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
    val colors = composer.consume(LocalAppColors)
    val context = composer.consume(LocalContext)
    AppDialog(composer, { onDismissRequest.invoke() }) {
        Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(16f)) {
            AppText(composer, stringResource(R.string.like_us_title), 20, colors.primaryText, bold = true)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12f)) {
                AppButton(composer, stringResource(R.string.like_us_no), colors.lightCardBg, colors.primaryText) { onDismissRequest.invoke() }
                AppButton(composer, stringResource(R.string.like_us_yes), colors.primary, Color.White.packed) {
                    onDismissRequest.invoke()
                    val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    runCatching { context.startActivity(page) }
                }
            }
        }
    }
}
