/*
 * Holds one element placed on a page: its kind, bitmap, rect and radius. Once the element is
 * shown, an ElementViewer links it to its view. PdfPageView creates the ElementViewer when it adds
 * the element and reads it back to re-place the view on a refit. PageViewer keeps the page view's
 * page-to-view Matrix object itself, so later in-place resets of that matrix show through.
 */
package app.pds;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import app.pdf.document.PdfPage;
import app.pdf.pageview.PdfPageView;

/**
 * One element on a page. rect is in page units with y measured from the top, so the saver flips it
 * against the page height.
 */
public final class PdsElement {
    public final PdfPage page;
    public final PdsElementType type;
    public final Bitmap bitmap;
    /**
     * PdfPage.updateElementBounds replaces rect and radius together.
     */
    public RectF rect;
    public float radius;
    public ElementViewer elementViewer;

    public PdsElement(PdfPage page, PdsElementType type, Bitmap bitmap, RectF rect) {
        this.page = page;
        this.type = type;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    /** The element's view on screen and the page view showing it; null until the page is shown. */
    public static final class ElementViewer {
        public final View elementView;
        public final PageViewer pageViewer;

        public ElementViewer(View elementView, PdfPageView pageView) {
            this.elementView = elementView;
            this.pageViewer = new PageViewer(pageView);
        }
    }

    public static final class PageViewer {
        public final Matrix toViewCoordinatesMatrix;

        public PageViewer(PdfPageView pageView) {
            this.toViewCoordinatesMatrix = pageView.pageToViewMatrix;
        }
    }
}
