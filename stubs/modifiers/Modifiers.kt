/* Stand-in (Compose UI under invented names, package modifiers): ModifierChain/UiModifier = Modifier, FillModifierFactory = the empty Modifier, Alignment(s) = Alignment values. */
package modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ModifierChain : Modifier
interface UiModifier : Modifier

object FillModifierFactory {
    @JvmField val base: f0.p_2 = f0.m_2.c
    @JvmField val empty: f0.p_2 = f0.m_2.c
}

object EmptyModifier {
    @JvmField val INSTANCE: f0.p_2 = f0.m_2.c
}

object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
}
