package screens

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.G0
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.settings.ActivityEventHandler
import app.settings.ButtonLabelLambda
import app.settings.ButtonTextLambda
import app.settings.EmptyFieldHintLambda
import app.stopwatch.helpers.formatHoursMinutesSeconds
import app.theme.CustomColorScheme
import app.theme.LocalAppColors
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The timer editor's body (ScaffoldContent2, which calls it app.layout.SettingsLayouts): the name field,
 * the work time, rest time and sets rows, whose taps open their pickers, then Cancel and Save. Save is
 * [onUpdate] while a timer is edited and [onSave] (with the permission step and the like-us count) for a
 * new one. Java (the restart lambdas SettingsComposable2 and ScreenComposable) calls the layouts Content
 * and ScrollingContent.
 */
object ContentComposable {
    @JvmStatic
    @JvmName("Content")
    fun portrait(
        context: Context, isWide: Boolean, isEditing: Boolean, name: X_2<Any?>, work: I0_2, sets: G0, rest: I0_2,
        onWork: () -> Unit, onRest: () -> Unit, onSets: () -> Unit, onSave: () -> Unit, onUpdate: () -> Unit, onCancel: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = if (isWide) 96f else 16f, vertical = 16f), verticalArrangement = Arrangement.spacedBy(12f)) {
            rows(composer, context, false, isWide, isEditing, name, work, sets, rest, onWork, onRest, onSets, onSave, onUpdate, onCancel)
        }
    }

    /** The same editor in landscape, scrolling in [scroll] since the rows may not fit the height. */
    @JvmStatic
    @JvmName("ScrollingContent")
    fun landscape(
        context: Context, scroll: x.w0_2, isWide: Boolean, isEditing: Boolean, name: X_2<Any?>, work: I0_2, sets: G0, rest: I0_2,
        onWork: () -> Unit, onRest: () -> Unit, onSets: () -> Unit, onSave: () -> Unit, onUpdate: () -> Unit, onCancel: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        Column(
            Modifier.fillMaxSize().verticalScroll(scroll as ScrollState).padding(horizontal = if (isWide) 160f else 48f, vertical = 8f),
            verticalArrangement = Arrangement.spacedBy(8f),
        ) {
            rows(composer, context, true, isWide, isEditing, name, work, sets, rest, onWork, onRest, onSets, onSave, onUpdate, onCancel)
        }
    }

    /**
     * The rows, and the buttons whose labels are the first commit's: ButtonLabelLambda in portrait (larger when wide),
     * ButtonTextLambda in landscape. The name field's hint is its EmptyFieldHintLambda.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(
        composer: Composer, context: Context, landscape: Boolean, isWide: Boolean, isEditing: Boolean, name: X_2<Any?>, work: I0_2, sets: G0, rest: I0_2,
        onWork: () -> Unit, onRest: () -> Unit, onSets: () -> Unit, onSave: () -> Unit, onUpdate: () -> Unit, onCancel: () -> Unit,
    ) {
        val colors = composer.consume(LocalAppColors)
        AppText(composer, stringResource(R.string.timer_name), 14, colors.secondaryText)
        // The field keeps its own value and cursor; ActivityEventHandler writes the name (12 characters at most).
        val field: X_2<Any?> = remember { mutableStateOf(U0.x_2(name.value as String)) }
        val cursor = remember { mutableIntStateOf((name.value as String).length) }
        Q.Z1.a(field.value as U0.x_2, ActivityEventHandler(context, name, cursor, field), Modifier.fillMaxWidth(), false, null, null,
            EmptyFieldHintLambda(name as X_2<String?>, if (landscape) 1 else 0), null, null, 1, 0, null, null, composer, 0)
        row(composer, colors, stringResource(R.string.work_time), work.longValue.formatHoursMinutesSeconds(), onWork)
        row(composer, colors, stringResource(R.string.break_time), rest.longValue.formatHoursMinutesSeconds(), onRest)
        row(composer, colors, stringResource(R.string.total_sets), sets.intValue.toString(), onSets)
        Row(Modifier.fillMaxWidth().padding(top = 12f), horizontalArrangement = Arrangement.spacedBy(12f)) {
            button(composer, colors.lightCardBg, Modifier.weight(1f), onCancel,
                if (landscape) ButtonTextLambda(true, 1) else ButtonLabelLambda(1, true, isWide))
            button(composer, colors.white, Modifier.weight(1f), if (isEditing) onUpdate else onSave,
                if (landscape) ButtonTextLambda(true, 0) else ButtonLabelLambda(0, true, isWide))
        }
    }

    /** A filled button on [background] whose content is [label]. */
    private fun button(composer: Composer, background: Long, modifier: Modifier, onClick: () -> Unit, label: Any) =
        Q.r1_2.a(onClick, modifier, true, null, Q.q.a(background, background, composer, 2), null, null, null, null,
            b0.d_2(-1, label, true), composer, 0, 0)

    private fun row(composer: Composer, colors: CustomColorScheme, label: String, value: String, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().background(Color(colors.lightCardBg.toULong())).clickable(onClick = onClick).padding(14f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(composer, label, 16, colors.primaryText, Modifier.weight(1f))
            AppText(composer, value, 18, colors.primaryText, bold = true)
        }
    }
}
