// Stands in for support.Support, an invented holder of merged library helpers. columnIndexOf hands on to
// Room's public getColumnIndex (its columnIndexOf is internal). (backHandler, the activity-compose member of the same holder,
// belongs with the Compose stand-in.)
package support

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement

object Support {
    @JvmStatic
    fun columnIndexOf(statement: SQLiteStatement, name: String): Int =
        getColumnIndex(statement, name)
}
