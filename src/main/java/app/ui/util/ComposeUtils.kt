/*
 * A grab bag of top-level helpers that the compiler merges with other files sharing the
 * ComposeUtils facade name. The groups are largely independent: SQLite column lookup, byte
 * escaping, zip scanning, media type parsing, bitmap sizing, modifier-chain semantics search, span
 * styling for text, a lazy grid composable, text selection anchor math, future and coroutine
 * bridging, and WorkManager cancellation. Several helpers share one convention: two 32-bit values
 * packed into a Long, with the first value in the high half and the second in the low half.
 * packTextRange builds such values, coerceTextRange clamps them, and the selection helpers and
 * containsPosition unpack them with shr 32 and and 0xffffffffL.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewParent
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.datastore.preferences.protobuf.ByteString
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.impl.WorkDatabase
import activitylocals.LocalBackDispatcherOwnerSource
import app.MainActivity
import app.state.AppState
import app.theme.LocalAppColors
import app.ui.components.AddStopwatchOrTimerSheetContent
import app.ui.components.BannerAd
import app.ui.components.CheckForUpdatesContent
import app.ui.components.MainScreenContent
import app.ui.components.MainTopBar
import app.ui.components.SelectOptionDialogContent
import app.ui.components.SheetDragHandle
import app.ui.components.StopwatchControls
import app.ui.components.TimerActionCardContent
import app.ui.components.TimerPickerContent
import app.ui.components.TimerProgressRing
import app.ui.components.bannerAdEffects
import app.ui.components.dismissSheet
import app.ui.components.isLandscape
import app.ui.components.lapListItems
import app.ui.components.rememberBannerAdViewModel
import app.viewmodel.LikeUsViewModel
import com.google.common.util.concurrent.ListenableFuture
import dragdrop.DropTargetNode
import fontvariation.TypefacePaint
import fontvariation.VariationSettings
import androidx.concurrent.futures.CallbackToFutureAdapter
import intl.LocaleListValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.suspendCancellableCoroutine
import lazygrid.GridBeyondBoundsState
import lazygrid.GridContentScope
import lazygrid.GridIntervalContent
import lazygrid.GridItemProvider
import lazygrid.GridMeasurePolicy
import lazygrid.GridSemanticState
import lazygrid.GridSlots
import lazygrid.GridState
import lifecycleeffects.ObserverEffectResult
import lifecycleeffects.ObserverEffectScope
import lifecycleeffects.ResumeEffectResult
import lifecycleeffects.ResumeEffectScope
import lifecycleeffects.registerObserverEffects
import lifecycleeffects.registerResumeEffects
import mediatype.ParsedMediaType
import multidex.CentralDirectory
import nodevector.NodeVector
import preconditions.Preconditions
import semantics.SemanticsConfig
import semantics.SemanticsTreeNode
import androidx.sqlite.SQLiteStatement
import textselection.BoundaryFunction
import textselection.HandleCrossStatus
import textselection.SelectableTextInfo
import textselection.SelectionAnchorInfo
import textselection.SelectionLayoutState
import textselection.TextSelectionRange
import uilocals.LocalLayerContext
import uilocals.LocalScrollCaptureActive
import uimodifier.ModifierNode
import uinode.DelegatingModifierNode
import uinode.NodeUtils
import uinode.SemanticsNodeModifier
import uinode.UiLayoutNode
import work.LaunchFutureResolver
import androidx.work.Logger
import workimpl.FutureCompletionRunnable
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.Processor
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.zip.ZipException
import kotlin.coroutines.CoroutineContext
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Resolves a column by exact name, then by the backquoted name, and, only on SDK N_MR1 or lower,
 * by a suffix match; it returns -1 when every step fails.
 */
fun SQLiteStatement.getColumnIndex(name: String): Int {
    var index = columnIndexOf(name)
    if (index < 0) {
        index = columnIndexOf("`$name`")
        if (index < 0) {
            // Resets index to -1 so that a failed suffix search still returns -1, whatever
            // negative value columnIndexOf gave.
            index = -1
            // Fall back to column names ending with ".name" or ".name`".
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
                val columnCount = getColumnCount()
                val dotName = ".$name"
                val quotedDotName = ".$name`"
                for (i in 0 until columnCount) {
                    val columnName = getColumnName(i)
                    // The length check asks for at least one character before the dot, so for name
                    // "id" the column "t.id" (4 chars) matches but ".id" (3 chars) does not. The
                    // second branch accepts a backquoted form such as "`t.id`".
                    if (columnName.length >= name.length + 2 && (columnName.endsWith(dotName)
                                || columnName[0] == '`' && columnName.endsWith(quotedDotName))
                    ) {
                        index = i
                        break
                    }
                }
            }
        }
    }
    return index
}

/**
 * Linear scan with case-sensitive String equality; the first of any duplicate column names wins.
 */
fun SQLiteStatement.columnIndexOf(name: String): Int {
    val columnCount = getColumnCount()
    for (i in 0 until columnCount) {
        if (name == getColumnName(i)) {
            return i
        }
    }
    return -1
}

/**
 * Builds a C-style escaped string: quotes, backslash and control characters get named escapes,
 * printable ASCII 32..126 is copied as is, and every other byte becomes a three-digit octal
 * escape.
 */
fun escapeBytes(bytes: ByteString): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        // byteAt returns a signed byte, so bytes above 127 arrive here as negative Ints and always
        // reach the octal branch.
        val value = bytes.byteAt(i).toInt()
        when (value) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                if (value in 32..126) {
                    builder.append(value.toChar())
                } else {
                    // Octal escape
                    builder.append('\\')
                    // Each digit takes its bits with ushr and a mask, then adds 48 to get the
                    // ASCII digit. For byte -1 (0xFFFFFFFF as Int) this gives 3, 7, 7, so the
                    // output is \377. The mask of 3 on the top digit drops the sign-extended bits.
                    builder.append(((value ushr 6 and 3) + 48).toChar())
                    builder.append(((value ushr 3 and 7) + 48).toChar())
                    builder.append(((value and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Scans backward from the end of the file for the signature that the error message calls the End
 * Of Central Directory signature. It then reads the central directory size and offset that follow
 * it.
 */
@Throws(IOException::class)
fun findCentralDirectory(file: RandomAccessFile): CentralDirectory {
    val length = file.length()
    // The first candidate position sits 22 bytes before the end. For a 100-byte file the scan
    // starts at 78 and, because searchLimit is negative, runs down to 0.
    var position = length - 22L
    var stopPosition = 0L
    if (position < 0L) {
        throw ZipException("File too short to be a zip file: " + file.length())
    }
    // For large files the scan stops 65558 bytes before the end instead of at 0, which bounds how
    // many seeks a missing signature costs.
    val searchLimit = length - 65558L
    if (searchLimit >= 0L) {
        stopPosition = searchLimit
    }
    // RandomAccessFile.readInt reads big-endian, so the constant is byte-reversed to match the
    // little-endian bytes stored in the file.
    val signature = Integer.reverseBytes(101010256)
    do {
        file.seek(position)
        if (file.readInt() == signature) {
            // Skips four 2-byte fields between the signature and the size field.
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            val directory = CentralDirectory()
            // Each 32-bit field is byte-reversed back to little-endian and masked to an unsigned
            // Long, so values at or above 2^31 do not become negative.
            directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
            directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
            return directory
        }
        position -= 1L
    } while (position >= stopPosition)
    throw ZipException("End Of Central Directory signature not found")
}

/**
 * Parses "type/subtype; name=value..." with the two ParsedMediaType patterns and returns the
 * lowercased type and subtype, plus the parameters as a flat array in the order name, value, name,
 * value.
 */
fun String.toParsedMediaType(): ParsedMediaType {
    val typeSubtype = ParsedMediaType.TYPE_SUBTYPE.matcher(this)
    require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
    // Lowercasing uses Locale.US so that the result does not depend on the device locale.
    val type = typeSubtype.group(1).lowercase(Locale.US)
    val subtype = typeSubtype.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = ArrayList<String?>()
    val parameter = ParsedMediaType.PARAMETER.matcher(this)
    var start = typeSubtype.end()
    // Each pass anchors the PARAMETER matcher at the end of the previous match, so any text it
    // cannot match raises an IllegalArgumentException instead of being skipped.
    while (start < length) {
        parameter.region(start, length)
        require(parameter.lookingAt()) {
            "Parameter is not formatted correctly: \"${substring(start)}\" for: \"$this\""
        }
        val name = parameter.group(1)
        // A match without a name still moves start forward but adds nothing to the array, so the
        // names and values stay paired.
        if (name == null) {
            start = parameter.end()
            continue
        }
        var value = parameter.group(2)
        // Group 2 is tried first and group 3 is the fallback. A group 2 value wrapped in single
        // quotes is unwrapped only when it is longer than 2, so "'abc'" becomes "abc" but "''" is
        // kept as is.
        if (value == null) {
            value = parameter.group(3)
        } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
            value = value.substring(1, value.length - 1)
        }
        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(value)
        start = parameter.end()
    }
    val parameters = parameterNamesAndValues.toTypedArray()
    return ParsedMediaType(this, type, subtype, parameters)
}

/**
 * Returns the bitmap's byte size and throws IllegalStateException on a recycled bitmap. When
 * allocationByteCount throws, it estimates the size from the config instead.
 */
fun Bitmap.getAllocationSize(): Int =
    if (isRecycled) {
        throw IllegalStateException("Cannot obtain size for recycled bitmap: $this " +
                "[$width x $height] + $config")
    } else {
        try {
            allocationByteCount
        } catch (e: Exception) {
            // Estimated bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for
            // RGBA_F16 on O and later, 4 otherwise. A 100x50 RGB_565 bitmap gives 100 * 50 * 2 =
            // 10000.
            val bytesPerPixel = when (config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && config == Bitmap.Config.RGBA_F16) 8 else 4
            }
            width * height * bytesPerPixel
        }
    }

/**
 * Same lookup as getColumnIndex, but a miss throws IllegalArgumentException listing every column
 * name, joined with ", ".
 */
fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    val index = stmt.getColumnIndex(name)
    if (index >= 0) {
        return index
    }
    val columnCount = stmt.getColumnCount()
    val columnNames = ArrayList<String>(columnCount)
    for (i in 0 until columnCount) {
        columnNames.add(stmt.getColumnName(i))
    }
    val availableColumns = columnNames.joinToString()
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$availableColumns]")
}

/** Finds the first semantics node of [layoutNode] that merges its descendants. */
fun outerMergingSemantics(layoutNode: UiLayoutNode): SemanticsNodeModifier? {
    // Callers must pass a node whose modifier chain has a head, because of the !! below.
    var head: ModifierNode? = layoutNode.nodes.head
    var result: ModifierNode? = null
    // aggregateChildKindSet holds the kind bits of this node and everything after it in the chain,
    // so a clear bit 8 lets the whole search be skipped.
    if ((head!!.aggregateChildKindSet and 8) != 0) {
        search@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var node: ModifierNode? = head
                var stack: NodeVector? = null
                // Depth-first walk over a node and its delegates. A node with exactly one delegate
                // carrying bit 8 is followed in place through continue. The stack is created only
                // when two or more such delegates appear, and it then holds the current node and
                // each extra delegate.
                while (node != null) {
                    // A SemanticsNodeModifier that does not merge descendants ends this branch;
                    // its delegates are not searched, and the walk pops the next node from the
                    // stack.
                    if (node is SemanticsNodeModifier) {
                        if (node.shouldMergeDescendantSemantics()) {
                            result = node
                            break@search
                        }
                    } else if ((node.kindSet and 8) != 0 && node is DelegatingModifierNode) {
                        var delegate: ModifierNode? = node.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (node != null) {
                                        stack.add(node)
                                        node = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    node = NodeUtils.popOrNull(stack)
                }
            }
            // Stops walking down the chain once no later node carries bit 8.
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    return result as SemanticsNodeModifier?
}


/**
 * True only on API O and later when the config is HARDWARE; on older SDKs the HARDWARE constant is
 * never read.
 */
fun isHardware(config: Bitmap.Config): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
}

/**
 * Wraps a coroutine started on context with CoroutineStart.DEFAULT as a ListenableFuture through
 * CallbackToFutureAdapter; LaunchFutureResolver launches block and connects its outcome to the
 * future.
 */
fun <T> launchFuture(context: CoroutineContext, block: suspend CoroutineScope.() -> T): ListenableFuture<T> {
    val start = CoroutineStart.DEFAULT
    return CallbackToFutureAdapter.getFuture(LaunchFutureResolver(context, start, block))
}

/**
 * Converts a line height to pixels. Sp values are used as is up to a 1.05 font scale; above that
 * they are scaled by the ratio to the context font size. Em values are always scaled by that
 * ratio. Any other unit type gives NaN.
 */
fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
    val type = lineHeight.type
    val ratio: Float
    if (type == TextUnitType.Sp) {
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        // Above a 1.05 font scale, the sp line height keeps its ratio to the font size. If
        // contextFontSize converts to 16sp and lineHeight is 24sp, the ratio is 1.5, so a 32px
        // context font yields 48px.
        val contextFontSizeSp = with(density) { contextFontSize.toSp() }
        ratio = lineHeight.value / contextFontSizeSp.value
    } else {
        if (type != TextUnitType.Em) {
            return Float.NaN
        }
        // For Em the value is already the ratio: 1.5em with a 20px context font gives 30px.
        ratio = lineHeight.value
    }
    return ratio * contextFontSize
}

/**
 * Color.Unspecified adds no span, so the text keeps its inherited color.
 */
fun setColor(spannable: Spannable, color: Color, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sp becomes an AbsoluteSizeSpan in rounded pixels, with the dip flag false, and Em becomes a
 * RelativeSizeSpan. Any other unit type adds no span.
 */
fun setFontSize(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        spannable.setSpan(AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (type == TextUnitType.Em) {
        spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Returns a Typeface with the variation settings applied, by letting a Paint derive it. Below API
 * O, with a null typeface, or with empty settings, the input is returned unchanged.
 */
fun setFontVariationSettings(typeface: Typeface?, variationSettings: VariationSettings, context: Context): Typeface? {
    var result = typeface
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (typeface == null) {
            result = null
        } else {
            val settings = variationSettings.settings
            if (!settings.isEmpty()) {
                // The Paint is kept per thread and created on first use, so concurrent callers
                // never share one Paint and calls on the same thread reuse it.
                val threadLocalPaint = TypefacePaint.threadLocalPaint
                var paint = threadLocalPaint.get()
                if (paint == null) {
                    paint = Paint()
                    threadLocalPaint.set(paint)
                }
                // Clears the settings left by the previous call on this thread before setting the
                // typeface, so the derived typeface starts from the plain input.
                paint.fontVariationSettings = null
                paint.typeface = typeface
                val density = Density(context)
                // The settings are joined with joinToString's default ", " separator into one
                // settings string, each entry resolved against the context's Density.
                paint.fontVariationSettings = settings.joinToString { it.toVariationString(density) }
                result = paint.typeface
            }
        }
    }
    return result
}

/**
 * A null locale list adds no span; otherwise every locale's platformLocale goes, in order, into
 * one LocaleSpan.
 */
fun setLocaleList(spannable: Spannable, localeList: LocaleListValue?, start: Int, end: Int) {
    if (localeList != null) {
        val locales = localeList.map { it.platformLocale }.toTypedArray()
        spannable.setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Formats with one decimal place, rounding half up: 2.345 becomes 23.45, which floors to 23 and
 * becomes "2.3". NaN and the infinities get fixed strings.
 */
fun formatNumber(number: Float): String {
    return when {
        number.isNaN() -> "NaN"
        number.isInfinite() -> if (number < 0) "-Infinity" else "Infinity"
        else -> {
            val decimals = maxOf(1, 0)
            val factor = 10.0.pow(decimals).toFloat()

            val rounded = (number * factor).let { value ->
                val intPart = floor(value).toInt()
                // floor keeps half-up rounding correct for negatives: -2.35 gives -23.5, floor -24
                // and fraction 0.5, so the result is -23 and the output "-2.3".
                if (value - intPart >= 0.5f) intPart + 1 else intPart
            } / factor

            val formatted = if (decimals > 0) rounded.toString() else rounded.toInt().toString()
            formatted
        }
    }
}

@Composable
fun LazyGridLayout(
    modifier: Modifier,
    state: GridState,
    slots: GridSlots,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: GridContentScope.() -> Unit
) {
    // rememberUpdatedState lets the derived states below read the newest content lambda without
    // rebuilding the remembered block on every recomposition.
    val latestContent = rememberUpdatedState(content)
    // Recomputes the interval content and item provider only when the content lambda instance or
    // state changes. The referential equality policy treats each new object as a change. The block
    // returns a property reference, so callers always read the current provider.
    val itemProviderLambda = remember(state) {
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            GridIntervalContent(latestContent.value)
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            GridItemProvider(state, intervalContentState.value)
        }
        itemProviderState::value
    }
    val semanticState = remember(state, false) { GridSemanticState(state) }
    val coroutineScope = rememberCoroutineScope()
    val layerContext = LocalLayerContext.current
    // Sticky items get a placement only while scroll capture is not active.
    val stickyItemsPlacement = if (!LocalScrollCaptureActive.current) {
        androidx.compose.foundation.lazy.layout.f0_2.a
    } else {
        null
    }
    // The measure policy is rebuilt whenever any key changes, including the layer context and both
    // arrangements.
    val measurePolicy = remember(
        state, slots, contentPadding, false, true, horizontalArrangement, verticalArrangement, layerContext
    ) {
        GridMeasurePolicy(
            state,
            contentPadding,
            itemProviderLambda,
            slots,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            layerContext,
            stickyItemsPlacement
        )
    }
    val orientation = Orientation.Vertical
    // The beyond-bounds modifier and its state exist only while user scrolling is enabled;
    // otherwise plain Modifier is used.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { GridBeyondBoundsState(state) }
        Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, false, orientation)
    } else {
        Modifier
    }
    // Modifier order matters: remeasurement and layout-await hooks come first, then semantics,
    // beyond-bounds, item animation, and finally the scrolling container with the given fling and
    // overscroll.
    LazyLayout(
        itemProvider = itemProviderLambda,
        modifier = modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, false)
            .then(beyondBoundsModifier)
            .then(state.itemAnimator.modifier)
            .scrollingContainer(
                state,
                orientation,
                userScrollEnabled,
                false,
                flingBehavior,
                state.internalInteractionSource,
                false,
                overscrollEffect
            ),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy
    )
}

/**
 * Builds a semantics tree node from the first SemanticsNodeModifier found, using the same chain
 * and delegate walk as outerMergingSemantics but without requiring the merge flag.
 */
fun createSemanticsNode(layoutNode: UiLayoutNode, mergingEnabled: Boolean): SemanticsTreeNode {
    var head: ModifierNode? = layoutNode.nodes.head
    var result: ModifierNode? = null
    if ((head!!.aggregateChildKindSet and 8) != 0) {
        search@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var node: ModifierNode? = head
                var stack: NodeVector? = null
                while (node != null) {
                    if (node is SemanticsNodeModifier) {
                        // Unlike outerMergingSemantics, any SemanticsNodeModifier ends the search,
                        // so the first one in walk order is used.
                        result = node
                        break@search
                    }
                    if ((node.kindSet and 8) != 0 && node is DelegatingModifierNode) {
                        var delegate: ModifierNode? = node.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (node != null) {
                                        stack.add(node)
                                        node = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    node = NodeUtils.popOrNull(stack)
                }
            }
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    // Throws if the layout node has no semantics modifier in its chain, so callers must pass only
    // such nodes.
    val outerSemantics = result!! as SemanticsNodeModifier
    // When the node has no collapsed semantics, an empty SemanticsConfig is used.
    val config = layoutNode.collapsedSemantics() ?: SemanticsConfig()
    return SemanticsTreeNode((outerSemantics as ModifierNode).node, mergingEnabled, layoutNode, config)
}

/**
 * Packs start into the high 32 bits and end into the low 32 bits: start 3 and end 7 give (3 shl
 * 32) or 7. Negative values raise an IllegalArgumentException.
 */
fun packTextRange(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        Preconditions.throwIllegalArgumentException("start and end cannot be negative. [start: $start, end: $end]")
    }
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Writes a presence marker, 1 followed by the object's data or just 0 for null, so the reader must
 * read that Int before deciding whether to read the object.
 */
fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
    } else {
        parcel.writeInt(0)
    }
}

/**
 * Moves both handles to the boundaries that boundaryFunction gives around their raw offsets and
 * keeps the crossed flag. currentInfo is cast unchecked, so it must be a SelectableTextInfo.
 */
fun adjustToBoundaries(layout: SelectionLayoutState, boundaryFunction: BoundaryFunction): TextSelectionRange {
    val isCrossed = layout.crossStatus() == HandleCrossStatus.CROSSED
    val info = layout.currentInfo as SelectableTextInfo
    return TextSelectionRange(
        anchorOnBoundary(info, isCrossed, true, boundaryFunction),
        anchorOnBoundary(info, isCrossed, false, boundaryFunction),
        isCrossed
    )
}

/**
 * Hit-tests a root-relative position against the target's laid-out bounds, with all edges
 * inclusive. It returns false while the node or its inner coordinator is detached.
 */
fun containsPosition(target: DropTargetNode, position: Long): Boolean {
    if (!target.node.isAttached) {
        return false
    }
    val coordinator = NodeUtils.requireLayoutNode(target).nodes.innerCoordinator
    if (!coordinator.tail.isAttached) {
        return false
    }
    // The offset and position pack two Float bit patterns, x high and y low, while target.size
    // packs two Ints, width high and height low.
    val topLeft = coordinator.localToRoot(0L)
    val left = Float.fromBits((topLeft shr 32).toInt())
    val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
    val size = target.size
    val bottom = (size and 0xffffffffL).toInt() + top
    val x = Float.fromBits((position shr 32).toInt())
    if (left <= x && x <= (size shr 32).toInt() + left) {
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        if (top <= y && y <= bottom) {
            return true
        }
    }
    return false
}

/**
 * Chooses the new anchor for the handle being dragged. It snaps to a word boundary when the handle
 * changes line or the selection grows from a word edge, and follows the raw character offset when
 * the selection shrinks or the previous anchor sat inside a word.
 */
fun updateSelectionBoundary(
    layout: SelectionLayoutState,
    info: SelectableTextInfo,
    previousAnchor: SelectionAnchorInfo
): SelectionAnchorInfo {
    val isStartHandle = layout.isStartHandle
    val rawEndOffset = info.rawEndHandleOffset
    val rawStartOffset = info.rawStartHandleOffset
    val currentRawOffset = if (isStartHandle) rawStartOffset else rawEndOffset
    // Both values are lazy, so the line lookup and word snapping run only on the paths that return
    // them.
    val currentRawLine = lazy { info.textLayout.paragraphs.lineForOffset(currentRawOffset) }
    val otherRawOffset = if (isStartHandle) rawEndOffset else rawStartOffset
    val anchorSnappedToWordBoundary = lazy {
        info.snapToWordBoundary(layout, currentRawOffset, currentRawLine.value, otherRawOffset)
    }
    // An anchor with a selectableId other than 1 is always snapped to a word boundary.
    if (1L != previousAnchor.selectableId) {
        return anchorSnappedToWordBoundary.value
    }
    val previousRawOffset = info.rawPreviousHandleOffset
    if (currentRawOffset == previousRawOffset) {
        return previousAnchor
    }
    val textLayout = info.textLayout
    val previousRawLine = textLayout.paragraphs.lineForOffset(previousRawOffset)
    if (currentRawLine.value != previousRawLine) {
        return anchorSnappedToWordBoundary.value
    }
    val previousOffset = previousAnchor.offset
    val previousWordBoundary = textLayout.wordBoundary(previousOffset)
    if (previousRawOffset != -1) {
        if (currentRawOffset == previousRawOffset) {
            return info.anchorForOffset(currentRawOffset)
        }
        val crossed = HandleCrossStatus.CROSSED
        // The cross status comes from the raw offsets alone. Equal offsets count as COLLAPSED, and
        // the shrink test below then treats that case the same as not crossed.
        val crossStatus = when {
            rawStartOffset < rawEndOffset -> HandleCrossStatus.NOT_CROSSED
            rawStartOffset > rawEndOffset -> crossed
            else -> HandleCrossStatus.COLLAPSED
        }
        // The selection is shrinking: follow the raw offset.
        val shrinking = if (isStartHandle xor (crossStatus == crossed)) {
            currentRawOffset >= previousRawOffset
        } else {
            currentRawOffset <= previousRawOffset
        }
        if (shrinking) {
            return info.anchorForOffset(currentRawOffset)
        }
    }
    // If the previous anchor was at neither end of its word, the drag stays character-wise; if it
    // was at a word edge, the handle snaps to a word boundary.
    return if (previousOffset != (previousWordBoundary shr 32).toInt()
        && previousOffset != (previousWordBoundary and 0xffffffffL).toInt()
    ) {
        info.anchorForOffset(currentRawOffset)
    } else {
        anchorSnappedToWordBoundary.value
    }
}

/**
 * Picks one end of the boundary range around the handle's raw offset. Without crossing, the start
 * handle takes the range start and the end handle takes the range end; a crossed selection swaps
 * them. With boundaries [4, 9] and no crossing, the start handle goes to 4 and the end handle to
 * 9.
 */
fun anchorOnBoundary(
    info: SelectableTextInfo,
    isCrossed: Boolean,
    isStart: Boolean,
    boundaryFunction: BoundaryFunction
): SelectionAnchorInfo {
    val range = boundaryFunction.getBoundary(
        info,
        if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset
    )
    val offset = if (isCrossed xor isStart) {
        range shr 32
    } else {
        range and 0xffffffffL
    }
    return info.anchorForOffset(offset.toInt())
}

@Throws(IOException::class)
fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> (builder as Appendable).append(transform(element))
        // A null element goes through Appendable.append(CharSequence?), which a StringBuilder
        // writes as the text "null".
        element == null || element is CharSequence -> (builder as Appendable).append(element as CharSequence?)
        element is Char -> (builder as Appendable).append(element)
        else -> (builder as Appendable).append(element.toString())
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> ListenableFuture<T>.await(): T {
    try {
        if (isDone) {
            return androidx.concurrent.futures.j_2.getUninterruptibly(this) as T
        }
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    // A listener resumes the coroutine when the future completes. Cancelling the coroutine cancels
    // the future with mayInterruptIfRunning false.
    return suspendCancellableCoroutine { continuation ->
        addListener(FutureCompletionRunnable(this, continuation), androidx.concurrent.futures.o_2.INSTANCE)
        continuation.invokeOnCancellation { cancel(false) }
    }
}

/**
 * Marks the given work and, transitively, every work that depends on it as cancelled in the
 * database. The processor and each scheduler are then told to stop the given id only.
 */
fun cancelWorkAndDependents(workManagerImpl: WorkManagerImpl, workSpecId: String) {
    val workDatabase: WorkDatabase = workManagerImpl.workDatabase
    val workSpecDao = workDatabase.workSpecDao()
    val dependencyDao = workDatabase.dependencyDao()
    // Works as a stack: removeLast takes the most recently added id, so dependents are walked
    // depth-first without recursion.
    val idsToProcess = mutableListOf(workSpecId)
    while (idsToProcess.isNotEmpty()) {
        val id = idsToProcess.removeLast()
        val state = workSpecDao.getState(id)
        // Work in state 2 or 3 is not rewritten.
        if (state != 2 && state != 3) {
            // Mark the work as cancelled.
            val database = workSpecDao.database
            database.assertNotSuspendingTransaction()
            val cancelStatement = workSpecDao.setCancelledStateStatement
            // The statement is acquired from a shared holder and must always be released, which
            // the outer finally guarantees even when the update or transaction throws.
            val statement = cancelStatement.acquire()
            statement.bindString(1, id)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                cancelStatement.release(statement)
            }
        }
        // Dependents are queued whatever this id's state was, so work in state 2 or 3 still has
        // its dependents cancelled.
        idsToProcess.addAll(dependencyDao.getDependentWorkIds(id))
    }
    val processor = workManagerImpl.processor
    // Marking the id cancelled and cleaning up the worker happen under the processor lock. The
    // interrupt that follows runs after the lock is released, using the wrapper returned from
    // inside it.
    val wrapper = synchronized(processor.lock) {
        Logger.get().debug(Processor.TAG, "Processor cancelling $workSpecId")
        processor.cancelledIds.add(workSpecId)
        processor.cleanUpWorkerUnsafe(workSpecId)
    }
    Processor.interrupt(workSpecId, wrapper, 1)
    for (scheduler in workManagerImpl.schedulers) {
        scheduler.cancel(workSpecId)
    }
}

/**
 * Returns a new anchor at offset with the text direction found at that offset, keeping the
 * original selectableId.
 */
fun changeOffset(anchor: SelectionAnchorInfo, info: SelectableTextInfo, offset: Int): SelectionAnchorInfo {
    val direction = info.textLayout.directionAt(offset)
    return SelectionAnchorInfo(direction, offset, anchor.selectableId)
}

/**
 * Closes the statement after a block. Without a cause, a close failure propagates; with a cause,
 * the close failure is attached to the cause as suppressed so the original error is not hidden. A
 * null statement does nothing.
 */
fun closeFinally(statement: SQLiteStatement?, cause: Throwable?) {
    if (statement != null) {
        if (cause == null) {
            statement.close()
        } else {
            try {
                statement.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * Clamps both packed ends of a range into 0..maxValue. A range already in bounds comes back as the
 * same Long. Example: maxValue 5 with start -2 and end 9 becomes start 0 and end 5.
 */
fun coerceTextRange(maxValue: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    var newStart = if (start < 0) 0 else start
    if (newStart > maxValue) {
        newStart = maxValue
    }
    val end = (range and 0xffffffffL).toInt()
    var newEnd = if (end >= 0) end else 0
    if (newEnd > maxValue) {
        newEnd = maxValue
    }
    if (newStart == start && newEnd == end) {
        return range
    }
    return packTextRange(newStart, newEnd)
}
