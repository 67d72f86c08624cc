package activityui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ViewSpec
import androidx.compose.ui.node.Layouts
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.ui.components.AppButton
import app.ui.components.AppDialog
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R
import models.BannerModel
import java.util.UUID

/** Activity results, the overlay and the name dialog of the main screen. */
object ActivityUiKt {
    /**
     * A launcher registered with the activity's result registry while this is composed; [onResult]
     * gets each result.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(contract: Any?, onResult: Function1<*, *>, composer: Composer, changed: Int): f.i_2 {
        val activity = composer.consume(AndroidCompositionLocals_androidKt.b) as ComponentActivity
        // The latest callback is kept in a plain holder: writing a state here on every pass
        // would recompose the screen again after each pass.
        val latest = remember { arrayOfNulls<(Any?) -> Any?>(1) }
        latest[0] = onResult as (Any?) -> Any?
        val key = rememberSaveable { "main_screen_launcher_" + UUID.randomUUID().toString() }
        val launcher = remember(key) {
            val registered = activity.activityResultRegistry.register(
                key, contract as ActivityResultContract<Any?, Any?>,
                ActivityResultCallback<Any?> { latest[0]?.invoke(it) },
            )
            f.i_2(registered, contract)
        }
        DisposableEffect(launcher) { onDispose { launcher.unregister() } }
        return launcher
    }

    /**
     * The overlay that the main screen composes while the like-us model asks (twice: on the state and on a
     * state derived from it). Its content is not in the first commit, so it draws nothing; the like-us
     * prompt itself is the screen's rate prompt (bannerModel.rateVisible, InteractionKt.SimpleDialog).
     */
    @JvmStatic
    fun ActivityOverlay(activity: Activity, composer: Composer, changed: Int) = Unit

    /** The prompts over the main screen. */
    @JvmStatic
    fun bannerModel(composer: Composer): BannerModel = BannerModel.current(composer)

    /**
     * Asks for a name, starting from [defaultName]. OK hands a name of 12 characters at most to
     * [onConfirm]; a longer one gets a toast and the dialog stays. [source] names the calling screen.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NameDialog(
        activity: Activity,
        defaultName: String,
        source: String,
        onDismissRequest: Function0<*>,
        selectAll: Boolean,
        onConfirm: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val colors = composer.consume(LocalAppColors)
        val name = remember { mutableStateOf(defaultName) }
        AppDialog(composer, { onDismissRequest.invoke() }) {
            Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(12f)) {
                AppText(composer, stringResource(R.string.name), 18, colors.primaryText, bold = true)
                Layouts.emit(composer, Modifier.fillMaxWidth(), ViewSpec({ context ->
                    EditText(context).apply {
                        setText(name.value)
                        if (selectAll) selectAll()
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            override fun afterTextChanged(s: Editable?) {
                                name.value = s.toString()
                            }
                        })
                    }
                }))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12f)) {
                    AppButton(composer, stringResource(R.string.cancel), colors.lightCardBg, colors.primaryText) { onDismissRequest.invoke() }
                    AppButton(composer, stringResource(R.string.label_ok), colors.primary, Color.White.packed) {
                        val text = name.value.trim()
                        when {
                            text.length > 12 -> Toast.makeText(activity, activity.getString(R.string.title_limit_name), Toast.LENGTH_SHORT).show()
                            text.isEmpty() -> Toast.makeText(activity, activity.getString(R.string.em_bulk_add_title_hint), Toast.LENGTH_SHORT).show()
                            else -> (onConfirm as (Any?) -> Any?).invoke(text)
                        }
                    }
                }
            }
        }
    }
}
