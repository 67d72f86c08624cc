// Stands in for schema.TableInfo, schema.Column, schema.ForeignKey, schema.Index and schema.ForeignKeyRow,
// invented names (named only from Kotlin) of androidx.room.util.TableInfo and its parts. ForeignKeyRow is
// Room's foreign-key row (id, seq, from, to), which the served artifact keeps internal.
package schema

typealias TableInfo = androidx.room.util.TableInfo

typealias Column = androidx.room.util.TableInfo.Column

typealias ForeignKey = androidx.room.util.TableInfo.ForeignKey

typealias Index = androidx.room.util.TableInfo.Index

/** A column as the code builds it: primary-key position first, then name, type, default, not-null and origin. */
fun Column(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
    createdFrom: Int,
): Column = androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

/** One row of PRAGMA foreign_key_list: key id, position in the key, and the column pair. Ordered by id, then seq. */
class ForeignKeyRow(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<ForeignKeyRow> {
    override fun compareTo(other: ForeignKeyRow): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}
