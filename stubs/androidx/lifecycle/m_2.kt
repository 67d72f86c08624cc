/* Stand-in (androidx.lifecycle, short R8 name): m_2.a(state) is Lifecycle.Event.downFrom(state). */
package androidx.lifecycle

object m_2 {
    @JvmStatic
    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}
