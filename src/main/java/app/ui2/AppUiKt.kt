/*
 * Top-level helpers for several unrelated areas, all compiled into one multifile facade class.
 * Path data parsing runs from parsePathData through nextStart and getFloats to copyFloats, and
 * createPathFromString turns the resulting nodes into an android Path. durationOf and
 * millisDuration pack a duration into a Long, using the low bit to tell nanoseconds (0) from
 * milliseconds (1). cachedStyleEntry shares one static slot, StyleCacheEntry.cached, with every
 * caller. Several helpers pack two floats into one Long, x in the high 32 bits and y in the low 32
 * bits.
 */
@file:JvmMultifileClass
@file:JvmName("AppUiKt")

package app.ui2

import activityui.ActivityUiKt
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.G0
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.T_2
import animation.AnimateKt
import animation.Specs
import appstate.AppState
import appstate.DialogType
import appstate.RunState
import autofill.AndroidContentType
import autofill.ContentType
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import dialogs.DismissRestart
import dialogs.EffectLambda
import dialogs.ExpandableCardContent
import dialogs.ExpandableCardRestart
import dialogs.FlagLambda
import dialogs.SettingsContent
import dialogs.StartLambda
import dialogs.TopBarLambda
import dispatch.DispatchKt
import kotlin.time.DurationUnit
import engine.SaveLapLambda
import extras.ExtraDialogs
import fonts.FontResolver
import fonts.FontWeight
import foundationlayout.Arrangements
import foundationlayout.BoxKt
import foundationlayout.ColumnKt
import foundationlayout.InsetsKt
import foundationlayout.LayoutSupport
import foundationlayout.RowKt
import foundationlayout.SpacedBy
import foundationlayout.UnionInsets
import geometry.Bounds
import geometry.RoundedBounds
import hoverstate.HoverKt
import interactions.InteractionSource
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Collections
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.math.min
import kotlin.reflect.KClass
import lambdas.ComposableLambdas
import launcher.Launcher
import layoutcoords.LayoutCoords
import layoutcoords.LayoutCoordsKt
import lifecycleutil.StartedObserver
import mainscreen.ActionsLambda
import mainscreen.ActivityLambda
import mainscreen.ActivityResultLambda
import mainscreen.BannerLambda
import mainscreen.CallbackLambda
import app.settings.ComposeHelpers
import mainscreen.ContentLambda
import mainscreen.DelaySetter
import mainscreen.DismissActionLambda
import mainscreen.DrawLambda
import mainscreen.FabItem
import mainscreen.FabItemContent
import mainscreen.FabItemRestart
import mainscreen.FabMenuRestart
import mainscreen.InitialStateLambda
import mainscreen.LoadLambda
import mainscreen.MainActionLambda
import mainscreen.MainContent
import mainscreen.MainLambdas
import mainscreen.NavIconLambda
import mainscreen.ResetLambda
import mainscreen.StartCallback
import mainscreen.StateLambda
import mainscreen.ThemeColorDerivation
import mainscreen.TitleLambda
import mainscreen.TopBarRestart
import material.CardKt
import material.Elevation
import material.FabElevationKt
import material.FabKt
import material.ScaffoldKt
import material.SurfaceKt
import material.TextKt
import material.TopBarColorsKt
import material.TopBarKt
import mathutil.MathKt
import misc.RestartLambda
import models.ListModel
import models.ThemeDialogModel
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierKt
import modifiers.UiModifier
import navigation.NavKt
import paint.ColorHolder
import paint.PaintKt
import platformlocals.Locals
import prefsui.ContextFlagLambda
import presets.PresetLambda
import pressstate.InteractionKt
import results.ResultLambda
import saveable.SaveableKt
import screens.BrushContentLambda
import screens.ContextStateLambda
import screens.FabItemLambda
import screens.RowRestart
import shapes.RoundedShape
import shapes.ShapesKt
import shared.SharedKt
import slots.OpStack
import streams.BufferedSinkImpl
import streams.BufferedSourceImpl
import streams.Sink
import streams.SinkAdapter
import streams.SocketTimeout
import streams.Source
import streams.SourceAdapter
import streams.Timeout
import support.TripleLambda
import textlayout.TextAlignValue
import textmeasure.StyleCacheEntry
import textstyle.TextStyle
import theme.AppTheme
import theme.Fonts
import theme.ThemeColors
import theme.ThemeKt
import tls.TlsVersion
import transitions.TransitionsKt
import uinode.UiNodeSetters
import units.DensityData
import units.LayoutDir
import units.ScreenDensity
import vectorpath.PathNode
import viewtags.ViewTagHolder
import windowcompat.DecorFitsCompat
import windowsize.WidthSizeClass

/**
 * Suspends until the producer's channel closes, then runs block in the finally, so block also runs
 * when the waiting coroutine is cancelled. It must be called from the producer coroutine itself.
 */
public suspend fun awaitClose2(scope: ProducerScope<*>, block: () -> Unit) {
    // The producer scope object is also the coroutine's Job, so this identity check confirms that
    // the caller runs inside that producer.
    if (coroutineContext[Job.Key] !== scope) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        // The close handler resumes the continuation, so suspension ends when the channel is
        // closed. Cancellation throws out of here and still reaches the finally.
        suspendCancellableCoroutine<Unit> { cont -> (scope as SendChannel<*>).invokeOnClose { cont.resume(Unit) } }
    } finally {
        block.invoke()
    }
}

/**
 * Returns at once when the state is STARTED or later (so RESUMED also counts). Otherwise it
 * suspends with a StartedObserver that holds the continuation.
 */
public suspend fun awaitLifecycleStarted(lifecycle: androidx.lifecycle.Lifecycle) {
    if (lifecycle.currentState.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
        return
    }
    // Declared outside the try so the finally can remove the observer whether the wait resumes or
    // is cancelled. It stays null if the suspend block never ran.
    var observer: androidx.lifecycle.LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startedObserver = StartedObserver(cont)
            observer = startedObserver
            lifecycle.addObserver(startedObserver)
        }
    } finally {
        val added = observer
        if (added != null) {
            lifecycle.removeObserver(added)
        }
    }
}

/**
 * Class 2 is checked first and gives 840f, class 1 gives 600f, and anything else gives 0f. For
 * example, a size class matching only 1 yields 600f.
 */
public fun widthBreakpoint(sizeClass: Int): Float =
    if (WidthSizeClass.isClass(sizeClass, 2)) 840f else if (WidthSizeClass.isClass(sizeClass, 1)) 600f else 0f

public fun Sink.wrapFlow(): BufferedSinkImpl = BufferedSinkImpl(this)

public fun Source.wrapChannel(): BufferedSourceImpl = BufferedSourceImpl(this)

/**
 * Returns a new array of exactly end elements and copies min(end, cur.size) values into it; any
 * extra slots stay 0f. For example, end = 2 with a five-element cur keeps the first two values. A
 * negative end throws IllegalArgumentException.
 */
public fun copyFloats(end: Int, cur: FloatArray): FloatArray {
    if (end < 0) {
        throw IllegalArgumentException()
    }
    val length = cur.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val copyLength = min(end, length)
    val array1 = FloatArray(end)
    System.arraycopy(cur, 0, array1, 0, copyLength)
    return array1
}

/**
 * Cuts the string into segments that each begin at a command letter. The first character of a
 * segment is the command and the rest are its numbers. For example, "M10,20L30,40" gives nodes
 * ('M', [10, 20]) and ('L', [30, 40]). An empty string gives an empty array.
 */
public fun parsePathData(data: String): Array<PathNode> {
    var start = 0
    var end = 1
    val list = ArrayList<PathNode>()
    while (end < data.length) {
        end = nextStart(data, end)
        val s = data.substring(start, end).trim { it <= ' ' }
        if (s.isNotEmpty()) {
            val `val` = getFloats(s)
            list.add(PathNode(s[0], `val`))
        }
        start = end
        end += 1
    }
    // Adds a final lone command letter that the loop never emits. In "M1,1z" the loop stops with
    // start at the 'z' (index 4), so 'z' is added with no numbers. A one-character string such as
    // "z" also ends up here.
    if (end - start == 1 && start < data.length) {
        list.add(PathNode(data[start], FloatArray(0)))
    }
    return list.toTypedArray()
}

// Advances to the next command letter; 'e' and 'E' belong to exponents.
private fun nextStart(s: String, end: Int): Int {
    var index = end
    while (index < s.length) {
        val c = s[index]
        // The product is zero or negative only when c lies between 'A' and 'Z' inclusive (or
        // between 'a' and 'z'), so this tests for a letter without calling a library function.
        if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
            break
        }
        index++
    }
    return index
}

/**
 * Parses the numbers after the command letter at index 0; 'z' and 'Z' take none. A number ends at
 * a space, at a comma, at a '-' that does not follow an exponent, or at a second '.'. For example,
 * "L-1.5.5-2" gives [-1.5, 0.5, -2].
 */
private fun getFloats(s: String): FloatArray {
    if (s[0] == 'z' || s[0] == 'Z') {
        return FloatArray(0)
    }
    try {
        // Each number uses at least one character, so the string length is an upper bound on the
        // count. The final copyFloats call trims the array to the real count.
        val results = FloatArray(s.length)
        var count = 0
        var start = 1
        val length = s.length
        while (start < length) {
            var isExponential = false
            var secondDot = false
            var endOfNumber = false
            var endWithNegOrDot = false
            var currentIndex = start
            while (currentIndex < s.length) {
                // The exponent flag lives for one character only, so in "1e-5" the '-' right after
                // 'e' stays part of the number.
                val isPrevExponential = isExponential
                isExponential = false
                when (s[currentIndex]) {
                    ' ' -> endOfNumber = true
                    'E', 'e' -> isExponential = true
                    ',' -> endOfNumber = true
                    '-' -> if (currentIndex != start && !isPrevExponential) {
                        endOfNumber = true
                        endWithNegOrDot = true
                    }
                    '.' -> if (!secondDot) {
                        secondDot = true
                    } else {
                        endOfNumber = true
                        endWithNegOrDot = true
                    }
                }
                if (endOfNumber) {
                    break
                }
                currentIndex++
            }
            // Skips empty tokens, such as the gap between a comma and a following space.
            if (start < currentIndex) {
                results[count++] = s.substring(start, currentIndex).toFloat()
            }
            // A number that ended at '-' or '.' does not consume that character, because it begins
            // the next number. Any other separator is skipped.
            start =
                if (endWithNegOrDot) {
                    currentIndex
                } else {
                    currentIndex + 1
                }
        }
        return copyFloats(count, results)
    } catch (e: NumberFormatException) {
        // The message includes the offending segment so the bad token can be located.
        throw RuntimeException("error in parsing \"$s\"", e)
    }
}

/**
 * Errors from parsePathData occur outside the try and propagate unchanged. Only RuntimeExceptions
 * thrown while building the Path are wrapped with the whole data string.
 */
public fun createPathFromString(data: String): Path {
    val path = Path()
    val node = parsePathData(data)
    try {
        PathNode.toPath(node, path)
        return path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $data", e)
    }
}

@Suppress("UNCHECKED_CAST")
public fun copyPathNodes(nodes: Array<PathNode>): Array<PathNode> {
    val copy = arrayOfNulls<PathNode>(nodes.size)
    for (i in 0 until nodes.size) {
        copy[i] = PathNode(nodes[i])
    }
    return copy as Array<PathNode>
}

/**
 * Returns true when the strings are equal. It also returns true when current is a single
 * parenthesised group spanning the whole string and its trimmed interior equals signature. For
 * example, "( abc )" matches "abc". "(a)(b)" fails because depth returns to 0 before the last
 * character, and "(a" fails because it ends with depth 1.
 */
public fun matchesSignature(current: String, signature: String?): Boolean {
    if (current == signature) {
        return true
    }
    if (current.isEmpty()) {
        return false
    }
    var depth = 0
    var i = 0
    while (i < current.length) {
        val char = current[i]
        if (i == 0 && char != '(') {
            return false
        }
        if (char == '(') {
            depth++
        } else if (char == ')') {
            depth--
            if (depth == 0 && i != current.length - 1) {
                return false
            }
        }
        i++
    }
    if (depth != 0) {
        return false
    }
    return current.substring(1, current.length - 1).trim().toString() == signature
}

// Encodes a millisecond value: shifted left with the low bit set.
public fun millisDuration(value: Long): Long = (value shl 1) + 1L

/**
 * Maps Java's protocol names to the enum. Any other name, including differences in case, throws
 * IllegalArgumentException.
 */
public fun tlsVersionForJavaName(javaName: String): TlsVersion =
    when (javaName) {
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.3" -> TlsVersion.TLS_1_3
        "TLSv1" -> TlsVersion.TLS_1_0
        "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }

/**
 * A non-empty collection gives a newline, then each element on its own indented line with a comma
 * between elements, then "},". An empty collection gives " }".
 */
public fun joinWithIndent(collection: Collection<*>): String =
    if (!collection.isEmpty()) collection.joinToString(",\n", "\n", "\n").prependIndent() + "}," else " }"

/**
 * The previous entry is reused only when the direction and the font resolver are the same
 * instances, the resolved style is equal, and the density value matches.
 */
public fun cachedStyleEntry(
    previous: StyleCacheEntry?,
    direction: LayoutDir,
    style: TextStyle,
    density: ScreenDensity,
    fontResolver: FontResolver,
): StyleCacheEntry {
    if (previous != null && direction === previous.direction &&
        SharedKt.resolveStyle(style, direction) == previous.style &&
        density.density() == previous.densityData.density && fontResolver === previous.fontResolver
    ) {
        return previous
    }
    // This is a second chance: one static slot shared by all callers that holds the most recently
    // built entry.
    val cached = StyleCacheEntry.cached
    if (cached != null && direction === cached.direction &&
        SharedKt.resolveStyle(style, direction) == cached.style &&
        density.density() == cached.densityData.density && fontResolver === cached.fontResolver
    ) {
        return cached
    }
    val resolved = SharedKt.resolveStyle(style, direction)
    val densityValue = density.density()
    val fontScale = density.fontScale()
    val densityData = DensityData(densityValue, fontScale)
    val entry = StyleCacheEntry(direction, resolved, densityData, fontResolver)
    // Replaces the shared entry, so the next caller with matching inputs gets this instance.
    StyleCacheEntry.cached = entry
    return entry
}

@Suppress("UNCHECKED_CAST")
public fun contentTypeHints(contentType: ContentType): Array<String> =
    ((contentType as AndroidContentType).hints as Collection<String>).toTypedArray()

public fun KClass<*>.toJavaClass(): Class<*> = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass

/**
 * For a primitive class this returns its wrapper. For example, Int::class has jClass "int" and
 * gives java.lang.Integer. Non-primitive classes come back unchanged.
 */
public fun KClass<*>.getBoxedJavaClass(): Class<*> {
    val jClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass
    }
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    }
}

/**
 * Creates the holder at most once per view and stores it under R.id.view_tag_holder, so later
 * calls return the same instance.
 */
public fun getOrCreateTagHolder(view: View): ViewTagHolder {
    var tag = view.getTag(R.id.view_tag_holder) as ViewTagHolder?
    if (tag == null) {
        tag = ViewTagHolder()
        view.setTag(R.id.view_tag_holder, tag)
    }
    return tag
}

/**
 * Returns true only when the error has a cause and its message contains "getsockname failed".
 */
public fun isGetsocknameError(error: AssertionError): Boolean {
    val cause = error.cause
    var result = false
    if (cause != null) {
        val message = error.message
        if (if (message != null) message.contains("getsockname failed") else false) {
            result = true
        }
    }
    return result
}

/**
 * Requires the x and y halves of the top-start radius to have identical float bits and every
 * corner to equal that Long. Because the test compares bits, 0f and -0f count as different.
 */
public fun RoundedBounds.isUniformCornerRadius(): Boolean {
    val radius = topStartCornerRadius
    return (radius ushr 32) == (radius and 4294967295L) && radius == topEndCornerRadius &&
        radius == bottomEndCornerRadius && radius == bottomStartCornerRadius
}

/**
 * Resolves against the application context's files directory, so any Context gives the same path,
 * for example files/datastore/settings.preferences_pb.
 */
public fun Context.getDataStoreFile(name: String): File =
    File(applicationContext.filesDir, "datastore/$name.preferences_pb")

public fun composeResources(composer: k): Resources {
    val localConfiguration = AndroidCompositionLocals_androidKt.a
    val composerImpl = composer as o_2
    composerImpl.k(localConfiguration)
    return (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).resources
}

/**
 * Uses the helper for SDK 35 and later, the helper for SDK 30 to 34, and on older versions edits
 * systemUiVisibility directly. There, fitting clears the masked bits and not fitting sets them.
 */
public fun setDecorFitsSystemWindows(window: Window, decorFits: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 35) {
        DecorFitsCompat.setApi35(window, decorFits)
    } else if (sdk >= 30) {
        DecorFitsCompat.setApi30(window, decorFits)
    } else {
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (decorFits) flags and 0x700.inv() else flags or 0x700
    }
}

/**
 * Writes into the object slots of the topmost op. The base is objectArgsSize minus that op's
 * objectCount. For example, with size 10 and count 3, offsets 0 to 2 map to indices 7 to 9. The
 * stack must not be empty.
 */
public fun setObjectArg(stack: OpStack, offset: Int, value: Any?) {
    stack.objectArgs[stack.objectArgsSize - stack.ops[stack.opsSize - 1].objectCount + offset] = value
}

/**
 * Both writes use the same base as setObjectArg, so each offset refers to the topmost op's slots.
 */
public fun setObjectArgs(stack: OpStack, offset: Int, value: Any?, offset2: Int, value2: Any?) {
    val base = stack.objectArgsSize - stack.ops[stack.opsSize - 1].objectCount
    val args = stack.objectArgs
    args[offset + base] = value
    args[base + offset2] = value2
}

/**
 * The inner adapter writes to the socket's output stream, and the outer adapter wraps it. Both
 * layers share one SocketTimeout.
 */
public fun socketSink(socket: Socket): SinkAdapter {
    val timeout = SocketTimeout(socket)
    val outputStream = socket.getOutputStream()
    val sink = SinkAdapter(1, outputStream, timeout)
    return SinkAdapter(0, timeout, sink)
}

public fun contentTypeOf(hint: String): AndroidContentType {
    val set = Collections.singleton(hint)
    return AndroidContentType(set)
}

public fun InputStream.inputSource(): SourceAdapter = SourceAdapter(this, Timeout())

/**
 * Built in the same layers as socketSink: an adapter over the input stream, wrapped by a second
 * adapter, both sharing one SocketTimeout.
 */
public fun socketSource(socket: Socket): SourceAdapter {
    val timeout = SocketTimeout(socket)
    val inputStream = socket.getInputStream()
    val source = SourceAdapter(inputStream, timeout)
    return SourceAdapter(timeout, source)
}

public fun defaultDensity(): DensityData = DensityData(1f, 1f)

/**
 * Creates the coroutine without interception and then intercepts it, so it starts on its
 * dispatcher with Unit. If creating or starting it throws, completion receives the failure and the
 * exception is rethrown.
 */
public fun startCoroutineCancellable(
    block: suspend Continuation<Any?>.() -> Any?,
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
) {
    try {
        DispatchKt.resumeCancellable(block.createCoroutineUnintercepted(receiver, completion).intercepted(), Unit)
        return
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * Looks the attribute up in the platform's Animation_Activity style and returns -1 when it is
 * absent. The array is recycled after the single read.
 */
public fun resolveAnimationResource(context: Context, attr: Int): Int {
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}

/**
 * Units up to SECONDS convert straight to nanoseconds, shifted left so the low bit 0 marks
 * nanoseconds. Any Int of at most seconds fits: Int.MAX_VALUE seconds is about 2.1e18 ns. Larger
 * units go to the Long overload.
 */
public fun durationOf(value: Int, unit: DurationUnit): Long {
    val duration: Long
    if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
        duration = UiExtras.convertUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
    } else {
        duration = durationOf(value.toLong(), unit)
    }
    return duration
}

/**
 * Values within the fixed nanosecond limit, converted into unit, are stored as nanoseconds. For
 * example, 5 seconds becomes 5_000_000_000 ns, shifted to 10_000_000_000. Larger values fall back
 * to clamped milliseconds with the low bit set.
 */
public fun durationOf(value: Long, unit: DurationUnit): Long {
    val nanos = DurationUnit.NANOSECONDS
    val maxInUnit = UiExtras.convertUnit(4611686018426999999L, nanos, unit)
    if (-maxInUnit <= value && value <= maxInUnit) {
        return UiExtras.convertUnit(value, unit, nanos) shl 1
    }
    return millisDuration(
        UiExtras.convertUnitClamped(value, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L),
    )
}

// Maps the top-left and bottom-right corners of the local bounds to root coordinates.
public fun boundsInRoot(coords: LayoutCoords): Bounds {
    val bounds = LayoutCoordsKt.localBounds(coords)
    // Each corner is packed as float bits, x high and y low. The mask stops sign extension of the
    // y bits from overwriting the x half.
    val topLeft = coords.toRoot(
        (bounds.left.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xffffffffL),
    )
    val bottomRight = coords.toRoot(
        (bounds.right.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xffffffffL),
    )
    return Bounds(
        Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt()),
    )
}

// The corner radius is packed as two float bit patterns (x high, y low) and shared by all corners.
public fun cornerRadius(
    topStart: Float,
    topEnd: Float,
    bottomEnd: Float,
    bottomStart: Float,
    topStartX: Float,
    topStartY: Float,
): RoundedBounds {
    // The mask keeps a negative y bit pattern from filling the upper 32 bits with sign-extended
    // ones.
    val radius = (topStartX.toRawBits().toLong() shl 32) or (topStartY.toRawBits().toLong() and 4294967295L)
    return RoundedBounds(topStart, topEnd, bottomEnd, bottomStart, radius, radius, radius, radius)
}

/**
 * Unpacks the Long into its x and y floats and repacks them through the other overload, so every
 * corner gets the same bits as topStartRadius.
 */
public fun cornerRadius(
    topStart: Float,
    topEnd: Float,
    bottomEnd: Float,
    bottomStart: Float,
    topStartRadius: Long,
): RoundedBounds = cornerRadius(
    topStart, topEnd, bottomEnd, bottomStart,
    Float.fromBits((topStartRadius shr 32).toInt()),
    Float.fromBits((topStartRadius and 4294967295L).toInt()),
)
