/*
 * Drives pinch zoom on a PdfPageView. The pinch start passes the focus point to beginScale, and
 * each step passes the detector's factor to applyScale. The end records the time that
 * PdfGestureListener uses to suppress panning for 200 ms, requests a re-render and re-lays out any
 * selected annotation.
 */
package app.pdf.pageview;

import android.os.SystemClock;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;

import com.rajat.pdfviewer.PinchZoomRecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 forwards focus and factor to PdfPageView. Other modes keep the default behaviour.
 */
public final class PdfScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    // 0: target is a PdfPageView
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
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "scaleGestureDetector");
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
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "scaleGestureDetector");
                ((PdfPageView) target).applyScale(scaleGestureDetector.getScaleFactor());
                return true;
            default:
                return super.onScale(scaleGestureDetector);
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "scaleGestureDetector");
                PdfPageView pageView = (PdfPageView) target;
                // Read by PdfGestureListener to ignore scroll and fling for 200 ms after the
                // pinch.
                pageView.lastScaleEndTime = SystemClock.elapsedRealtime();
                pageView.refreshRender();
                PdfAnnotation pdfAnnotation = pageView.selectedAnnotation;
                // The selected annotation is re-laid out only when both it and the selected view
                // are non-null.
                if (pdfAnnotation != null && pageView.selectedView != null) {
                    pageView.updateAnnotationLayout(pdfAnnotation);
                }
                return;
            }
            default:
                super.onScaleEnd(scaleGestureDetector);
                return;
        }
    }
}
