/*
 * Only passes the database up to Dao; the listed callables read that field to run their
 * statements.
 */
package dao;

import androidx.room.RoomDatabase;

import data.Dao;

/**
 * DAO of the table BookmarkedItems. Its statements are the callables data.QueryCallable (kind 4),
 * app.data.DocumentTask and app.tasks.DeleteByUriTask (kind 3) and app.data.UriTask (kind 0).
 */
public final class BookmarksDao extends Dao {
    public BookmarksDao(RoomDatabase database) {
        super(database);
    }
}
