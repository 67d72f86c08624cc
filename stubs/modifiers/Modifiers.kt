/* Stand-in (Compose UI under invented names, package modifiers): ModifierChain/UiModifier = Modifier, FillModifierFactory = the empty Modifier, Alignment(s) = Alignment values, ModifierKt = materializeModifier. */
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
    @JvmField val instance: f0.p_2 = f0.m_2.c
}

object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val topAlign: Alignment.Vertical = Alignment.Top
    @JvmField val centerAlign: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val boxCenter: Alignment = Alignment.Center
    @JvmField val boxTopStart: Alignment = Alignment.TopStart
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** Alignment values. */
object Alignment {
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
}

/** materializeModifier. */
object ModifierApplier {
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): f0.p_2 = f0.a_2.d(composer, modifier)
}

/** materializeModifier. */
object ModifierKt {
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): f0.p_2 = f0.a_2.d(composer, modifier)
}
