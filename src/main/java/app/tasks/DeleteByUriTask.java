/*
 * When called, deletes the rows matching one Uri from one of two tables and returns Unit.
 */
package app.tasks;

import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteStatement;

import data.Dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the row with the given uri: kind 5 from recentFiles, kind 3 from BookmarkedItems.
 */
public final class DeleteByUriTask implements Callable<Unit> {
    public final int kind;
    public final Dao store;
    public final Uri uri;

    public DeleteByUriTask(int kind, Dao store, Uri uri) {
        this.kind = kind;
        this.store = store;
        this.uri = uri;
    }

    @Override
    public Unit call() {
        // Every kind other than 5 selects BookmarkedItems, kind 3 included.
        String table = this.kind == 5 ? "recentFiles" : "BookmarkedItems";
        // The table name comes only from the two literals above; the uri goes in as a bound
        // parameter, in its toString form.
        SupportSQLiteStatement statement = this.store.database.compileStatement("DELETE FROM `" + table + "` WHERE `uri` = ?");
        statement.bindString(1, this.uri.toString());
        // The affected-row count is dropped, so a Uri with no matching row changes nothing and
        // reports nothing.
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
