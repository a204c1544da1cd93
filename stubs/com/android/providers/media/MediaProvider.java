/*
 * Stand-in for the device's media store (the "media" authority behind MediaStore.Files), which
 * Robolectric lacks. Rows are kept in SQLite and each row's file on disk under the external storage
 * directory at its RELATIVE_PATH, as a device keeps them. Serves content://media/<volume>/file and
 * content://media/<volume>/file/<id>: insert, query, update, delete, openFile. The start and the
 * tests register it, as the device has it: Robolectric.setupContentProvider(MediaProvider.class,
 * "media").
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class MediaProvider extends ContentProvider {
    private static final String TABLE = "files";
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "external.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, title TEXT, mime_type TEXT, relative_path TEXT, volume_name TEXT,"
                        + " media_type INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, date_added INTEGER,"
                        + " date_modified INTEGER, is_pending INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The row id a .../file/<id> Uri names, or -1 for the whole table. */
    private static long rowId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 3 && "file".equals(segments.get(1))) {
            return Long.parseLong(segments.get(2));
        }
        if (segments.size() == 2 && "file".equals(segments.get(1))) {
            return -1;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private static String where(Uri uri, String selection) {
        long id = rowId(uri);
        if (id < 0) {
            return selection;
        }
        String byId = "_id = ?";
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    /** The selection arguments, led by the row id when the Uri names a row. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        long id = rowId(uri);
        if (id < 0) {
            return selectionArgs;
        }
        int extra = selectionArgs == null ? 0 : selectionArgs.length;
        String[] all = new String[extra + 1];
        all[0] = String.valueOf(id);
        if (extra > 0) {
            System.arraycopy(selectionArgs, 0, all, 1, extra);
        }
        return all;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scanFiles();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (rowId(uri) >= 0) {
            throw new IllegalArgumentException("Insert into a row: " + uri);
        }
        ContentValues row = new ContentValues(values);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) {
            name = "file_" + System.currentTimeMillis();
        }
        String relativePath = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relativePath == null) {
            relativePath = Environment.DIRECTORY_DOWNLOADS;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        dir.mkdirs();
        File file = new File(dir, name);
        // A name already taken gets a " (n)" suffix before its extension, as on a device.
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + " (" + n + ")" + ext);
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The path is stored as given, so the default reads Download with no trailing slash, while
        // the device's provider keeps relative paths ending in a slash, as Download/.
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.VOLUME_NAME, uri.getPathSegments().get(0));
        if (!row.containsKey(MediaStore.MediaColumns.TITLE)) {
            row.put(MediaStore.MediaColumns.TITLE, base);
        }
        if (!row.containsKey(MediaStore.MediaColumns.MIME_TYPE)) {
            row.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.isEmpty() ? "" : ext.substring(1)));
        }
        row.put(MediaStore.MediaColumns.DATE_ADDED, now);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        // media_type stays 0 unless the caller sets it, while the device's provider derives it
        // from the MIME type.
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        if (id < 0) {
            return null;
        }
        Uri rowUri = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(rowUri, null);
        return rowUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only the row changes: a new RELATIVE_PATH or DISPLAY_NAME leaves the file where it is,
        // whereas the device's provider moves or renames the file to match.
        int count = helper.getWritableDatabase().update(TABLE, values, where(uri, selection), args(uri, selectionArgs));
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String where = where(uri, selection);
        String[] whereArgs = args(uri, selectionArgs);
        try (Cursor cursor = db.query(TABLE, new String[]{MediaStore.MediaColumns.DATA}, where, whereArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    new File(path).delete();
                }
            }
        }
        int count = db.delete(TABLE, where, whereArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        long id = rowId(uri);
        if (id < 0) {
            return "vnd.android.cursor.dir/file";
        }
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        if (rowId(uri) >= 0) {
            try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
        }
        if (path == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        File file = new File(path);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** Brings each row's size and modification time up to its file on disk, as the media scanner does. */
    private void scanFiles() {
        SQLiteDatabase db = helper.getWritableDatabase();
        try (Cursor cursor = db.query(TABLE, new String[]{"_id", MediaStore.MediaColumns.DATA}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(1));
                ContentValues scanned = new ContentValues();
                scanned.put(MediaStore.MediaColumns.SIZE, file.length());
                scanned.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
                db.update(TABLE, scanned, "_id = ?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        }
    }
}
