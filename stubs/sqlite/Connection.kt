// Stands in for sqlite.Connection, an invented name (named only from Kotlin) of androidx.sqlite.SQLiteConnection.
package sqlite

typealias Connection = androidx.sqlite.SQLiteConnection
