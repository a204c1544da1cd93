/*
 * Turns gesture callbacks into page actions when mode is 0; every other mode keeps the
 * SimpleOnGestureListener defaults. A down event stops any running fling. Single taps and long
 * presses go to PdfPageView.handleTap with a long-press flag. Scroll and fling move the page's
 * scrollContainer. Both are ignored while more than one pointer is down or within 200 ms of
 * lastScaleEndTime, which PdfScaleListener sets, so the end of a pinch does not become a pan.
 * Shared state on the page view includes scroller, scrollContainer, maxScrollX and the scroll-skip
 * flags.
 */
package app.pdf.pageview;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.rajat.pdfviewer.PinchZoomRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PdfGestureListener extends GestureDetector.SimpleOnGestureListener {
    // 0: target is a PdfPageView
    public int mode;
    public final ViewGroup target;

    public PdfGestureListener(ViewGroup target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    /**
     * Uses mode 0, so the target must be a PdfPageView.
     */
    public PdfGestureListener(PdfPageView pdfView) {
        this(pdfView, 0);
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Double taps keep the default in every mode.
        switch (mode) {
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                OverScroller scroller = ((PdfPageView) target).scroller;
                Intrinsics.checkNotNull(scroller);
                // Stopping the fling lets a new touch catch the content; the redraw is posted for
                // the next animation frame.
                scroller.forceFinished(true);
                ViewCompat.postInvalidateOnAnimation((PdfPageView) target);
                return true;
            }
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                super.onSingleTapUp(motionEvent);
                // The false flag marks a plain tap; onLongPress passes true.
                PdfPageView.handleTap((PdfPageView) target, motionEvent, false);
                return true;
            }
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                super.onLongPress(motionEvent);
                PdfPageView.handleTap((PdfPageView) target, motionEvent, true);
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent2, "motionEvent2");
                // The gesture is dropped during multi-touch or shortly after a pinch. A scale that
                // ended at 10000 ms makes a fling at 10150 ms return false.
                if (motionEvent2.getPointerCount() > 1 || SystemClock.elapsedRealtime() - ((PdfPageView) target).lastScaleEndTime < 200) {
                    return false;
                }
                OverScroller scroller = ((PdfPageView) target).scroller;
                Intrinsics.checkNotNull(scroller);
                // Any earlier fling is aborted before a new one starts.
                scroller.abortAnimation();
                OverScroller flingScroller = ((PdfPageView) target).scroller;
                if (flingScroller != null) {
                    View view = ((PdfPageView) target).scrollContainer;
                    Intrinsics.checkNotNull(view);
                    int scrollX = view.getScrollX();
                    View view2 = ((PdfPageView) target).scrollContainer;
                    Intrinsics.checkNotNull(view2);
                    // The fling starts from the current scroll offset with negated, doubled
                    // velocity, since scroll offsets move opposite to the finger. A velocityX of
                    // 1500 becomes -3000. It is bounded by 0..maxScrollX and 0..maxScrollY.
                    flingScroller.fling(scrollX, view2.getScrollY(), ((int) (-velocityX)) * 2, ((int) (-velocityY)) * 2, 0, ((PdfPageView) target).maxScrollX, 0, PdfPageView.maxScrollY((PdfPageView) target));
                }
                ViewCompat.postInvalidateOnAnimation((PdfPageView) target);
                return true;
            }
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent2, "motionEvent2");
                // When both flags are set, exactly one scroll event is swallowed and
                // pendingScrollSkip is cleared, so the next event scrolls.
                if (((PdfPageView) target).skipFirstScroll && ((PdfPageView) target).pendingScrollSkip) {
                    ((PdfPageView) target).pendingScrollSkip = false;
                    return false;
                }
                // The same multi-touch and 200 ms rule as onFling applies.
                if (motionEvent2.getPointerCount() > 1 || SystemClock.elapsedRealtime() - ((PdfPageView) target).lastScaleEndTime < 200) {
                    return false;
                }
                ViewGroup pageView = target;
                View view = ((PdfPageView) pageView).scrollContainer;
                Intrinsics.checkNotNull(view);
                int scrollX = view.getScrollX();
                // GestureDetector gives the distance as previous minus current position, so it
                // adds directly to the scroll offset; scrollX 100 and distanceX 12.4 target 112.
                int targetScrollX = Math.round(distanceX) + scrollX;
                View view2 = ((PdfPageView) target).scrollContainer;
                Intrinsics.checkNotNull(view2);
                int scrollY = view2.getScrollY();
                ((PdfPageView) pageView).scrollContentTo(targetScrollX, scrollY + Math.round(distanceY));
                return true;
            }
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }
}
