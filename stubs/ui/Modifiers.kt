/* Stand-in (Compose UI under invented names, package ui): Alignment values (Alignments, AlignmentValues), the empty Modifier and materializeModifier. */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object AlignmentValues {
    @JvmField val content: Alignment = Alignment.TopStart
    @JvmField val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
}

object ModifierCompanion {
    @JvmField val INSTANCE: f0.p_2 = f0.m_2.c
}

object FillModifierFactory {
    @JvmField val base: f0.p_2 = f0.m_2.c
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): f0.p_2 = f0.a_2.d(composer, modifier)
}

object ModifierApplier {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): f0.p_2 = f0.a_2.d(composer, modifier)
}
