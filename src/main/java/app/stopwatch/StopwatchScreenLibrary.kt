/*
 * Static helpers, grouped in the companion of an abstract class whose subclasses supply resolve
 * and accepts. They cover Compose state saving, packing layout constraints, picking text
 * direction, SQLite schema reads, channel creation, geometry on packed Float bits, byte and file
 * utilities, awaiting Play services tasks, and accessibility collection info. The helpers share no
 * fields and each works from its arguments. Two helpers call others: finalConstraints ends in
 * fitPrioritizingWidth, and setCollectionItemInfo asks isHorizontallyStacked which way selectable
 * siblings are laid out. The rest stand alone, so they can be called in any order.
 */
package app.stopwatch

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.a0_2
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.MutableLiveData
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.tasks.Task
import common.UiKit
import composables.Lambdas
import graphics.ColorValue
import graphics.Colors
import helpers.Units
import images.Images
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.Arrangements
import layout.BoxPolicies
import layout.Columns
import layout.FractionModifiers
import layout.Rows
import layout.WeightModifiers
import material.Texts
import modifier.Materializer
import node.NodeOps
import resources.Strings
import textstyle.TextAlignments
import timers.TimerStore
import ui.NodeHelpers
import viewmodel.StopwatchAndTimerViewModel
import widgets.Widgets

/**
 * Library code that was merged into StopwatchScreenUtils.kt (constraint packing, rememberSaveable and its SaveableStateRegistry
 * message, text direction, work operations, slot-table writer, Room table info, coroutine helpers,
 * accessibility collection info, hex digits, channels, geometry, okio byte and file helpers, Play
 * services Task await, window size classes, image scaling, network requests, text constraints), moved
 * here unchanged. Nothing in the app calls these, so this file stays out of the build (build-excluded.txt).
 */
abstract class StopwatchScreenLibrary {

    /**
     * Subclasses supply resolve and accepts; none of the companion's helpers calls either of them.
     */
    abstract fun resolve(entry: entries.NodeEntry): Any?

    abstract fun accepts(entry: entries.NodeEntry): Boolean

    companion object {

        /**
         * Returns the saved value for this composition position, building a SaveableHolder on
         * first use and re-registering an effect when anything it depends on reports a change.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: state.SaverImpl?,
            init: () -> Any?,
            composer: k,
            changed: Int,
            defaults: Int
        ): Any? {
            // When bit value 2 is set in defaults, saver is replaced by saveable.Savers.AUTO. For
            // example, defaults = 3 picks AUTO and defaults = 1 keeps the passed saver.
            var chosenSaver = saver
            if ((defaults and 2) != 0) {
                chosenSaver = saveable.Savers.AUTO
            }
            val composerImpl = composer as o_2
            val compositeKey = composerImpl.P
            // The composite key is written in base 36 to form the registry key; a key of 1000
            // gives "rs".
            val key = compositeKey.toString(36)
            // Without bit 2 in defaults, saver must be non-null, since a null saver fails this
            // cast.
            val finalSaver = chosenSaver as state.SaverImpl
            val registry = composerImpl.k(saveable.Locals.REGISTRY) as saveable.SaveableRegistry?
            var holderObject = composerImpl.L()
            val empty = j_2.a
            var value: Any? = null
            // A holder is built only when L() returns j_2.a. A value the registry gives back under
            // key goes through saver.restore; otherwise init() supplies the first value, and the
            // holder is passed to h0.
            if (holderObject === empty) {
                val stored: Any?
                val restored: Any? = if (registry != null && registry.consumeRestored(key).also { stored = it } != null) {
                    (finalSaver.restore as (Any?) -> Any?).invoke(stored)
                } else {
                    null
                }
                // A restore that yields null also falls back to init().
                val initial = restored ?: init()
                holderObject = saveable.SaveableHolder(finalSaver, registry, key, initial, inputs)
                composerImpl.h0(holderObject)
            }
            val holder = holderObject as saveable.SaveableHolder
            // The holder's value is reused only while inputs match, element by element, those the
            // holder was built with. Changed inputs, or a null held value, make init() run again
            // on this call.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init()
            }
            // The or operator does not short-circuit, so every i and g call runs even after one
            // returns true. A new RegisterEffect is built when any call reports true, or when L()
            // returns j_2.a.
            val anyChanged = composerImpl.i(holder) or composerImpl.i(finalSaver) or composerImpl.i(registry) or
                composerImpl.g(key) or composerImpl.i(value) or composerImpl.i(inputs)
            var effect = composerImpl.L()
            if (anyChanged || effect === empty) {
                effect = saveable.RegisterEffect(holder, finalSaver, registry, key, value, inputs)
                composerImpl.h0(effect)
            }
            // The effect, new or reused, is passed to b_2.h on every call before the value is
            // returned.
            b_2.h(effect as () -> Unit, composerImpl)
            return value
        }

        /** Packs constraints, keeping the height range and shrinking the width range to fit. */
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var maxAllowed = 262142
            val min = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            val max: Int = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // A bounded max height picks the tier. An unbounded one (Int.MAX_VALUE) falls back to
            // the min, so minHeight 100 with an unbounded maxHeight gives size 100.
            val size = if (max == Int.MAX_VALUE) min else max
            // The larger the kept height, the smaller the width cap. Below 8191 the cap stays
            // 262142, below 32767 it is 65534, below 65535 it is 32766, and above that it is 8190.
            // For example, maxHeight 40000 caps widths at 32766, so minWidth 50000 becomes 32766.
            if (size >= 8191) {
                if (size < 32767) {
                    maxAllowed = 65534
                } else if (size < 65535) {
                    maxAllowed = 32766
                } else {
                    if (size >= 262143) {
                        units.ConstraintsFactory.throwInvalidSize(size)
                    }
                    maxAllowed = 8190
                }
            }
            // An unbounded maxWidth stays unbounded; a bounded one is cut to the tier's cap, as
            // minWidth is in the call below.
            val width = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else unbounded
            return units.ConstraintsFactory.create(Math.min(maxAllowed, minWidth), width, min, max)
        }

        /** Packs constraints, keeping the width range and shrinking the height range to fit. */
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirrors fitPrioritizingHeight with the axes swapped. Width keeps values up to 262142
            // and its size picks the height cap, so maxWidth 10000 falls in the 65534 tier and
            // maxHeight 100000 becomes 65534.
            var maxAllowed = 262142
            val min = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            val max: Int = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val size = if (max == Int.MAX_VALUE) min else max
            if (size >= 8191) {
                if (size < 32767) {
                    maxAllowed = 65534
                } else if (size < 65535) {
                    maxAllowed = 32766
                } else {
                    if (size >= 262143) {
                        units.ConstraintsFactory.throwInvalidSize(size)
                    }
                    maxAllowed = 8190
                }
            }
            // An unbounded maxHeight stays Int.MAX_VALUE, so a max height that finalConstraints
            // passes in unbounded comes back unbounded.
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else unbounded
            return units.ConstraintsFactory.create(min, max, Math.min(maxAllowed, minHeight), height)
        }

        /**
         * Builds the error text for a value the registry cannot store; the value is rendered
         * through its toString, so null appears as "null".
         */
        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * For non-empty text, an offset that shares its line with the character before or after it
         * gets the bidi run direction at that offset. Empty text, or an offset alone on its line,
         * gets the paragraph direction.
         */
        @JvmStatic
        fun textDirectionForOffset(layoutResult: text.LayoutResult, offset: Int): textstyle.Direction {
            val input = layoutResult.input
            if (input.text.content.length != 0) {
                val paragraphs = layoutResult.multiParagraph
                val line = paragraphs.lineForOffset(offset)
                // Offset 0 skips the check on the character before, and offset equal to the length
                // skips the one after, so neither end looks up an offset outside the text.
                if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
                    offset != input.text.content.length && line == paragraphs.lineForOffset(offset + 1)
                ) {
                    return layoutResult.bidiRunDirection(offset)
                }
            }
            return layoutResult.paragraphDirection(offset)
        }

        /**
         * Wraps block, label and tracer in a TracedOperation run through executor. Returns an
         * OperationState pairing a MutableLiveData that starts at 0 with the future that futureOf
         * makes; the same liveData is also handed to the operation.
         */
        @JvmStatic
        fun launchOperation(
            tracer: common.OperationState,
            label: String,
            executor: scheduling.TaskExecutor,
            block: () -> Any?
        ): common.OperationState {
            val liveData = MutableLiveData(0)
            val future = misc.Shared.futureOf(common.TracedOperation(executor, tracer, label, block, liveData))
            return common.OperationState(liveData, future)
        }

        /** Closes groups on the writer until it reaches the parent of the given index. */
        @JvmStatic
        fun moveToParentOf(writer: A0_2, applier: androidx.compose.runtime.c_2, index: Int) {
            while (true) {
                val current = writer.v
                // The loop stops once index lies strictly between v and u_3, or when v and index
                // are both 0. Each other pass calls J(), then applier.k() only when w(v) returns
                // true, then i(), and tests again.
                if (index > current && index < writer.u_3 || current == 0 && index == 0) {
                    return
                }
                writer.J()
                if (writer.w(writer.v)) {
                    applier.k()
                }
                writer.i()
            }
        }

        @JvmStatic
        fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
            val columns: Map<String, TableInfo.Column> =
                connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
                    if (!statement.step()) {
                        // A table with no table_info rows, such as one that does not exist, gives
                        // an empty column map. The do-while is needed because step() has already
                        // moved onto the first row.
                        return@use emptyMap()
                    }
                    val nameIndex = support.Support.columnIndexOf(statement, "name")
                    val typeIndex = support.Support.columnIndexOf(statement, "type")
                    val notNullIndex = support.Support.columnIndexOf(statement, "notnull")
                    val pkIndex = support.Support.columnIndexOf(statement, "pk")
                    val defaultValueIndex = support.Support.columnIndexOf(statement, "dflt_value")
                    buildMap {
                        do {
                            val name = statement.getText(nameIndex)
                            val type = statement.getText(typeIndex)
                            // SQLite reports notnull as 0 or 1, and pk as 0 for columns outside
                            // the primary key or else the column's 1-based position in it.
                            val notNull = statement.getLong(notNullIndex) != 0L
                            val primaryKeyPosition = statement.getLong(pkIndex).toInt()
                            val defaultValue = if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                            put(name, TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                        } while (statement.step())
                    }
                }
            val foreignKeys: Set<TableInfo.ForeignKey> =
                connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                    val idIndex = support.Support.columnIndexOf(statement, "id")
                    val seqIndex = support.Support.columnIndexOf(statement, "seq")
                    val tableIndex = support.Support.columnIndexOf(statement, "table")
                    val onDeleteIndex = support.Support.columnIndexOf(statement, "on_delete")
                    val onUpdateIndex = support.Support.columnIndexOf(statement, "on_update")
                    val rows: Iterable<schema.ForeignKeyRow> = platform.Platform.readForeignKeyRows(statement)
                    // reset() rewinds the statement so the loop below reads every foreign-key row
                    // again from the first, after the same statement was handed to
                    // readForeignKeyRows.
                    statement.reset()
                    buildSet {
                        while (statement.step()) {
                            // A multi-column key has one row per column, with seq 0, 1 and so on.
                            // Only the seq 0 row starts a key; its columns are gathered from rows
                            // with the same id, so a two-column key with id 0 yields from [a, b]
                            // and to [x, y].
                            if (statement.getLong(seqIndex) != 0L) {
                                continue
                            }
                            val id = statement.getLong(idIndex).toInt()
                            val fromColumns = ArrayList<String>()
                            val toColumns = ArrayList<String>()
                            val matching = ArrayList<schema.ForeignKeyRow>()
                            for (row in rows) {
                                if (row.id == id) {
                                    matching.add(row)
                                }
                            }
                            for (row in matching) {
                                fromColumns.add(row.from)
                                toColumns.add(row.to)
                            }
                            add(
                                TableInfo.ForeignKey(
                                    statement.getText(tableIndex),
                                    statement.getText(onDeleteIndex),
                                    statement.getText(onUpdateIndex),
                                    fromColumns,
                                    toColumns
                                )
                            )
                        }
                    }
                }
            val indices: Set<TableInfo.Index>? =
                connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
                    val nameIndex = support.Support.columnIndexOf(statement, "name")
                    val originIndex = support.Support.columnIndexOf(statement, "origin")
                    val uniqueIndex = support.Support.columnIndexOf(statement, "unique")
                    // If any of the three columns is missing, the index set is returned as null
                    // instead of an empty set.
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        return@use null
                    }
                    buildSet {
                        while (statement.step()) {
                            // Only indices with origin "c" (made by CREATE INDEX) are kept; "pk"
                            // and "u" ones that come from constraints are skipped.
                            if ("c" != statement.getText(originIndex)) {
                                continue
                            }
                            // If any single index cannot be read, the whole index set becomes null
                            // rather than a partial set.
                            val index = platform.Platform.readIndex(
                                connection,
                                statement.getText(nameIndex),
                                statement.getLong(uniqueIndex) == 1L
                            ) ?: return@use null
                            add(index)
                        }
                    }
                }
            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        @JvmStatic
        fun runBlockingUninterruptible(block: suspend CoroutineScope.() -> Any?): Any? {
            // Thread.interrupted() reads and clears the calling thread's interrupt flag, so an
            // interrupt set before the call does not reach runBlocking; the flag is not set again
            // afterwards.
            Thread.interrupted()
            return runBlocking(EmptyCoroutineContext) { block() }
        }

        @JvmStatic
        fun setCollectionItemInfo(info: accessibility.NodeInfo, node: semantics.Node) {
            val config = node.config()
            val itemInfoKey = semantics.Properties.collectionItemInfo
            val itemInfo = config.props.get(itemInfoKey)
            // An explicit collectionItemInfo wins and is copied as it is, with selected defaulting
            // to false. Without one, a position is worked out only inside a parent marked
            // selectableGroup.
            if (itemInfo != null) {
                val item = itemInfo as semantics.CollectionItemInfo
                val selected = config.props.get(semantics.Properties.selected)
                info.setCollectionItemInfo(
                    compat.Callbacks.collectionItemInfo(
                        item.rowIndex, item.rowSpan, item.columnIndex, item.columnSpan, false, (selected ?: false) as Boolean
                    )
                )
                return
            }
            val parent = node.parent() ?: return
            val parentConfig = parent.config()
            val selectableGroupKey = semantics.Properties.selectableGroup
            if (parentConfig.props.get(selectableGroupKey) != null) {
                val collectionInfoKey = semantics.Properties.collectionInfo
                val details = parent.config().props.get(collectionInfoKey) as semantics.CollectionDetails?
                if (details != null && (details.rowCount < 0 || details.columnCount < 0)) {
                    return
                }
                if (!node.config().props.contains(semantics.Properties.selected)) {
                    return
                }
                // index counts the selectable siblings placed before this node, so the third of
                // three selectable children gets index 2.
                val selectableNodes = ArrayList<semantics.Node>()
                val children = semantics.Node.replacedChildren(4, parent)
                val size = children.size
                var index = 0
                for (i in 0 until size) {
                    val child = children[i] as semantics.Node
                    if (child.config().props.contains(semantics.Properties.selected)) {
                        selectableNodes.add(child)
                        if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                            index++
                        }
                    }
                }
                if (!selectableNodes.isEmpty()) {
                    // A horizontal group puts index in the column with row 0, a vertical one puts
                    // it in the row with column 0, each with span 1. For example, index 2 in a
                    // horizontal row gives row 0, column 2.
                    val horizontal = isHorizontallyStacked(selectableNodes)
                    val rowIndex = if (horizontal) 0 else index
                    val columnIndex = if (horizontal) index else 0
                    val selectedValue = node.config().props.get(semantics.Properties.selected)
                    info.setCollectionItemInfo(
                        compat.Callbacks.collectionItemInfo(
                            rowIndex, 1, columnIndex, 1, false, (selectedValue ?: false) as Boolean
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            var start = 0
            // Zero returns early, since stripping leading characters would otherwise remove all
            // eight.
            if (value == 0) {
                return "0"
            }
            val digits = hex.HexDigits.DIGITS
            // The eight nibbles are looked up in HexDigits.DIGITS from the highest to the lowest,
            // so a negative value uses its sign bit in the first character.
            val chars = charArrayOf(
                digits[value shr 28 and 0xf], digits[value shr 24 and 0xf], digits[value shr 20 and 0xf],
                digits[value shr 16 and 0xf], digits[value shr 12 and 0xf], digits[value shr 8 and 0xf],
                digits[value shr 4 and 0xf], digits[value and 0xf]
            )
            // Skips leading characters equal to '0'; the string returned runs from the first other
            // character to the end.
            while (start < 8 && chars[start] == '0') {
                start++
            }
            if (start < 0) {
                throw IndexOutOfBoundsException("startIndex: $start, endIndex: 8, size: 8")
            }
            if (start > 8) {
                throw IllegalArgumentException("startIndex: $start > endIndex: 8")
            }
            return String(chars, start, 8 - start)
        }

        @JvmStatic
        fun createChannel(
            capacity: Int = 0,
            onBufferOverflow: channels.Overflow = channels.Overflow.SUSPEND
        ): channels.BufferedQueue {
            val suspend = channels.Overflow.SUSPEND
            val channel: channels.BufferedQueue
            // Capacity -2 gives ChannelDefaults.DEFAULT_CAPACITY when the policy is SUSPEND, else
            // a one-slot OverflowQueue. Capacity -1 always gives one slot that drops the oldest,
            // and throws if any other policy was asked for.
            if (capacity != -2) {
                if (capacity != -1) {
                    // Capacity 0 with SUSPEND gives a zero-buffer queue and with other policies a
                    // one-slot OverflowQueue. Int.MAX_VALUE ignores the policy. Other capacities
                    // use BufferedQueue for SUSPEND and OverflowQueue otherwise, so 5 with
                    // DROP_OLDEST gives OverflowQueue(5, DROP_OLDEST).
                    channel = if (capacity != 0) {
                        if (capacity != Int.MAX_VALUE) {
                            if (onBufferOverflow == suspend) channels.BufferedQueue(capacity)
                            else channels.OverflowQueue(capacity, onBufferOverflow)
                        } else {
                            channels.BufferedQueue(Int.MAX_VALUE)
                        }
                    } else {
                        if (onBufferOverflow == suspend) channels.BufferedQueue(0)
                        else channels.OverflowQueue(1, onBufferOverflow)
                    }
                } else {
                    if (onBufferOverflow != suspend) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = channels.OverflowQueue(1, channels.Overflow.DROP_OLDEST)
                }
            } else if (onBufferOverflow == suspend) {
                channel = channels.BufferedQueue(channels.ChannelDefaults.DEFAULT_CAPACITY)
            } else {
                channel = channels.OverflowQueue(1, onBufferOverflow)
            }
            return channel
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): geometry.FloatRect {
            // offset and size each pack two Float bit patterns: x or width in the high 32 bits, y
            // or height in the low 32. right and bottom add size to offset, so offset (10, 20)
            // with size (30, 40) gives the rect 10, 20, 40, 60.
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return geometry.FloatRect(left, top, right, bottom)
        }

        @JvmStatic
        fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            // Compares byteCount bytes pairwise from each offset and returns false at the first
            // difference; a byteCount of 0 returns true. An index past either array's end throws
            // ArrayIndexOutOfBoundsException from the array access.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? {
            // A completed task answers at once: its exception is rethrown first, then a cancelled
            // task throws CancellationException, else its result is returned. Only an incomplete
            // task suspends, with a listener on DirectExecutors.DIRECT that is handed the
            // continuation.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(executors.DirectExecutors.DIRECT, compat.Callbacks(continuation))
            }
        }

        @JvmStatic
        fun heightBreakpoint(heightClass: Int): Float {
            // Height class 2 maps to 900, class 1 to 480, and any other class to 0.
            return if (windowsize.HeightClasses.equals(heightClass, 2)) 900f
            else if (windowsize.HeightClasses.equals(heightClass, 1)) 480f
            else 0f
        }

        /** Sums the distances between neighbouring nodes and reports whether they spread more along x than y. */
        @JvmStatic
        fun isHorizontallyStacked(selectable: ArrayList<semantics.Node>): Boolean {
            val size = selectable.size
            // Fewer than two nodes count as horizontal, which also keeps the reduce below from
            // seeing an empty list.
            if (size < 2) {
                return true
            }
            val deltas: List<geometry.PackedOffset>
            if (selectable.size <= 1) {
                deltas = emptyList()
            } else {
                val list = ArrayList<geometry.PackedOffset>()
                var previous = selectable[0]
                val lastIndex = selectable.lastIndex
                var index = 0
                // Each step stores |dx| and |dy| between the bounds centres of neighbouring nodes,
                // packed as Float bits in one Long with x high and y low.
                while (index < lastIndex) {
                    index++
                    val current = selectable[index]
                    val dx = Math.abs(
                        Float.fromBits((previous.bounds().center() shr 32).toInt()) -
                            Float.fromBits((current.bounds().center() shr 32).toInt())
                    )
                    val dy = Math.abs(
                        Float.fromBits((previous.bounds().center() and 0xffffffffL).toInt()) -
                            Float.fromBits((current.bounds().center() and 0xffffffffL).toInt())
                    )
                    val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    list.add(geometry.PackedOffset(packed))
                    previous = current
                }
                deltas = list
            }
            val sum: Long
            // The deltas are added with PackedOffset.plus. For example, centres at x 0, 50 and 100
            // with y 0 give a sum of (100, 0), which reads as horizontal.
            if (deltas.size == 1) {
                sum = deltas.first().packed
            } else {
                if (deltas.isEmpty()) {
                    errors.Errors.throwUnsupported("Empty collection can't be reduced.")
                }
                var accumulator = deltas.first()
                val last = deltas.lastIndex
                if (1 <= last) {
                    var i = 1
                    while (true) {
                        val next = deltas[i].packed
                        accumulator = geometry.PackedOffset(geometry.PackedOffset.plus(accumulator.packed, next))
                        if (i == last) {
                            break
                        }
                        i++
                    }
                }
                sum = accumulator.packed
            }
            val x = Float.fromBits((sum shr 32).toInt())
            // x must be strictly larger, so an equal spread along x and y reports a vertical
            // stack.
            return Float.fromBits((0xffffffffL and sum).toInt()) < x
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // Or-ing offset and byteCount catches a negative value in either, because the sign bit
            // survives the or. size - offset < byteCount avoids the overflow that offset +
            // byteCount could hit. For example, size 10, offset 8 and byteCount 3 throw.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun scaleMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: scaling.Scale): Double {
            // Ordinal 0 takes the larger ratio, so the source covers the destination; ordinal 1
            // takes the smaller, so it fits inside. A 200x100 source into 100x100 gives ratios 0.5
            // and 1.0, so 1.0 or 0.5. A zero source side yields Infinity or NaN.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            val multiplier: Double
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                multiplier = Math.min(widthPercent, heightPercent)
            } else {
                multiplier = Math.max(widthPercent, heightPercent)
            }
            return multiplier
        }

        @JvmStatic
        fun networkRequestOf(capabilities: IntArray, transports: IntArray): scheduling.NetworkRequestWrapper {
            val builder = NetworkRequest.Builder()
            // Capabilities the builder rejects with IllegalArgumentException are skipped and
            // logged when the logger level is 5 or lower. Transport types have no such guard, so a
            // rejected transport throws out of this function.
            for (capability in capabilities) {
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = common.WorkLogger.get()
                    val tag = scheduling.NetworkRequestWrapper.TAG
                    val message = "Ignoring adding capability '$capability'"
                    if (logger.level <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            for (transport in transports) {
                builder.addTransportType(transport)
            }
            val request = builder.build()
            return scheduling.NetworkRequestWrapper(request)
        }

        @JvmStatic
        fun deleteRecursively(fileSystem: files.FileSystemApi, directory: files.FilePath) {
            val children: List<files.FilePath>
            try {
                children = fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            for (child in children) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val maxWidth: Int
            // Width is left unbounded when soft wrap is off and overflow is none of 2, 4 or 5, or
            // when the incoming width is unbounded. Otherwise the incoming max width is kept.
            if (!softWrap && !misc.Shared.overflowEquals(overflow, 2) && !misc.Shared.overflowEquals(overflow, 4) &&
                !misc.Shared.overflowEquals(overflow, 5) || !units.PackedConstraints.hasBoundedWidth(constraints)
            ) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = units.PackedConstraints.maxWidth(constraints)
            }
            // Min width and min height become 0 and max height is kept. When min and max width
            // differ, the intrinsic width is rounded up and clamped between them: min 0, max 300
            // and intrinsic 120.4 give 121.
            return fitPrioritizingWidth(
                0,
                if (units.PackedConstraints.minWidth(constraints) != maxWidth)
                    Units.coerceIn(mathx.Rounding.ceilToInt(maxIntrinsicWidth), units.PackedConstraints.minWidth(constraints), maxWidth)
                else maxWidth,
                0,
                units.PackedConstraints.maxHeight(constraints)
            )
        }
    }
}
