package database;

/**
 * Stands in for database.DatabaseHolder, a Room-internal holder (not public in the served artifact) of the
 * open database, which the code sets through its database field.
 */
public class DatabaseHolder {
    public Object database;
}
