/*
 * Retargets a renamed file's row with one UPDATE keyed by the old uri. Both Uris are compared and
 * stored as strings.
 */
package app.data;

import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteStatement;

import data.Dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * After a rename, sets the name, path and uri of the row whose uri is oldUri: kind 1 in
 * recentFiles, kind 0 in BookmarkedItems.
 */
public final class UriTask implements Callable<Unit> {
    public final Dao store;
    public final String name;
    public final String path;
    public final Uri newUri;
    public final Uri oldUri;
    public final int kind;

    public UriTask(Dao store, String name, String path, Uri newUri, Uri oldUri, int kind) {
        this.store = store;
        this.name = name;
        this.path = path;
        this.newUri = newUri;
        this.oldUri = oldUri;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        // kind 1 selects recentFiles, while 0 and every other value select BookmarkedItems. The
        // table name comes only from these two literals.
        String table = this.kind == 1 ? "recentFiles" : "BookmarkedItems";
        SupportSQLiteStatement statement = this.store.database.compileStatement("UPDATE `" + table + "` SET `name` = ?, `path` = ?, `uri` = ? WHERE `uri` = ?");
        statement.bindString(1, this.name);
        statement.bindString(2, this.path);
        statement.bindString(3, this.newUri.toString());
        // oldUri fills the WHERE clause. For example, renaming a.pdf to b.pdf rewrites only the
        // row whose uri string equals a.pdf's.
        statement.bindString(4, this.oldUri.toString());
        // If no row has oldUri, as with a file that was never bookmarked, nothing changes and no
        // error is raised.
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
