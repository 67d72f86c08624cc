// Stands in for the short name z1.c_2 of androidx.core.util.Pools.Pool: b() is acquire, a(instance) is release.
package z1

import androidx.core.util.Pools

interface c_2<T : Any> : Pools.Pool<T> {
    fun b(): T?
    fun a(instance: T): Boolean
    override fun acquire(): T? = b()
    override fun release(instance: T): Boolean = a(instance)
}
