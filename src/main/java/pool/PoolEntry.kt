package pool

/** An instance that ObjectPool.recycle takes back. */
public interface PoolEntry
