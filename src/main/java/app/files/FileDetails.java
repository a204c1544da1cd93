/*
 * Immutable value describing one file by its path, content Uri, display name, size and
 * modification time, with equality and hashing over all five fields so it can be compared or kept
 * in sets and maps.
 */
package app.files;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class FileDetails {
    public final String filePath;
    public final Uri fileUri;
    public final String fileName;
    public final long fileSize;
    /**
     * Milliseconds: the scanner converts MediaStore seconds and the loader uses File.lastModified,
     * both giving milliseconds.
     */
    public final long fileDateModified;

    public FileDetails(String filePath, Uri fileUri, String fileName, long fileSize, long fileDateModified) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.filePath = filePath;
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileDateModified = fileDateModified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDetails)) {
            return false;
        }
        FileDetails that = (FileDetails) other;
        return Intrinsics.areEqual(this.filePath, that.filePath) && 
               Intrinsics.areEqual(this.fileUri, that.fileUri) && 
               Intrinsics.areEqual(this.fileName, that.fileName) && 
               this.fileSize == that.fileSize && 
               this.fileDateModified == that.fileDateModified;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order path, Uri, name, size, date with multiplier 31; hashes 1,
        // 2, 3, 0, 0 give 1·31+2 = 33, 33·31+3 = 1026, then 31806 and 985986.
        return Long.hashCode(this.fileDateModified) + ((Long.hashCode(this.fileSize) + (((this.fileUri.hashCode() + (this.filePath.hashCode() * 31)) * 31) + this.fileName.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "FileDetails(filePath=" + this.filePath + ", fileUri=" + this.fileUri + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", fileDateModified=" + this.fileDateModified + ")";
    }
}
