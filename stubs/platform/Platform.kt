// Stands in for platform.Platform, an invented holder of merged library helpers. readForeignKeyRows and
// readIndex read SQLite's PRAGMA rows the way Room's schema check does (those readers are private in the
// served room-runtime). (windowSizeClass and dialog, the Compose members of the same holder, belong with the
// Compose stand-in.)
package platform

import androidx.room.util.getColumnIndex
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import schema.ForeignKeyRow

object Platform {
    /** Compose's Dialog(onDismissRequest, properties, content) in the panels' compiled form: an Android dialog showing content. */
    @JvmStatic
    fun dialog(onDismissRequest: () -> Unit, properties: androidx.compose.ui.window.DialogProperties, content: Any?,
               composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.ui.node.Layouts.emit(composer, null,
            androidx.compose.ui.layout.DialogSpec(onDismissRequest, false, properties.dismissOnClickOutside)) {
            androidx.compose.ui.node.Layouts.call(content, null, composer)
        }
    }

    /** Every row of a PRAGMA foreign_key_list statement, ordered by key id and then by position. */
    @JvmStatic
    fun readForeignKeyRows(statement: SQLiteStatement): List<ForeignKeyRow> {
        val idIndex = getColumnIndex(statement, "id")
        val seqIndex = getColumnIndex(statement, "seq")
        val fromIndex = getColumnIndex(statement, "from")
        val toIndex = getColumnIndex(statement, "to")
        val rows = ArrayList<ForeignKeyRow>()
        while (statement.step()) {
            rows.add(
                ForeignKeyRow(
                    statement.getLong(idIndex).toInt(),
                    statement.getLong(seqIndex).toInt(),
                    statement.getText(fromIndex),
                    statement.getText(toIndex),
                )
            )
        }
        rows.sort()
        return rows
    }

    /** The named index's key columns and their orders (PRAGMA index_xinfo), or null when it has none. */
    @JvmStatic
    fun readIndex(connection: SQLiteConnection, name: String, unique: Boolean): TableInfo.Index? =
        connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
            val seqnoIndex = getColumnIndex(statement, "seqno")
            val cidIndex = getColumnIndex(statement, "cid")
            val nameIndex = getColumnIndex(statement, "name")
            val descIndex = getColumnIndex(statement, "desc")
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return@use null
            }
            val columns = sortedMapOf<Int, String>()
            val orders = sortedMapOf<Int, String>()
            while (statement.step()) {
                // cid < 0 marks the rowid or an expression, which is not a key column.
                if (statement.getLong(cidIndex).toInt() < 0) continue
                val seqno = statement.getLong(seqnoIndex).toInt()
                columns[seqno] = statement.getText(nameIndex)
                orders[seqno] = if (statement.getLong(descIndex) > 0) "DESC" else "ASC"
            }
            TableInfo.Index(name, unique, columns.values.toList(), orders.values.toList())
        }

    /** material3-window-size-class calculateWindowSizeClass(activity): the width and height classes of its window. */
    @JvmStatic
    fun windowSizeClass(activity: android.app.Activity, composer: androidx.compose.runtime.Composer): WindowSizeClass =
        T.b_2.of(activity).let { WindowSizeClass(it.a, it.b) }
}

/** A window's size classes (0 Compact, 1 Medium, 2 Expanded): T.b_2 under the panels' names. */
class WindowSizeClass(@JvmField val widthClass: Int, @JvmField val heightClass: Int) : T.b_2(widthClass, heightClass)

