/* Stand-in (Compose UI under an invented name): UiNodeSetters = ComposeUiNode's constructor and setters (E0.k's). */
package uinode

import E0.j_2

object UiNodeSetters {
    @JvmField val constructor: j_2 = E0.k.b
    @JvmField val setModifier: j_2 = E0.k.d
    @JvmField val setLocalMap: j_2 = E0.k.e
    @JvmField val setMeasurePolicy: j_2 = E0.k.f
    @JvmField val setCompositeKeyHash: j_2 = E0.k.g
}
