/*
 * Routes touches either to page-level gesture detectors or to the start of one element's drag,
 * chosen by mode. The page constructor builds a ScaleGestureDetector and a GestureDetector, and in
 * mode 2 feeds every event to both and consumes it. The element constructor fixes mode 1 and
 * leaves the detectors null. In that mode the listener records where the finger went down and,
 * when dragPending is set, turns the next move into a platform drag-and-drop.
 */
package app.pdf.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.pdf.pageview.AnnotationDragShadow;
import app.pdf.pageview.PdfAnnotation;
import app.pdf.pageview.PdfGestureListener;
import app.pdf.pageview.PdfPageView;
import app.pdf.pageview.PdfScaleListener;
import app.pdf.pageview.TouchPoint;

/**
 * Mode 2: touches on a page go to the pinch (PdfScaleListener) and the pan/tap
 * (PdfGestureListener) detectors. For an element (mode 1): once a long press has set dragPending,
 * the next move starts dragging it, with a TouchPoint holding the finger's offset in the element.
 */
public final class PageTouchListener implements View.OnTouchListener {
    public final int mode;
    public final PdfPageView pdfView;
    public final PdfAnnotation annotation;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PageTouchListener(PdfPageView pdfView, int mode) {
        this.mode = mode;
        this.pdfView = pdfView;
        this.annotation = null;
        this.scaleDetector = new ScaleGestureDetector(pdfView.getContext(), new PdfScaleListener(pdfView));
        this.gestureDetector = new GestureDetector(pdfView.getContext(), new PdfGestureListener(pdfView));
    }

    public PageTouchListener(PdfAnnotation annotation) {
        this.mode = 1;
        this.pdfView = annotation.pdfView;
        this.annotation = annotation;
        this.scaleDetector = null;
        this.gestureDetector = null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this listener.
        if (mode == 2) {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down positions are in the element view's own coordinates. Returning false lets
                // the view's own handling, including long-click detection, still run.
                annotation.downX = event.getX();
                annotation.downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!annotation.dragPending) {
                    return false;
                }
                // Cleared first, so later moves in the same gesture return false instead of
                // starting a second drag.
                annotation.dragPending = false;
                TouchPoint touch = new TouchPoint();
                touch.annotation = annotation;
                touch.startX = annotation.downX;
                touch.startY = annotation.downY;
                // The down point is rounded for the shadow; for example, 40.6, 12.2 becomes 41,
                // 12. The TouchPoint becomes the drag's local state, which drop targets in this
                // window read through DragEvent.getLocalState.
                view.startDragAndDrop(null, new AnnotationDragShadow(annotation, view, Math.round(annotation.downX), Math.round(annotation.downY)), touch, 0);
                return true;
            default:
                return false;
        }
    }
}
