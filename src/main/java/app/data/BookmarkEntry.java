/*
 * An immutable bookmark row. The five file-prefixed fields repeat name, size, path, uri and
 * dateModified, so code using either naming scheme reads the same values.
 */
package app.data;

import android.net.Uri;

/**
 * A row of the Room table BookmarkedItems. uri is the primary key and is stored as its string
 * form.
 */
public final class BookmarkEntry {
    public final String name;
    public final long size;
    public final String path;
    public final Uri uri;
    public final long dateModified;
    public final long time;
    /** The same values under the names the bookmarks callbacks read. */
    public final String filePath;
    public final Uri fileUri;
    public final String fileName;
    public final long fileSize;
    public final long fileDateModified;

    /**
     * time is when the file was bookmarked; the bookmarks list is ordered by it, newest first.
     */
    public BookmarkEntry(String name, long size, String path, Uri uri, long dateModified, long time) {
        this.name = name;
        this.size = size;
        this.path = path;
        // uri stays a Uri here; the DAO tasks convert it with toString() when binding, so a null
        // uri throws NullPointerException there.
        this.uri = uri;
        this.dateModified = dateModified;
        this.time = time;
        // The aliases are set once from the constructor arguments, and since they are final they
        // can never differ from the primary fields.
        this.filePath = path;
        this.fileUri = uri;
        this.fileName = name;
        this.fileSize = size;
        this.fileDateModified = dateModified;
    }
}
