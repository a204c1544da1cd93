package app.files;

import android.net.Uri;

public final class FileDetails {
    public final String filePath;
    public final Uri fileUri;
    public final String fileName;
    public final long fileSize;
    public final long fileDateModified;

    /**
     * Size and date are stored as given, with no range check.
     */
    public FileDetails(String filePath, Uri fileUri, String fileName, long fileSize, long fileDateModified) {
        e5.f_2.e0(filePath, "filePath");
        e5.f_2.e0(fileUri, "fileUri");
        e5.f_2.e0(fileName, "fileName");
        this.filePath = filePath;
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileDateModified = fileDateModified;
    }

    /**
     * All five fields take part, so the same path with a different size or date counts as a
     * different entry.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDetails)) {
            return false;
        }
        FileDetails that = (FileDetails) other;
        return e5.f_2.Q(this.filePath, that.filePath) && 
               e5.f_2.Q(this.fileUri, that.fileUri) && 
               e5.f_2.Q(this.fileName, that.fileName) && 
               this.fileSize == that.fileSize && 
               this.fileDateModified == that.fileDateModified;
    }

    @Override
    public final int hashCode() {
        // Built from the same fields as equals, so equal objects always hash equally.
        return Long.hashCode(this.fileDateModified) + ((Long.hashCode(this.fileSize) + com.mbridge.msdk.activity.a_2.c(this.fileName, (this.fileUri.hashCode() + (this.filePath.hashCode() * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FileDetails(filePath=" + this.filePath + ", fileUri=" + this.fileUri + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", fileDateModified=" + this.fileDateModified + ")";
    }
}
