/*
 * A Callable that compiles and runs one statement on the bookmarks DAO's database when called.
 * Because it is a Callable returning Unit, it fits runTask's transaction runner.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.BookmarksDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes one row of BookmarkedItems: mode 0 inserts it (replacing the row with the same uri),
 * mode 1 deletes it.
 */
public final class DocumentTask implements Callable<Unit> {
    public final BookmarksDao store;
    public final BookmarkEntry entry;
    public final int mode;

    public DocumentTask(BookmarksDao store, BookmarkEntry entry, int mode) {
        this.store = store;
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public Unit call() {
        BookmarkEntry entry = this.entry;
        SupportSQLiteStatement statement;
        // Any mode other than 0 takes the delete branch, so mode 2 deletes as well.
        if (this.mode == 0) {
            statement = this.store.database.compileStatement("INSERT OR REPLACE INTO `BookmarkedItems` (`name`,`size`,`path`,`uri`,`dateModified`,`time`) VALUES (?,?,?,?,?,?)");
            statement.bindString(1, entry.name);
            statement.bindLong(2, entry.size);
            statement.bindString(3, entry.path);
            // The uri is bound as its string, the same form the delete matches on, so a row
            // inserted here can be removed with an equal Uri.
            statement.bindString(4, entry.uri.toString());
            statement.bindLong(5, entry.dateModified);
            statement.bindLong(6, entry.time);
        } else {
            statement = this.store.database.compileStatement("DELETE FROM `BookmarkedItems` WHERE `uri` = ?");
            statement.bindString(1, entry.uri.toString());
        }
        // The affected-row count is ignored, so deleting a uri that has no row changes nothing and
        // raises no error.
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
