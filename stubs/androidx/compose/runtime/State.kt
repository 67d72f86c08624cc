/*
 * Stand-in for Compose runtime state, composition locals and effects (see Composer.kt): a state holds
 * its value directly and a write that changes it schedules a recomposition; effects run on the main
 * dispatcher and end when they leave the composition. Short (R8) names sit beside the real ones.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

/** State under its short name. */
interface V0_2<out T> : State<T>

/** MutableState under its short name (MutableState is an alias of it). */
interface X_2<T> : V0_2<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

typealias MutableState<T> = X_2<T>

interface IntState : State<Int> { val intValue: Int }
/** MutableIntState: its short name G0 (an alias, so the two are one type). */
typealias MutableIntState = G0
interface LongState : State<Long> { val longValue: Long }
interface MutableLongState : LongState, MutableState<Long> { override var longValue: Long }
interface FloatState : State<Float> { val floatValue: Float }
interface MutableFloatState : FloatState, MutableState<Float> { override var floatValue: Float }

/** MutableIntState under its short name: j() reads, k(int) writes. */
interface G0 : IntState, MutableState<Int> {
    override var intValue: Int
    fun j(): Int = intValue
    fun k(value: Int) { intValue = value }
}

/** MutableLongState under its short name. */
interface I0_2 : MutableLongState {
    fun j(): Long = longValue
    fun k(value: Long) { longValue = value }
}

/** MutableFloatState under its short name. */
interface E0_2 : MutableFloatState {
    fun j(): Float = floatValue
    fun k(value: Float) { floatValue = value }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqual : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEquality as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEquality as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqual as SnapshotMutationPolicy<T>

/** A mutable state cell; a changing write recomposes. */
open class StateCell<T>(initial: T, private val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    @Volatile private var v: T = initial
    override var value: T
        get() = v
        set(nv) {
            if (policy.equivalent(v, nv)) return
            v = nv
            Recomposer.invalidate()
        }
    override fun toString() = "MutableState(value=$v)"
}

class IntStateCell(initial: Int) : StateCell<Int>(initial, structuralEqualityPolicy()), MutableIntState {
    override var intValue: Int
        get() = value
        set(v) { value = v }
}

class LongStateCell(initial: Long) : StateCell<Long>(initial, structuralEqualityPolicy()), I0_2 {
    override var longValue: Long
        get() = value
        set(v) { value = v }
}

class FloatStateCell(initial: Float) : StateCell<Float>(initial, structuralEqualityPolicy()), E0_2 {
    override var floatValue: Float
        get() = value
        set(v) { value = v }
}

/** A state that computes its value on every read (derivedStateOf). */
class DerivedState<T>(private val calc: () -> T) : V0_2<T> {
    override val value: T get() = calc()
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): StateCell<T> =
    StateCell(value, policy)
fun mutableIntStateOf(value: Int): IntStateCell = IntStateCell(value)
fun mutableLongStateOf(value: Long): LongStateCell = LongStateCell(value)
fun mutableFloatStateOf(value: Float): FloatStateCell = FloatStateCell(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }

// ---- remember (composer-less form for Kotlin code written against real names) ----

private class Keyed(val keys: List<Any?>, val value: Any?)

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val c = currentComposer
    val v = c.rememberedValue()
    if (v !== j_2.a) return v as T
    val nv = calculation()
    c.updateRememberedValue(nv)
    return nv
}

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(keys: List<Any?>, calculation: () -> T): T {
    val c = currentComposer
    val v = c.rememberedValue()
    if (v is Keyed && v.keys == keys) return v.value as T
    val nv = calculation()
    c.updateRememberedValue(Keyed(keys, nv))
    return nv
}

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys.toList(), calculation)

@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val s = remember { mutableStateOf(newValue) }
    s.value = newValue
    return s
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectInto(currentComposer, this, initial, context)

/** collectAsState: a state that a remembered collector keeps up to date while it stays composed. */
internal fun <T : R, R> collectInto(c: Composer, flow: Flow<T>, initial: R, context: CoroutineContext): State<R> {
    var v = c.rememberedValue()
    if (v !is FlowCollector<*, *> || v.flow !== flow) {
        v = FlowCollector(flow, initial, context)
        c.updateRememberedValue(v)
    }
    @Suppress("UNCHECKED_CAST")
    return (v as FlowCollector<T, R>).state
}

internal class FlowCollector<T : R, R>(val flow: Flow<T>, initial: R, private val context: CoroutineContext) : RememberObserver {
    val state: StateCell<R> = mutableStateOf(if (flow is StateFlow<*>) (flow as StateFlow<T>).value else initial)
    private var job: Job? = null
    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main.immediate + context).launch { flow.collect { state.value = it } }
    }
    override fun onForgotten() { job?.cancel(); job = null }
}

// ---- effects ----

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() { onDisposeEffect() }
    }
}

interface DisposableEffectResult {
    fun dispose()
}

internal class DisposableEffectImpl(private val effect: (DisposableEffectScope) -> Any?) : RememberObserver {
    private var result: Any? = null
    override fun onRemembered() { result = effect(DisposableEffectScope()) }
    override fun onForgotten() {
        when (val r = result) {
            is DisposableEffectResult -> r.dispose()
            is Function0<*> -> r.invoke()
        }
        result = null
    }
}

internal class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null
    override fun onRemembered() {
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = s
        s.launch { block() }
    }
    override fun onForgotten() { scope?.cancel(); scope = null }
}

/** rememberCoroutineScope: a main-dispatcher scope cancelled when it leaves the composition. */
class CompositionScope : RememberObserver, CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
    override fun onRemembered() {}
    override fun onForgotten() { cancel() }
}

internal class KeyedEffect(val keys: List<Any?>, val impl: RememberObserver) : RememberObserver {
    override fun onRemembered() = impl.onRemembered()
    override fun onForgotten() = impl.onForgotten()
}

/** Keeps one effect per key set in the composer's next slot; a new key set replaces (and ends) the old one. */
internal fun effectSlot(c: Composer, keys: List<Any?>, make: () -> RememberObserver) {
    val v = c.rememberedValue()
    if (v is KeyedEffect && v.keys == keys) return
    c.updateRememberedValue(KeyedEffect(keys, make()))
}

@Suppress("UNCHECKED_CAST")
internal fun suspendBlock(block: Any?): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
internal fun disposeBlock(block: Any?): (DisposableEffectScope) -> Any? = block as (DisposableEffectScope) -> Any?

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    effectSlot(currentComposer, listOf(key1)) { LaunchedEffectImpl(block) }
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    effectSlot(currentComposer, listOf(key1, key2)) { LaunchedEffectImpl(block) }
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    effectSlot(currentComposer, keys.toList()) { LaunchedEffectImpl(block) }

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    effectSlot(currentComposer, listOf(key1)) { DisposableEffectImpl(effect) }
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    effectSlot(currentComposer, listOf(key1, key2)) { DisposableEffectImpl(effect) }
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    effectSlot(currentComposer, keys.toList()) { DisposableEffectImpl(effect) }

/** Runs after the pass: the stand-in runs it at once, which the app's uses allow. */
fun SideEffect(effect: () -> Unit) { effect() }

fun rememberCoroutineScope(): CoroutineScope = remember { CompositionScope() }

// ---- composition locals ----

/** A composition local; current reads the value provided above, else the default. */
abstract class CompositionLocal<T> internal constructor(internal val defaultFactory: () -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

/** ProvidableCompositionLocal under its short name. */
open class i0_2<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

/** staticCompositionLocalOf's class under its short name; takes the default factory. */
class W0_2(defaultFactory: Function0<*>) : i0_2<Any?>({ defaultFactory.invoke() })

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    i0_2(defaultFactory)
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = i0_2(defaultFactory)

/** The composition-local map (PersistentCompositionLocalMap under its short name). */
class f0_2 internal constructor(private val values: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultFactory()
    internal fun plus(more: Map<CompositionLocal<*>, Any?>): f0_2 = f0_2(values + more)
    companion object {
        internal val EMPTY = f0_2(emptyMap())
        fun of(values: Map<CompositionLocal<*>, Any?>) = f0_2(values)
    }
}

/** Provides the values to content, in the composer-less form. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val c = currentComposer
    c.startReplaceGroup(PROVIDER_KEY)
    c.provide(values.associate { it.compositionLocal to it.value })
    content()
    c.endReplaceGroup()
}

/** Provides the values to content, in the app's form (content receives the composer). */
fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    CompositionLocalProvider(arrayOf(value), content, composer, changed)

@Suppress("UNCHECKED_CAST")
fun CompositionLocalProvider(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val c = composer as ComposerImpl
    c.startReplaceGroup(PROVIDER_KEY)
    c.provide(values.associate { it.compositionLocal to it.value })
    (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
    c.endReplaceGroup()
}

private const val PROVIDER_KEY = -1250185

/**
 * Runtime functions under their short (R8) names: A = Updater.set, D = updateChangedFlags,
 * p = currentCompositeKeyHash, w/t/u/s = mutableStateOf/IntStateOf/LongStateOf/FloatStateOf,
 * n = derivedStateOf, k = collectAsState, f = LaunchedEffect, c = DisposableEffect, h = SideEffect.
 */
object b_2 {
    /** Updater.set: applies setter to the current node with value (always: nothing is skipped). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        (setter as Function2<Any?, Any?, Any?>).invoke((composer as ComposerImpl).currentNode(), value)
    }

    @JvmStatic fun D(flags: Int): Int = flags
    @JvmStatic fun p(composer: Composer): Int = composer.compoundKeyHash
    @JvmStatic fun <T> w(value: T): StateCell<T> = mutableStateOf(value)
    @JvmStatic fun t(value: Int): IntStateCell = mutableIntStateOf(value)
    @JvmStatic fun u(value: Long): LongStateCell = mutableLongStateOf(value)
    @JvmStatic fun s(value: Float): FloatStateCell = mutableFloatStateOf(value)
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun n(calculation: Function0<*>): DerivedState<Any?> = DerivedState(calculation as () -> Any?)
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun k(flow: StateFlow<*>, composer: Composer): X_2<Any?> =
        collectInto(composer, flow as StateFlow<Any?>, flow.value, EmptyCoroutineContext) as X_2<Any?>
    /** LaunchedEffect(key, block). */
    @JvmStatic fun f(block: Function2<*, *, *>, composer: Composer, key: Any?) =
        effectSlot(composer, listOf(key)) { LaunchedEffectImpl(suspendBlock(block)) }
    /** DisposableEffect(key, effect). */
    @JvmStatic fun c(key: Any?, effect: Function1<*, *>, composer: Composer) =
        effectSlot(composer, listOf(key)) { DisposableEffectImpl(disposeBlock(effect)) }
    /** SideEffect(effect). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun h(effect: Function0<*>, composer: Composer) { (effect as () -> Any?).invoke() }
}
