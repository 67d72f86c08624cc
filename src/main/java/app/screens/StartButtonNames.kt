package app.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The language grid's Done button (MainScaffoldContent) applies the choice: LanguageChangeAction, same six arguments. */
fun StartButtonClick(
    languageTag: String, languageState: MutableState<String>, context: Context, values: Array<String>, keys: Array<String>,
    next: () -> Unit,
): () -> Unit {
    val action = LanguageChangeAction(languageTag, languageState, context, values, keys, next)
    return { action.invoke() }
}

/** The label of the language grid's Done button. */
object StartButtonLabel {
    @JvmField
    val content: RowScope.() -> Unit = { Text(stringResource(R.string.label_done), color = Color.White) }
}
