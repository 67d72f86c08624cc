/*
 * Stand-in (Compose UI under invented names, package modifier): ModifierChain/UiModifier are names of
 * Modifier (every f0.p_2 is one), Materializer/Modifiers = materializeModifier, BaseModifier = the empty Modifier's type, Alignments = Alignment values,
 * FillModifierFactory/EmptyModifier = the empty Modifier. See androidx/compose/runtime/Composer.kt.
 */
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ModifierChain : Modifier
interface UiModifier : Modifier
interface VerticalAlignment : Alignment.Vertical

object Materializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): f0.p_2 = f0.a_2.d(composer, modifier)
}

/** The empty Modifier (Modifier.Companion); INSTANCE is f0.m_2.c. */
interface BaseModifier : Modifier {
    companion object {
        @JvmField val INSTANCE: f0.m_2 = f0.m_2.c
    }
}

object Modifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): f0.p_2 = f0.a_2.d(composer, modifier)
}

object FillModifierFactory {
    @JvmField val DEFAULT: f0.p_2 = f0.m_2.c
}

object EmptyModifier {
    @JvmField val INSTANCE: f0.p_2 = f0.m_2.c
}

object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: VerticalAlignment = Alignment.CenterVertically as VerticalAlignment
    @JvmField val CENTER_VERTICALLY: VerticalAlignment = Alignment.CenterVertically as VerticalAlignment
    @JvmField val top: VerticalAlignment = Alignment.Top as VerticalAlignment
    @JvmField val TOP: VerticalAlignment = Alignment.Top as VerticalAlignment
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
}
