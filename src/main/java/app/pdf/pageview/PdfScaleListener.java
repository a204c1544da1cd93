package app.pdf.pageview;

import android.os.SystemClock;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;

import com.rajat.pdfviewer.PinchZoomRecyclerView;

import e5.f_2;

/**
 * Mode 0 forwards focus and factor to PdfPageView. Other modes update a PinchZoomRecyclerView's f,
 * m and n directly.
 */
public final class PdfScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    // 0: target is a PdfPageView, otherwise a PinchZoomRecyclerView
    public int mode;
    public final ViewGroup target;

    public PdfScaleListener(ViewGroup target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    public PdfScaleListener(PdfPageView pdfView) {
        this(pdfView, 0);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        switch (mode) {
            case 0:
                f_2.e0(scaleGestureDetector, "scaleGestureDetector");
                ((PdfPageView) target).beginScale(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                return true;
            default:
                return super.onScaleBegin(scaleGestureDetector);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (mode) {
            case 0:
                f_2.e0(scaleGestureDetector, "scaleGestureDetector");
                ((PdfPageView) target).applyScale(scaleGestureDetector.getScaleFactor());
                return true;
            default: {
                f_2.e0(scaleGestureDetector, "detector");
                PinchZoomRecyclerView recyclerView = (PinchZoomRecyclerView) target;
                float scale = recyclerView.f;
                // The new f is clamped to [1, h]. If the clamp leaves it unchanged, nothing moves
                // or redraws.
                float newScale = Math.max(1.0f, Math.min(scaleGestureDetector.getScaleFactor() * scale, recyclerView.h));
                float currentScale = recyclerView.f;
                if (newScale != currentScale) {
                    float offsetX = scaleGestureDetector.getFocusX() - recyclerView.m;
                    float focusY = scaleGestureDetector.getFocusY();
                    float posY = recyclerView.n;
                    float posX = recyclerView.m;
                    // m and n shift by the focus offset times (new / current - 1). For example, f
                    // going 1 to 2 with focus x 100 and m 0 gives factor 1 and m = -100.
                    float factor = newScale / currentScale - 1;
                    recyclerView.m = posX - offsetX * factor;
                    recyclerView.n = posY - (focusY - posY) * factor;
                    recyclerView.f = newScale;
                    recyclerView.a();
                    recyclerView.invalidate();
                }
                return true;
            }
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        switch (mode) {
            case 0: {
                f_2.e0(scaleGestureDetector, "scaleGestureDetector");
                PdfPageView pVw = (PdfPageView) target;
                // PdfGestureListener reads this to ignore scroll and fling for 200 ms after the
                // pinch.
                pVw.lastScaleEndTime = SystemClock.elapsedRealtime();
                // Re-render at the final scale, then lay the selected annotation out again.
                pVw.refreshRender();
                PdfAnnotation pdfAnnotation = pVw.selectedAnnotation;
                if (pdfAnnotation != null && pVw.selectedView != null) {
                    pVw.updateAnnotationLayout(pdfAnnotation);
                }
                return;
            }
            default:
                super.onScaleEnd(scaleGestureDetector);
                return;
        }
    }
}
