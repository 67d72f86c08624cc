/*
 * Stand-in (androidx.core, short R8 names): m_2 = MenuHostHelper (a: the invalidate-menu callback,
 * b: the menu providers, b(provider): removes one and invalidates), n_2 = MenuProvider.
 */
package androidx.core.view

typealias n_2 = MenuProvider

class m_2(@JvmField val a: Runnable) {
    @JvmField val b = java.util.concurrent.CopyOnWriteArrayList<n_2>()

    fun b(provider: n_2) {
        b.remove(provider)
        a.run()
    }
}
