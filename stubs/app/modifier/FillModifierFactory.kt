/* Stand-in (Compose UI under an invented name): FillModifierFactory.INSTANCE/EMPTY = the empty Modifier. */
package app.modifier

object FillModifierFactory {
    @JvmField val INSTANCE: f0.p_2 = f0.m_2.c
    @JvmField val EMPTY: f0.p_2 = f0.m_2.c
}
