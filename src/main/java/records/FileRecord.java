/*
 * Immutable value for one file: name, size, path, uri and two long values, all fixed by the
 * constructor.
 */
package records;

import android.net.Uri;

/**
 * A row of the Room table recentFiles: a file the user opened in the app. uri is the primary key
 * and is stored as its string form.
 */
public final class FileRecord {
    public final String name;
    public final long size;
    public final String path;
    /**
     * The columns of OpenHelperDelegate's tables match these six fields, and there uri is the
     * primary key, so two records with the same uri map to one row.
     */
    public final Uri uri;
    public final long dateModified;
    public final long time;

    /**
     * time is when the file was opened; the recents list is ordered by it, newest first.
     */
    public FileRecord(String name, long size, String path, Uri uri, long dateModified, long time) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.uri = uri;
        this.dateModified = dateModified;
        this.time = time;
    }
}
