/*
 * Runs the recent-files DAO's single write when called: a fresh statement is compiled, bound from
 * record, and executed on the calling thread.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.RecentFilesDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import records.FileRecord;

/**
 * Writes one row of recentFiles: mode 0 inserts it (replacing the row with the same uri), mode 1
 * deletes it.
 */
public final class FileRecordTask implements Callable<Unit> {
    public final RecentFilesDao store;
    public final FileRecord record;
    public final int mode;

    public FileRecordTask(RecentFilesDao store, FileRecord record, int mode) {
        this.store = store;
        this.record = record;
        this.mode = mode;
    }

    @Override
    public Unit call() {
        FileRecord record = this.record;
        SupportSQLiteStatement statement;
        // mode is tested against 0 only; 1 and every other value take the delete branch.
        if (this.mode == 0) {
            statement = this.store.database.compileStatement("INSERT OR REPLACE INTO `recentFiles` (`name`,`size`,`path`,`uri`,`dateModified`,`time`) VALUES (?,?,?,?,?,?)");
            // Parameters are 1-based and follow the column list: name, size, path, uri,
            // dateModified, time.
            statement.bindString(1, record.name);
            statement.bindLong(2, record.size);
            statement.bindString(3, record.path);
            statement.bindString(4, record.uri.toString());
            statement.bindLong(5, record.dateModified);
            statement.bindLong(6, record.time);
        } else {
            statement = this.store.database.compileStatement("DELETE FROM `recentFiles` WHERE `uri` = ?");
            // Matching uses uri.toString(), so two Uri objects with the same string select the
            // same row.
            statement.bindString(1, record.uri.toString());
        }
        // The count of changed rows is not checked, so a delete with no matching row silently does
        // nothing.
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
