/*
 * The database field is final and set once, so a DAO never switches database.
 */
package data;

import androidx.room.RoomDatabase;

/**
 * Base of the two DAOs: each holds the database its queries and writes run on.
 */
public abstract class Dao {
    public final RoomDatabase database;

    protected Dao(RoomDatabase database) {
        this.database = database;
    }
}
