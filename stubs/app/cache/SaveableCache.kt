/*
 * Stand-in (runtime-saveable's SaveableStateHolder internals under invented names): CacheHolder holds
 * the registries by key (entries) and the values saved for each key (savedValues); MapSnapshot is a
 * registry whose save() gives the values to keep.
 */
package app.cache

class CacheHolder {
    val entries: MutableMap<Any?, Any?> = mutableMapOf()
    val savedValues: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()
}

interface MapSnapshot {
    fun save(): Map<String, List<Any?>>
}
