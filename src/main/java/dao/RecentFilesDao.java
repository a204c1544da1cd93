/*
 * Adds only a constructor to Dao; its callables reach the recentFiles table through the inherited
 * database field.
 */
package dao;

import androidx.room.RoomDatabase;

import data.Dao;

/**
 * DAO of the table recentFiles. Its statements are the callables data.QueryCallable (kind 6),
 * app.data.FileRecordTask and app.tasks.DeleteByUriTask (kind 5) and app.data.UriTask (kind 1).
 */
public final class RecentFilesDao extends Dao {
    public RecentFilesDao(RoomDatabase database) {
        super(database);
    }
}
