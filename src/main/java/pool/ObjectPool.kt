package pool

import androidx.core.util.Pools

/**
 * Fixed-capacity stack of at most maxSize instances, and maxSize must be positive.
 */
public open class ObjectPool<T : Any>(maxSize: Int = 256) : Pools.Pool<T> {
    private val pool: Array<Any?>
    private var poolSize = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    // Takes the most recently released instance, or null when the pool is empty
    override fun acquire(): T? {
        return if (poolSize > 0) {
            val lastIndex = --poolSize
            @Suppress("unchecked_cast")
            val result = pool[lastIndex] as T
            // The slot is nulled so the pool holds no reference to a handed-out instance.
            pool[lastIndex] = null
            result
        } else {
            null
        }
    }

    /**
     * Releasing an instance already pooled throws. When the pool is full it returns false and
     * drops the instance.
     */
    override fun release(instance: T): Boolean {
        for (i in 0..<poolSize) {
            if (pool[i] === instance) throw IllegalStateException("Already in the pool!")
        }
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            ++poolSize
            return true
        }
        return false
    }

    // Stores the entry without the duplicate check; dropped when the pool is full
    public fun recycle(instance: PoolEntry) {
        if (poolSize < pool.size) {
            pool[poolSize++] = instance
        }
    }
}
