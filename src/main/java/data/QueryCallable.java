/*
 * call runs the stored query on the DAO's database and turns each row into one object, reading six
 * columns by name. Both row classes take the same six values in the same order, so only the kind
 * check decides the class, and any kind other than 4 gives FileRecord.
 */
package data;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.data.BookmarkEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import records.FileRecord;

/**
 * Runs a list query of one of the DAOs and maps each row: kind 4 to BookmarkEntry, kind 6 to
 * FileRecord.
 */
public final class QueryCallable implements Callable<List<Object>> {
    public final int kind;
    public final Dao dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, Dao dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Object> call() {
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // If the query result lacks any of these columns, getColumnIndexOrThrow throws
            // IllegalArgumentException before any row is read.
            int nameColumn = cursor.getColumnIndexOrThrow("name");
            int sizeColumn = cursor.getColumnIndexOrThrow("size");
            int pathColumn = cursor.getColumnIndexOrThrow("path");
            int uriColumn = cursor.getColumnIndexOrThrow("uri");
            int dateModifiedColumn = cursor.getColumnIndexOrThrow("dateModified");
            int timeColumn = cursor.getColumnIndexOrThrow("time");
            List<Object> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumn);
                long size = cursor.getLong(sizeColumn);
                String path = cursor.getString(pathColumn);
                // Uri.parse throws on a null string, so every row must have a non-null uri.
                Uri uri = Uri.parse(cursor.getString(uriColumn));
                long dateModified = cursor.getLong(dateModifiedColumn);
                long time = cursor.getLong(timeColumn);
                if (this.kind == 4) {
                    rows.add(new BookmarkEntry(name, size, path, uri, dateModified, time));
                } else {
                    rows.add(new FileRecord(name, size, path, uri, dateModified, time));
                }
            }
            // An empty result gives an empty list, never null.
            return rows;
        } finally {
            // The cursor is closed even when a column lookup or a row mapping throws.
            cursor.close();
        }
    }
}
