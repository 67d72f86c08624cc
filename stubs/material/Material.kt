/*
 * Stand-in for Compose material3 composables under the invented names the app calls them by (the
 * compiled forms of Text, Button, Card, Surface, Scaffold, TopAppBar, FloatingActionButton, Icon,
 * CircularProgressIndicator, HorizontalDivider and their defaults). Each hands on to the short-name
 * forms in stubs/Q (Q.d2_2 Text, Q.r1_2 buttons/cards, Q.M1_2 Surface, Q.y1_2 Scaffold, Q.j0_2 Icon),
 * which emit plain nodes; see androidx/compose/runtime/Composer.kt for the node API.
 */
package material

import android.content.Context
import android.widget.ProgressBar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.RowPolicy
import androidx.compose.ui.layout.ViewSpec
import androidx.compose.ui.node.Layouts
import Q.Slots

object TextKt {
    @JvmStatic fun text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
                        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        TextCompat.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

object TextViews {
    @JvmStatic fun text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
                        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        TextCompat.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** ButtonColors under the name the app gives it. */
typealias ButtonColorSet = ButtonColors

/** ButtonElevation / CardElevation under the name the app gives it. */
typealias Elevation = CardElevation

object ButtonViews {
    @JvmStatic fun button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                          contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.r1_2.a(onClick as Function0<*>?, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)
}

/** Icon(painter or image vector, contentDescription, modifier, tint). */
object IconViews {
    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Q.j0_2.a(image, contentDescription, modifier, tint, composer, changed, default)
}

/** Icon under another invented name (draw). */
object AdSurface {
    @JvmStatic fun draw(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Q.j0_2.a(image, contentDescription, modifier, tint, composer, changed, default)
}

/** Card(modifier, shape, colors, elevation, content); colors = cardColors, elevation = cardElevation. */
object CardKt {
    @JvmStatic fun card(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.r1_2.c(modifier, shape, colors, elevation, content, composer, changed, default)
    @JvmStatic fun colors(containerColor: Long, composer: Composer, changed: Int): CardColors = Q.r1_2.k(containerColor, composer, changed)
    @JvmStatic fun elevation(defaultElevation: Float, pressed: Float, focused: Float, mask: Int, hovered: Float, dragged: Float, disabled: Float): CardElevation =
        Q.r1_2.l(defaultElevation, pressed, focused, mask, hovered, dragged, disabled)
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
object SurfaceKt {
    @JvmStatic fun surface(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                           content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.M1_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default)
}

object ScaffoldSurface {
    @JvmStatic fun Card(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                        content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.M1_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default)
    @JvmStatic fun render(modifier: Modifier?, sheetState: Any?, containerColor: Long, contentColor: Long, elevation: Float, containerAlpha: Float,
                          content: Any?, composer: Composer, changed: Int, changed1: Int) =
        Q.M1_2.a(modifier, sheetState, containerColor, contentColor, elevation, containerAlpha, content, composer, changed, changed1)
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content). */
object ScaffoldKt {
    @JvmStatic fun scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                            containerColor: Long, contentColor: Long, insets: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.y1_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, composer, changed, default)
}

object Scaffolds {
    @JvmStatic fun scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                            containerColor: Long, contentColor: Long, insets: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.y1_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, composer, changed, default)
}

object ScreenScaffold {
    @JvmStatic fun render(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                          containerColor: Long, contentColor: Long, insets: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Q.y1_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, composer, changed, default)
}

/** A row of a leading slot, a middle slot and a trailing slot. */
object SlotRow {
    @JvmStatic fun render(leading: Any?, middle: Any?, trailing: Any?, composer: Composer, changed: Int) {
        Layouts.emit(composer, null, RowPolicy(null, Alignment.CenterVertically)) {
            Slots.call(leading, D.c0_2.b, composer)
            Slots.call(middle, D.c0_2.b, composer)
            Slots.call(trailing, D.c0_2.b, composer)
        }
    }
}

/** TopAppBar colours: container, scrolled container, navigation icon, title and action colours. */
class TopBarColors(@JvmField val container: Long, @JvmField val scrolled: Long, @JvmField val navigationIcon: Long,
                   @JvmField val title: Long, @JvmField val action: Long)

object TopBarColorsKt {
    @JvmStatic fun colors(container: Long, scrolled: Long, navigationIcon: Long, title: Long, action: Long, composer: Composer) =
        TopBarColors(container, scrolled, navigationIcon, title, action)
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors): a row navigation icon, title, actions. */
object TopBarKt {
    /**
     * expandedHeight and windowInsets are ignored and the scrolled colour is never read, so the
     * bar is as tall as its content, gets no inset padding and never changes colour, unlike
     * material3's TopAppBar, which sizes and pads itself from them; colors that are not a
     * TopBarColors leave every colour unspecified.
     */
    @JvmStatic fun topBar(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
                          colors: Any?, composer: Composer, changed: Int, default: Int) {
        val c = colors as? TopBarColors
        val m = Slots.surface(modifier, c?.container ?: UNSPECIFIED, null, null, null, true)
        Layouts.emit(composer, m.then(Mod.Fill(1, 1f)), RowPolicy(null, Alignment.CenterVertically)) {
            Slots.withContentColor(c?.navigationIcon ?: UNSPECIFIED, composer) { Slots.call(navigationIcon, null, composer) }
            Layouts.emit(composer, Mod.Weight(1f, true), BoxPolicy(Alignment.CenterStart, false)) {
                Slots.withContentColor(c?.title ?: UNSPECIFIED, composer) { Slots.call(title, null, composer) }
            }
            Layouts.emit(composer, null, RowPolicy(null, Alignment.CenterVertically)) {
                Slots.withContentColor(c?.action ?: UNSPECIFIED, composer) { Slots.call(actions, D.c0_2.b, composer) }
            }
        }
    }
}

object FabElevationKt {
    /**
     * pressed is dropped and only defaultElevation is kept, whereas material3's
     * FloatingActionButton elevation rises to the pressed value while the button is pressed.
     */
    @JvmStatic fun elevation(defaultElevation: Float, pressed: Float): CardElevation = CardElevation(defaultElevation)
}

/** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content). */
object FabKt {
    /**
     * The elevation argument is unused and the content is only padded by 16 on each side, with
     * none of the 56 dp minimum container size that material3's FloatingActionButton has.
     */
    @JvmStatic fun fab(onClick: Any?, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
                       content: Any?, composer: Composer, changed: Int) {
        val m = Slots.surface(modifier, containerColor, shape, null, Slots.click(onClick), true).then(Mod.Padding(16f, 16f, 16f, 16f))
        Layouts.emit(composer, m, BoxPolicy(Alignment.Center, false)) {
            Slots.withContentColor(contentColor, composer) { Slots.call(content, androidx.compose.foundation.layout.BoxScopeInstance, composer) }
        }
    }
}

/** CircularProgressIndicator(progress, modifier, color, strokeCap, trackColor, …): an indeterminate Android ProgressBar. */
object Indicators {
    /**
     * Every argument but modifier is ignored, so this always shows an indeterminate Android
     * ProgressBar, while material3's CircularProgressIndicator draws the given progress, colours,
     * stroke width and cap.
     */
    @JvmStatic fun progressIndicator(progress: Any?, modifier: Modifier?, color: Long, strokeCap: Int, trackColor: Long, gap: Int, strokeWidth: Float,
                                     composer: Composer, changed: Int) {
        Layouts.emit(composer, modifier, ViewSpec({ ctx: Context -> ProgressBar(ctx).apply { isIndeterminate = true } }))
    }
}

/**
 * The update step of an animated value (start, value, end, spec): with no animation timing the value
 * shows its start, which for the app's full turns (0 to 360 degrees) is the same as its end.
 */
class TransitionUpdate(@JvmField val start: Float, @JvmField val value: Any?, @JvmField val end: Float, @JvmField val spec: Any?, @JvmField val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        (value as? animation.TransitionValue)?.snapTo(start)
    }
}
