/*
 * Renders one PDF page into a bitmap on a background thread and hands it to a PageRenderCallback.
 * The task first computes a base size that fits the page's aspect ratio into viewSize, then
 * multiplies it by scale. It caps the longer side at 3072 while keeping the ratio, fills the
 * bitmap white and draws the page into it. isCancelled is checked between steps, and any bitmap
 * made before a cancellation is recycled. A null result is not delivered; it comes from
 * cancellation, a non-positive view width or an out-of-memory error. renderSize is written in the
 * background and read by the callback's first-render branch.
 */
package app.pdf.pageview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.SizeF;

import app.pdf.document.PdfPage;
import kotlin.jvm.internal.Intrinsics;

public final class PageRenderTask extends AsyncTask {
    /**
     * Multiplies the base render size; the callback compares it with the view's current scale to
     * discard stale results.
     */
    public final float scale;
    public final PdfPage page;
    public final PageRenderListener callback;
    public final SizeF viewSize;

    /**
     * Set during doInBackground before the bitmap is created; null until then.
     */
    public SizeF renderSize;

    public PageRenderTask(PdfPage page, SizeF viewSize, float scale, PageRenderCallback callback) {
        this.page = page;
        this.viewSize = viewSize;
        this.scale = scale;
        this.callback = callback;
    }

    // Fits the page's aspect ratio into the view size, each side capped at 3072.
    public final SizeF computeRenderSize() {
        PdfPage pdfPage = this.page;
        SizeF fitSize = pdfPage != null ? pdfPage.getPageSize() : null;
        Intrinsics.checkNotNull(fitSize);
        // The page ratio and view ratio decide which side is bound by the view.
        float pageRatio = fitSize.getWidth() / fitSize.getHeight();
        SizeF viewSize = this.viewSize;
        Intrinsics.checkNotNull(viewSize);
        float viewRatio = viewSize.getWidth() / viewSize.getHeight();
        float limit = 3072.0f;
        // If the page is relatively wider, width is bound. A 612x792 page in a 1080x1920 view
        // gives 1080 wide and round(1080/0.7727) = 1398 high.
        if (pageRatio > viewRatio) {
            float viewWidth = viewSize.getWidth();
            if (!(viewWidth > 3072.0f)) {
                limit = viewWidth;
            }
            // Only this branch rounds the derived side; the else branch leaves width fractional.
            fitSize = new SizeF(limit, Math.round(limit / pageRatio));
        } else {
            float viewHeight = viewSize.getHeight();
            if (!(viewHeight > 3072.0f)) {
                limit = viewHeight;
            }
            // If the page is relatively taller, height is bound, capped at 3072, and width follows
            // from the page ratio.
            fitSize = new SizeF(pageRatio * limit, limit);
        }
        return fitSize;
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        float scale = this.scale;
        Intrinsics.checkNotNullParameter(objArr, "params");
        Bitmap bitmap = null;
        try {
            if (!isCancelled()) {
                SizeF size = this.viewSize;
                Intrinsics.checkNotNull(size);
                // A view with zero or negative width yields no bitmap, and computeRenderSize is
                // never reached.
                if (!(size.getWidth() <= 0.0f)) {
                    this.renderSize = computeRenderSize();
                    if (!isCancelled()) {
                        SizeF size2 = this.renderSize;
                        Intrinsics.checkNotNull(size2);
                        // The scaled size is capped below. For example, 1080x1398 at scale 3 gives
                        // 3240x4194; height wins, so the result is about 2373x3072.
                        float width = size2.getWidth() * scale;
                        SizeF size3 = this.renderSize;
                        Intrinsics.checkNotNull(size3);
                        float height = size3.getHeight() * scale;
                        float ratio = width / height;
                        // A square size takes this first branch because of the >= comparison.
                        if (width > 3072.0f && width >= height) {
                            height = 3072.0f / ratio;
                            width = 3072.0f;
                        } else if (height > 3072.0f && height > width) {
                            width = ratio * 3072.0f;
                            height = 3072.0f;
                        }
                        // The bitmap size is the capped size rounded to whole pixels, in
                        // ARGB_8888.
                        Bitmap pageBitmap = Bitmap.createBitmap(Math.round(width), Math.round(height), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(pageBitmap, "createBitmap(...)");
                        if (!isCancelled()) {
                            // A new bitmap starts fully transparent. It is marked alpha-free and
                            // filled opaque white before the page is drawn onto it.
                            pageBitmap.setHasAlpha(false);
                            pageBitmap.eraseColor(Color.WHITE);
                            if (isCancelled()) {
                                pageBitmap.recycle();
                            } else {
                                PdfPage pdfPage = this.page;
                                Intrinsics.checkNotNull(pdfPage);
                                // The page is drawn only after the white fill; a cancellation
                                // noticed afterwards still recycles the result.
                                pdfPage.render(pageBitmap);
                                if (!isCancelled()) {
                                    bitmap = pageBitmap;
                                } else {
                                    pageBitmap.recycle();
                                }
                            }
                        } else {
                            pageBitmap.recycle();
                        }
                    }
                }
            }
        } catch (OutOfMemoryError ignored) {
            // no bitmap is delivered when it can't be allocated
        }
        // The result is null unless every cancellation check passed and allocation succeeded.
        return bitmap;
    }

    /**
     * A bitmap that finished before the cancellation took effect is still forwarded, and the
     * callback decides whether to show or recycle it.
     */
    @Override
    public void onCancelled(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        PageRenderListener pageRenderListener = this.callback;
        if (pageRenderListener == null || bitmap == null) {
            return;
        }
        ((PageRenderCallback) pageRenderListener).onRenderComplete(this, bitmap);
    }

    /**
     * On normal completion a non-null bitmap goes to the callback on the main thread.
     */
    @Override
    public void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        PageRenderListener pageRenderListener = this.callback;
        if (pageRenderListener != null && bitmap != null) {
            ((PageRenderCallback) pageRenderListener).onRenderComplete(this, bitmap);
        }
    }
}
