/*
 * Adapts ViewDragHelper.Callback to shorter abstract signatures. Each overridden callback is final
 * and forwards to an abstract method, with the arguments reordered and the dx and dy deltas
 * dropped. Subclasses implement only the five abstract methods.
 */
package widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * AndroidX's ViewDragHelper.Callback with the callbacks taking the arguments the subclasses use
 * (the pointer id first where it comes first, no deltas).
 */
public abstract class AdRequestCounter extends ViewDragHelper.Callback {
    public abstract boolean tryCaptureView(int pointerId, View child);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract void onViewCaptured(int pointerId, View capturedChild);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // The order flips from (child, pointerId) to (pointerId, child); returning true lets the
        // helper capture the child for dragging.
        return tryCaptureView(pointerId, child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Without dx the clamp sees only the proposed left edge and can't tell the drag direction.
        // Returning left unchanged lets the view follow the finger freely.
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        onViewCaptured(activePointerId, capturedChild);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }
}
