/*
 * Stand-in (Compose UI, short R8 names): p_2 = Modifier (d/combine = then), m_2 = Modifier.Companion (m_2.c is the empty
 * modifier), c_2 = Alignment.Companion, a_2 = ComposedModifierKt (materialize). See
 * androidx/compose/runtime/Composer.kt for the node API.
 */
package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier

/** Modifier under its short name; d = then. */
interface p_2 : Modifier, modifier.ModifierChain, modifiers.ModifierChain, modifier.UiModifier, modifiers.UiModifier {
    fun d(other: Modifier): p_2 = then(other)
    fun combine(other: Modifier): p_2 = then(other)
}

/** The empty modifier (Modifier.Companion); m_2.c is its instance. */
open class m_2 protected constructor() : p_2, modifier.BaseModifier {
    override val elements: List<Mod> get() = emptyList()
    override fun toString() = "Modifier"
    companion object {
        @JvmField val c: m_2 = m_2()
    }
}

/** Alignment.Companion under its short name. */
object c_2 {
    @JvmField val i: Alignment = Alignment.TopStart
    @JvmField val f: Alignment = Alignment.TopCenter
    @JvmField val h: Alignment = Alignment.TopEnd
    @JvmField val g: Alignment = Alignment.CenterStart
    @JvmField val c: Alignment = Alignment.Center
    @JvmField val e: Alignment = Alignment.CenterEnd
    @JvmField val b: Alignment = Alignment.BottomStart
    @JvmField val a: Alignment = Alignment.BottomCenter
    @JvmField val d: Alignment = Alignment.BottomEnd
    @JvmField val x: Alignment.Vertical = Alignment.Top
    @JvmField val y: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val z: Alignment.Vertical = Alignment.Bottom
    @JvmField val A: Alignment.Horizontal = Alignment.Start
    @JvmField val B: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val C: Alignment.Horizontal = Alignment.End
}

/** materializeModifier: the stand-in's modifiers need no materializing. */
object a_2 {
    @JvmStatic fun d(composer: Composer, modifier: Modifier): p_2 = modifier as? p_2 ?: Modifier.then(modifier)
}
