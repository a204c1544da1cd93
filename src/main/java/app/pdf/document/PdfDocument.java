/*
 * Opens a PDF read-only through PdfRenderer and builds one PdfPage per page up front, indexed 0 to
 * pageCount minus 1. Every page shares this object's renderer and locks it while it has a page
 * open. The original bytes stay reachable by reopening the URI.
 */
package app.pdf.document;

import android.content.ContentResolver;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** A PDF opened for editing: its pages, rendered through PdfRenderer, and the original bytes for saving. */
public final class PdfDocument {
    public final ContentResolver resolver;
    public final Uri uri;
    public final PdfRenderer renderer;
    public final int pageCount;
    private final ArrayList<PdfPage> pages = new ArrayList<>();

    public PdfDocument(ContentResolver resolver, Uri uri) throws IOException {
        this.resolver = resolver;
        this.uri = uri;
        // A URI that cannot be opened, or a file PdfRenderer cannot parse, makes the constructor
        // throw, and no pages are built.
        this.renderer = new PdfRenderer(resolver.openFileDescriptor(uri, "r"));
        this.pageCount = renderer.getPageCount();
        for (int i = 0; i < pageCount; i++) {
            pages.add(new PdfPage(this, i));
        }
    }

    /** A fresh stream of the original file each time. */
    public final InputStream getInputStream() throws IOException {
        return resolver.openInputStream(uri);
    }

    public final PdfPage getPage(int index) {
        // Out-of-range indexes, negatives included, give null instead of throwing. For example,
        // getPage(pageCount) returns null.
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    public final PdfPage pageAt(int index) {
        return getPage(index);
    }
}
