/*
 * Stand-in for Compose material3 composables under their real names, in the composer-less form that
 * Kotlin code written against real names uses (see androidx/compose/runtime/Composer.kt for the node
 * API). Each emits plain nodes: Text a TextSpec, Button/Card/Surface a Box or Column with a background
 * and click, Icon an ImageSpec, Scaffold a column of its bars and content, ModalBottomSheet a DialogSpec.
 * No theming, elevation, ripple or animation.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.DialogSpec
import androidx.compose.ui.layout.ImageSpec
import androidx.compose.ui.layout.RowPolicy
import androidx.compose.ui.layout.TextSpec
import androidx.compose.ui.node.Layouts
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

@JvmField val LocalContentColor: ProvidableCompositionLocal<Color> = i0_2 { Color.Unspecified }
@JvmField val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = i0_2 { TextStyle() }

private fun Color.orLocal(): Long = if (packed != UNSPECIFIED) packed else LocalContentColor.current.packed

fun Text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: Any? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: Any? = null, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any) -> Unit)? = null, style: TextStyle = LocalTextStyle.current
) {
    // Only colour, size, family, alignment, maxLines and a bold flag (weight 600 or more) reach
    // the TextSpec; fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
    // minLines and onTextLayout are ignored here, though Material3 applies them all.
    val c = if (color.packed != UNSPECIFIED) color.packed else if (style.color.packed != UNSPECIFIED) style.color.packed else LocalContentColor.current.packed
    val size = if (fontSize.packedValue != 0L) fontSize.packedValue else style.fontSize.packedValue
    Layouts.emit(currentComposer, modifier, TextSpec(text, c, size, fontFamily ?: style.fontFamily,
        (textAlign ?: style.textAlign)?.value ?: 0, maxLines, ((fontWeight ?: style.fontWeight)?.weight ?: 400) >= 600))
}

/** Text with the colour as a packed long (as some callers hand it). */
fun Text(
    text: String, modifier: Modifier = Modifier, color: Long, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: Any? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: Any? = null, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any) -> Unit)? = null, style: TextStyle = LocalTextStyle.current
) = Text(text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Layouts.emit(currentComposer, modifier, ImageSpec(painter, contentDescription, tint.orLocal()))
}

private fun surfaceModifier(modifier: Modifier, color: Long, shape: Any?, border: BorderStroke?, onClick: (() -> Unit)?, enabled: Boolean): Modifier {
    var m = modifier
    if (color != UNSPECIFIED) m = m.then(Mod.Background(color, shape))
    if (border != null) m = m.then(Mod.Border(border.width, border.color.packed, shape))
    if (onClick != null) m = m.then(Mod.Clickable(enabled, onClick))
    return m
}

fun Surface(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified, tonalElevation: Float = 0f, shadowElevation: Float = 0f,
    border: BorderStroke? = null, content: () -> Unit
) {
    Layouts.emit(currentComposer, surfaceModifier(modifier, color.packed, shape, border, null, true), BoxPolicy(null, true)) {
        provideContentColor(contentColor, content)
    }
}

private fun provideContentColor(color: Color, content: () -> Unit) {
    if (color.packed != UNSPECIFIED) androidx.compose.runtime.CompositionLocalProvider(LocalContentColor provides color, content = content)
    else content()
}

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color = containerColor, val disabledContentColor: Color = contentColor)
class CardColors(val containerColor: Color, val contentColor: Color)
class CardElevation(val defaultElevation: Float)

object ButtonDefaults {
    val ContentPadding = PaddingValues(24f, 8f, 24f, 8f)
    /**
     * A plain rectangle here, whereas the Material3 button shape is fully rounded.
     */
    val shape: Shape get() = RectangleShape
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                     disabledContainerColor: Color = containerColor, disabledContentColor: Color = contentColor) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun buttonElevation(defaultElevation: Float = 0f) = CardElevation(defaultElevation)
}

object CardDefaults {
    fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = CardColors(containerColor, contentColor)
    fun cardElevation(defaultElevation: Float = 0f) = CardElevation(defaultElevation)
    val shape: Shape get() = RectangleShape
}

/**
 * With colors left null the button gets no background here, unlike Material3, which fills it with
 * the theme's primary colour; elevation and interactionSource are ignored.
 */
fun Button(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
    colors: ButtonColors? = null, elevation: Any? = null, border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: Any? = null, content: RowScope.() -> Unit
) {
    val m = surfaceModifier(modifier, colors?.containerColor?.packed ?: UNSPECIFIED, shape, border, onClick, enabled)
        .then(Mod.Padding(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom))
    Layouts.emit(currentComposer, m, RowPolicy(androidx.compose.foundation.layout.Arrangement.Center, Alignment.CenterVertically)) {
        provideContentColor(colors?.contentColor ?: Color.Unspecified) { RowScopeInstance.content() }
    }
}

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    Button(onClick, modifier, enabled, content = content)

fun Card(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors? = null, elevation: CardElevation? = null,
    border: BorderStroke? = null, content: ColumnScope.() -> Unit
) {
    Layouts.emit(currentComposer, surfaceModifier(modifier, colors?.containerColor?.packed ?: UNSPECIFIED, shape, border, null, true),
        ColumnPolicy(null, null)) { provideContentColor(colors?.contentColor ?: Color.Unspecified) { ColumnScopeInstance.content() } }
}

fun Card(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
    colors: CardColors? = null, elevation: CardElevation? = null, border: BorderStroke? = null, content: ColumnScope.() -> Unit
) {
    Layouts.emit(currentComposer, surfaceModifier(modifier, colors?.containerColor?.packed ?: UNSPECIFIED, shape, border, onClick, enabled),
        ColumnPolicy(null, null)) { provideContentColor(colors?.contentColor ?: Color.Unspecified) { ColumnScopeInstance.content() } }
}

/**
 * The default colour is a fixed gray here, where Material3 takes it from the theme.
 */
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Float = 1f, color: Color = Color.Gray) {
    Layouts.emit(currentComposer, modifier.then(Mod.Fill(1, 1f)).then(Mod.Size(height = thickness)).then(Mod.Background(color.packed, null)), BoxPolicy(null, false))
}

class ListItemColors(val containerColor: Color)
object ListItemDefaults {
    /**
     * Every colour but containerColor is dropped here, while Material3 applies each of them to its
     * slot.
     */
    fun colors(containerColor: Color = Color.Unspecified, headlineColor: Color = Color.Unspecified, trailingIconColor: Color = Color.Unspecified,
               leadingIconColor: Color = Color.Unspecified, supportingColor: Color = Color.Unspecified) = ListItemColors(containerColor)
}

fun ListItem(headlineContent: () -> Unit, modifier: Modifier = Modifier, overlineContent: (() -> Unit)? = null,
             supportingContent: (() -> Unit)? = null, leadingContent: (() -> Unit)? = null, trailingContent: (() -> Unit)? = null,
             colors: ListItemColors? = null) {
    val m = if (colors != null && colors.containerColor.packed != UNSPECIFIED) modifier.then(Mod.Background(colors.containerColor.packed, null)) else modifier
    Layouts.emit(currentComposer, m, RowPolicy(null, Alignment.CenterVertically)) {
        leadingContent?.invoke()
        Layouts.emit(currentComposer, Mod.Weight(1f, true), ColumnPolicy(null, null)) {
            overlineContent?.invoke(); headlineContent(); supportingContent?.invoke()
        }
        trailingContent?.invoke()
    }
}

fun Scaffold(
    modifier: Modifier = Modifier, topBar: () -> Unit = {}, bottomBar: () -> Unit = {}, snackbarHost: () -> Unit = {},
    floatingActionButton: () -> Unit = {}, floatingActionButtonPosition: Any? = null, containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified, contentWindowInsets: Any? = null, content: (PaddingValues) -> Unit
) {
    val m = if (containerColor.packed != UNSPECIFIED) modifier.then(Mod.Background(containerColor.packed, null)) else modifier
    Layouts.emit(currentComposer, m, ColumnPolicy(null, null)) {
        topBar()
        Layouts.emit(currentComposer, Mod.Weight(1f, true), BoxPolicy(null, false)) {
            // The content always receives zero padding here; in Material3 this padding carries the
            // sizes of the top and bottom bars.
            content(D.U_2(0f, 0f, 0f, 0f))
            Layouts.emit(currentComposer, Mod.Align(Alignment.BottomEnd), BoxPolicy(null, false)) { floatingActionButton() }
        }
        bottomBar()
        snackbarHost()
    }
}

/** SheetState, also under its short name Q.H1_2 (the current value; a shown sheet is Expanded). */
class SheetState(val skipPartiallyExpanded: Boolean) : Q.H1_2() {
    val isVisible: Boolean get() = value != Q.I1_2.Hidden
    suspend fun hide() { value = Q.I1_2.Hidden }
    suspend fun show() { value = Q.I1_2.Expanded }
    suspend fun expand() { value = Q.I1_2.Expanded }
}

fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (Any) -> Boolean = { true }): SheetState =
    androidx.compose.runtime.remember { SheetState(skipPartiallyExpanded) }

fun ModalBottomSheet(
    onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState? = null, sheetMaxWidth: Float = Float.NaN,
    shape: Shape = RectangleShape, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
    tonalElevation: Float = 0f, scrimColor: Color = Color.Unspecified, dragHandle: (() -> Unit)? = null,
    contentWindowInsets: Any? = null, content: ColumnScope.() -> Unit
) {
    // A null dragHandle shows no handle here, where Material3's default draws one; sheetMaxWidth,
    // tonalElevation, scrimColor and contentWindowInsets are ignored.
    Layouts.emit(currentComposer, null, DialogSpec(onDismissRequest, true, true)) {
        val m = if (containerColor.packed != UNSPECIFIED) modifier.then(Mod.Background(containerColor.packed, shape)) else modifier
        Layouts.emit(currentComposer, m.then(Mod.Fill(1, 1f)), ColumnPolicy(null, Alignment.CenterHorizontally)) {
            provideContentColor(contentColor) {
                dragHandle?.invoke()
                ColumnScopeInstance.content()
            }
        }
    }
}

/**
 * Each read builds new fixed Typography and ColorScheme objects, unlike Material3, which reads the
 * values provided by an enclosing MaterialTheme.
 */
object MaterialTheme {
    val typography: Typography get() = Typography()
    val colorScheme: ColorScheme get() = ColorScheme()
}

/**
 * Only font sizes are set here; Material3's styles also carry line height, weight and letter
 * spacing.
 */
class Typography {
    val headlineSmall = TextStyle(fontSize = TextUnit(androidx.compose.ui.unit.packTextUnit(1, 24f)))
    val bodyMedium = TextStyle(fontSize = TextUnit(androidx.compose.ui.unit.packTextUnit(1, 14f)))
    val bodyLarge = TextStyle(fontSize = TextUnit(androidx.compose.ui.unit.packTextUnit(1, 16f)))
    val labelLarge = TextStyle(fontSize = TextUnit(androidx.compose.ui.unit.packTextUnit(1, 14f)))
    val titleMedium = TextStyle(fontSize = TextUnit(androidx.compose.ui.unit.packTextUnit(1, 16f)))
}

class ColorScheme {
    val primary = Color(0xFF6750A4)
    val onPrimary = Color.White
    val surface = Color.White
    val onSurface = Color.Black
    val background = Color.White
    val onBackground = Color.Black
}
