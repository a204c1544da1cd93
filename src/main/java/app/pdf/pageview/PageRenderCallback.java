/*
 * Receives a finished page bitmap from PageRenderTask and applies it to a PdfPageView. Mode 0
 * handles the first render. It acts only when the view is unzoomed and the task is for the page
 * the view shows. It then sizes the scroll container, fits the image into the page container and
 * builds the view-to-page and page-to-view matrices. Next it shows the bitmap, adds the page's
 * elements and installs the touch and drag listeners. Any other mode handles a re-render after
 * zooming: it shows the bitmap only if the scale still matches, then starts a re-render that was
 * queued meanwhile. A bitmap that is not shown is recycled.
 */
package app.pdf.pageview;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.SizeF;
import android.view.View;
import android.widget.FrameLayout;

import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;

import java.util.ArrayList;

import app.pdf.document.PdfPage;
import app.pds.PdsElement;
import app.pdf.touch.PageTouchListener;
import kotlin.jvm.internal.Intrinsics;

public final class PageRenderCallback implements PageRenderListener {
    // 0: first render of the page, otherwise a re-render after zooming
    public final int mode;
    public final PdfPageView pdfView;

    /**
     * Mode picks which branch onRenderComplete runs; see the field comment.
     */
    public PageRenderCallback(PdfPageView pdfPageView, int mode) {
        this.mode = mode;
        this.pdfView = pdfPageView;
    }

    public final void onRenderComplete(PageRenderTask task, Bitmap bitmap) {
        int index = 0;
        SizeF pageSize = null;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "fASRenderPageAsyncTask");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // Layout is built only at scale 1 and only for the page the view currently
                // reports; a result for another page or a zoomed view falls through to the recycle
                // below.
                if (this.pdfView.getScaleFactor() == 1.0f) {
                    PdfPage page = this.pdfView.getPage();
                    if (task.page == page) {
                        NewPdfModuleFragment documentViewer = this.pdfView.getDocumentViewer();
                        // The fragment caches the page area height; it is read from the binding's
                        // pageContainer only while the cached value is still 0.
                        if (documentViewer.pageAreaHeight == 0) {
                            documentViewer.pageAreaHeight = documentViewer.getBinding().pageContainer.getHeight();
                        }
                        int viewerHeight = documentViewer.pageAreaHeight;
                        // The scroll container gets full width (MATCH_PARENT) and the cached
                        // height. This is skipped while that height is still 0.
                        if (viewerHeight > 0) {
                            View scrollContainer = this.pdfView.scrollContainer;
                            Intrinsics.checkNotNull(scrollContainer);
                            scrollContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, viewerHeight));
                        }
                        // The render size computed by the task becomes the view's initial image
                        // size, and its width/height ratio drives the fit below.
                        this.pdfView.setInitialImageSize(task.renderSize);
                        SizeF imageSize = this.pdfView.initialImageSize;
                        Intrinsics.checkNotNull(imageSize);
                        float imageWidth = imageSize.getWidth();
                        SizeF imageSize2 = this.pdfView.initialImageSize;
                        Intrinsics.checkNotNull(imageSize2);
                        float imageRatio = imageWidth / imageSize2.getHeight();
                        View container = this.pdfView.pageContainer;
                        float fitHeight;
                        float fitWidth;
                        float top;
                        float left;
                        // fit the rendered image into the container, centred on the free axis
                        if (imageRatio >= (float) container.getWidth() / container.getHeight()) {
                            // When the image is relatively wider than the container it takes the
                            // full width and is centred vertically. For example, a 1000x1500
                            // container and a 1.5 image ratio give a height of 666.67 and a top of
                            // 416.67.
                            fitWidth = container.getWidth();
                            fitHeight = fitWidth / imageRatio;
                            top = (container.getHeight() - fitHeight) / 2.0f;
                            left = 0.0f;
                        } else {
                            // When the image is relatively taller it takes the full height, its
                            // width follows from the ratio, and it is centred horizontally.
                            fitHeight = container.getHeight();
                            fitWidth = imageRatio * fitHeight;
                            left = (container.getWidth() - fitWidth) / 2.0f;
                            top = 0.0f;
                        }
                        // pageBounds is the fitted image rectangle in container coordinates; both
                        // matrices below are built from it.
                        this.pdfView.pageBounds = new RectF(left, top, fitWidth + left, fitHeight + top);
                        PdfPage currentPage = this.pdfView.currentPage;
                        if (currentPage != null) {
                            pageSize = currentPage.getPageSize();
                        }
                        RectF bounds = this.pdfView.pageBounds;
                        // View to page: shift by the bounds origin, then scale page size over
                        // bounds size. With bounds left 0, width 1000 and a page 612 wide, view x
                        // 500 maps to page x 306.
                        Matrix matrix = this.pdfView.viewToPageMatrix = new Matrix();
                        Intrinsics.checkNotNull(bounds);
                        matrix.postTranslate(0.0f - bounds.left, 0.0f - bounds.top);
                        Matrix viewToPage = this.pdfView.viewToPageMatrix;
                        Intrinsics.checkNotNull(viewToPage);
                        // A null current page or page size fails here, after the matrix has
                        // already been replaced.
                        Intrinsics.checkNotNull(pageSize);
                        viewToPage.postScale(pageSize.getWidth() / bounds.width(), pageSize.getHeight() / bounds.height());
                        (this.pdfView.pageToViewMatrix = new Matrix()).postScale(bounds.width() / pageSize.getWidth(), bounds.height() / pageSize.getHeight());
                        // Page to view is the inverse: the scale is applied first, then the
                        // translation by the bounds origin.
                        Matrix pageToView = this.pdfView.pageToViewMatrix;
                        Intrinsics.checkNotNull(pageToView);
                        pageToView.postTranslate(bounds.left, bounds.top);
                        // The bitmap is shown before the element views are added on top of it.
                        PdfPageView.showPageBitmap(this.pdfView, bitmap);
                        Intrinsics.checkNotNull(currentPage);
                        // Each element of the current page is added to the view in list order.
                        ArrayList elements = currentPage.elements;
                        int size = elements.size();
                        for (; index < size; index++) {
                            Object element = elements.get(index);
                            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                            this.pdfView.addElement((PdsElement) element);
                        }
                        // The loading indicator is hidden, and touch and drag handling are
                        // installed only now, after bounds and matrices exist.
                        this.pdfView.loadingView.setVisibility(View.INVISIBLE);
                        this.pdfView.setOnTouchListener(new PageTouchListener(this.pdfView, 2));
                        View dragLayer = this.pdfView.dragLayer;
                        Intrinsics.checkNotNull(dragLayer);
                        dragLayer.setOnDragListener(new ElementDragListener(this.pdfView));
                        return;
                    }
                }
                // An unused bitmap is recycled to release its pixel memory.
                bitmap.recycle();
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "fASRenderPageAsyncTask");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // If the zoom changed while this render ran, its bitmap is for a stale scale and
                // is discarded.
                if (this.pdfView.getScaleFactor() != task.scale) {
                    bitmap.recycle();
                } else {
                    PdfPageView.showPageBitmap(this.pdfView, bitmap);
                    // renderedScale records the scale that the visible bitmap was drawn at.
                    this.pdfView.renderedScale = this.pdfView.getScaleFactor();
                }
                // A re-render requested while this one ran is started now. The pending task and
                // flag are cleared first, then refreshRender is called.
                if (this.pdfView.rerenderPending) {
                    this.pdfView.pendingRenderTask = null;
                    this.pdfView.rerenderPending = false;
                    this.pdfView.refreshRender();
                }
                return;
        }
    }
}
