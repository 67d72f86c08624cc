// Stands in for schema.ForeignKeyRow, Room's foreign-key row (id, seq, from, to), which the served artifact
// keeps internal.
package schema

/** One row of PRAGMA foreign_key_list: key id, position in the key, and the column pair. Ordered by id, then seq. */
class ForeignKeyRow(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<ForeignKeyRow> {
    override fun compareTo(other: ForeignKeyRow): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}
