package database;

import androidx.room.DatabaseConfiguration;

/** Stands in for database.ConfigResolver, a Room-internal callback (not public in the served artifact) that resolves a DatabaseConfiguration. */
public interface ConfigResolver {
    Object resolve(DatabaseConfiguration config);
}
