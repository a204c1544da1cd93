/*
 * Represents one page of a PdfDocument by its index. It caches the page's size in PDF units on the
 * first request and renders the page into a caller's bitmap on demand. Both paths open the page on
 * the shared renderer while holding its lock, and close it before releasing the lock, because
 * PdfRenderer allows only one open page. elements holds the PdsElements placed on the page, which
 * PdfPageView lays out.
 */
package app.pdf.document;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.util.SizeF;

import java.util.ArrayList;

import app.pds.PdsElement;

/** One page of a PdfDocument: its size in PDF units, the elements placed on it, and its rendering. */
public final class PdfPage {
    public final PdfDocument document;
    public final int index;
    public final ArrayList elements = new ArrayList();
    private SizeF pageSize;

    public PdfPage(PdfDocument document, int index) {
        this.document = document;
        this.index = index;
    }

    public final SizeF getPageSize() {
        // The first call opens the page to measure it. Later calls return the cached SizeF without
        // touching the renderer.
        if (pageSize == null) {
            synchronized (document.renderer) {
                PdfRenderer.Page page = document.renderer.openPage(index);
                pageSize = new SizeF(page.getWidth(), page.getHeight());
                page.close();
            }
        }
        return pageSize;
    }

    /** Draws the page over the whole bitmap. The renderer opens one page at a time, hence the lock. */
    public final void render(Bitmap bitmap) {
        synchronized (document.renderer) {
            PdfRenderer.Page page = document.renderer.openPage(index);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
        }
    }

    /**
     * Replaces the element's rect (in page units) and its radius. The element's on-screen view is
     * not moved here.
     */
    public static void updateElementBounds(PdsElement element, RectF rect, float radius) {
        element.rect = rect;
        element.radius = radius;
    }
}
