/*
 * Jumps the viewer's list to the page without animation. The page is an adapter position, so it
 * counts from 0.
 */
package common;

import com.rajat.pdfviewer.PdfRendererView;

/** Posted page actions; kind 5 scrolls the PDF view to the page. */
public final class ScrollToPageRunnable implements Runnable {
    public final int page;
    public final int kind;
    public final PdfRendererView view;

    public ScrollToPageRunnable(int page, int kind, PdfRendererView view) {
        this.page = page;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.getRecyclerView().scrollToPosition(page);
    }
}
