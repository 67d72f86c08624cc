/*
 * Builds composable lambdas for a settings screen instead of drawing directly: each function
 * captures its arguments and returns content that a caller hosts later, either inside a
 * ColumnScope (cards, a bottom sheet) or as a scaffold body that receives PaddingValues. Clicks
 * are handed to action objects such as ProCardClick, PairAction, ForwardingAction,
 * StopwatchWidgetAction and ToggleAction, each built from the captured state or callbacks plus an
 * integer argument. The pro card alone adapts to the window width size class, widening its text
 * and raising its button cap outside Compact widths.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.CustomColorScheme
import app.ads.NativeAdComposables
import app.ui2.SettingsRow
import app.screens.ThemedTextContent
import app.screens.PairAction
import app.screens.ToggleAction
import app.widget.refresh.StopwatchWidgetAction
import com.briletia.timer.multiple.alarm.stopwatch.R

// Card content: gradient row with an image, a title and an action button.
fun proCardContent(
    widthSizeClass: WindowWidthSizeClass,
    state: ProCardState,
    context: Context
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.background(Brush.horizontalGradient(listOf(Color(0xFF0057B7), Color(0xFF11A9F1)))),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image and the text column each take weight 1f, so the row's width is split evenly
        // between them whatever the image's own size is.
        Image(
            painter = painterResource(R.drawable.img_pro_card),
            contentDescription = stringResource(R.string.remove_ads),
            modifier = Modifier.weight(1f)
        )
        // The 5dp spacing separates the title from the button, and horizontal centering keeps a
        // narrowed title and button aligned on the column's middle.
        Column(
            modifier = Modifier.weight(1f).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // On Compact widths the title spans the whole column; otherwise it uses 70% of it, so
            // a 300dp column gives 210dp of text, and maxLines = 2 cuts off anything longer.
            Text(
                text = stringResource(R.string.pro_card_text),
                modifier = Modifier.fillMaxWidth(if (widthSizeClass == WindowWidthSizeClass.Compact) 1f else 0.7f),
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.font_title)),
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            // widthIn clamps the incoming maximum before fillMaxWidth takes its fraction: on
            // Compact a 250dp column gives a 200dp button and a 180dp column a 180dp one; on wider
            // screens a 600dp column is first clamped to 400dp, then 70% of that gives 280dp. The
            // button's label comes from NativeAdComposables rather than a Text, and the click goes
            // to a ProCardClick built from the card state.
            Button(
                modifier = Modifier
                    .widthIn(max = if (widthSizeClass == WindowWidthSizeClass.Compact) 200.dp else 400.dp)
                    .fillMaxWidth(if (widthSizeClass == WindowWidthSizeClass.Compact) 1f else 0.7f)
                    .padding(0.dp),
                onClick = ProCardClick(state, 0),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFF301)),
                content = { NativeAdComposables(context, 2).invoke(this, currentComposer, 0) },
            )
        }
    }
}

// Bottom sheet content: three clickable rows with an icon and a label.
fun bottomSheetContent(
    sheetAction: () -> Unit,
    firstAction: () -> Unit,
    secondAction: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(10.dp).fillMaxWidth()) {

        // Each option row runs a PairAction built from sheetAction and that option's own callback;
        // the two option rows differ only in the callback and the integer passed (0 here, 1
        // below).
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = PairAction(sheetAction, firstAction, 0)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon has no content description because the Text beside it already carries the
            // row's label.
            Icon(
                painter = painterResource(R.drawable.ic_sheet_edit),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
            )
            Text(
                text = stringResource(R.string.sheet_edit),
                modifier = Modifier.padding(16.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.font_text))
            )
        }

        // Same layout as the row above, wired to secondAction with integer 1.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = PairAction(sheetAction, secondAction, 1)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_sheet_options),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
            )
            Text(
                text = stringResource(R.string.sheet_options),
                modifier = Modifier.padding(16.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.font_text))
            )
        }

        // The cancel row gets no caller-supplied option callback: only sheetAction, together with
        // 12, is passed to ForwardingAction.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = ForwardingAction(12, sheetAction)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_sheet_cancel),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
            )
            Text(
                text = stringResource(R.string.label_cancel),
                modifier = Modifier.padding(16.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.font_text))
            )
        }
    }
}

// Scaffold body: a scrollable column of settings rows.
fun ComposeContent(
    theme: CustomColorScheme,
    context: Context,
    state: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The scaffold's paddingValues are applied before verticalScroll, so the insets stay fixed
        // while only the rows scroll; this spacer and the one after the rows pad both ends of the
        // scrolled content.
        Spacer(modifier = Modifier.height(12.dp))
        // Both link rows use StopwatchWidgetAction with the same context, so the integers 7 and 8
        // are the only thing telling the two actions apart.
        SettingsRow(theme, stringResource(R.string.row_privacy_policy), StopwatchWidgetAction(context, 7))
        SettingsRow(theme, stringResource(R.string.row_terms_of_use), StopwatchWidgetAction(context, 8))
        // ToggleAction receives the caller's MutableState, so the notification flag lives outside
        // this lambda and keeps its value across recompositions of it.
        SettingsRow(theme, stringResource(R.string.row_show_notification), ToggleAction(state, 1))
        Spacer(modifier = Modifier.height(12.dp))
    }
}

// Card content: a clickable list item with headline and trailing text.
fun settingsCardContent(
    onClick: () -> Unit,
    theme: CustomColorScheme,
    title: String
): @Composable ColumnScope.() -> Unit = {
    val colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    ListItem(
        headlineContent = { ThemedTextContent(theme, title, 0).invoke(currentComposer, 0) },
        modifier = Modifier.height(60.dp).fillMaxWidth().clickable(onClick = onClick),
        trailingContent = { ThemedTextContent(theme, title, 1).invoke(currentComposer, 0) },
        colors = colors
    )
}
