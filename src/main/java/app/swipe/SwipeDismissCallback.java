/*
 * Drives horizontal swipe-to-dismiss for a SwipeDismissBehavior as its drag callback. It captures
 * one pointer at a time, clamps movement to the allowed side and fades the view with distance. On
 * release it settles the view off-screen or back. The behavior's private settings (swipeDirection,
 * the alpha distances, the dismiss threshold and the drag helper) are read by name through
 * PrivateMembers, so renaming those fields breaks every drag. originX, set on capture, is the
 * reference for clamping, fading and settling.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import touch.SettleRunnable;

import com.google.android.material.behavior.SwipeDismissBehavior;

import widget.AdRequestCounter;

import app.reflect.PrivateMembers;

public final class SwipeDismissCallback extends AdRequestCounter {
    public final SwipeDismissBehavior behavior;
    public int originX;
    public int pointerId;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // A value of -1 means no pointer is captured, which lets tryCaptureView accept any
        // pointer.
        this.pointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(int activePointerId, View view) {
        return (this.pointerId == -1 || this.pointerId == activePointerId) && behavior.canSwipeDismissView(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        boolean isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;
        // Direction 0 allows only start-to-end, 1 allows only end-to-start, and any other value
        // allows either way. Start and end swap sides in right-to-left layouts.
        int swipeDirection = (int) PrivateMembers.get(this.behavior, "swipeDirection");
        // Range the view may be dragged in, depending on swipe direction and layout direction
        int min;
        int max;
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.originX - view.getWidth();
                max = this.originX;
            } else {
                min = this.originX;
                max = this.originX + view.getWidth();
            }
        } else if (swipeDirection != 1) {
            min = this.originX - view.getWidth();
            max = this.originX + view.getWidth();
        } else if (isRtl) {
            min = this.originX;
            max = this.originX + view.getWidth();
        } else {
            min = this.originX - view.getWidth();
            max = this.originX;
        }
        // Example: with originX 100, width 300 and direction 0 in a left-to-right layout, the
        // range is 100 to 400, so a drag to 50 is held at 100.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(int activePointerId, View view) {
        this.pointerId = activePointerId;
        this.originX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = behavior;
            // The flag is true only while the parent request runs and is reset right after it.
            PrivateMembers.set(swipeDismissBehavior, "requestingDisallowInterceptTouchEvent", true);
            parent.requestDisallowInterceptTouchEvent(true);
            PrivateMembers.set(behavior, "requestingDisallowInterceptTouchEvent", false);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float startAlphaSwipeDistance = ((float) view.getWidth()) * (float) PrivateMembers.get(behavior, "alphaStartSwipeDistance");
        float endAlphaSwipeDistance = ((float) view.getWidth()) * (float) PrivateMembers.get(behavior, "alphaEndSwipeDistance");
        // Alpha stays at 1 up to the start distance, reaches 0 at the end distance and falls
        // linearly between them. For example, width 400 with fractions 0.1 and 0.6 gives distances
        // of 40 and 240, so a 140 pixel offset yields an alpha of 0.5.
        float distance = (float) Math.abs(left - this.originX);
        if (distance <= startAlphaSwipeDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        int settleLeft;
        // Releasing frees the capture, so the next touch with any pointer can grab the view.
        this.pointerId = -1;
        int width = view.getWidth();
        // A fling decides by direction alone, however short the drag. With no velocity, the offset
        // must reach dragDismissThreshold times the width; for example, that is 200 pixels for a
        // view 400 wide with a threshold of 0.5.
        if (xVelocity != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int swipeDirection = (int) PrivateMembers.get(this.behavior, "swipeDirection");
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                if (isRtl) {
                    dismiss = xVelocity < 0.0f;
                } else {
                    dismiss = xVelocity > 0.0f;
                }
            } else if (swipeDirection != 1) {
                dismiss = false;
            } else if (isRtl) {
                dismiss = xVelocity > 0.0f;
            } else {
                dismiss = xVelocity < 0.0f;
            }
        } else {
            int left = view.getLeft() - this.originX;
            int threshold = Math.round(((float) view.getWidth()) * (float) PrivateMembers.get(this.behavior, "dragDismissThreshold"));
            dismiss = Math.abs(left) >= threshold;
        }
        // Dismissed views settle off-screen, others return to where they were captured
        if (dismiss) {
            // A leftward fling settles one width to the left of originX. Otherwise the view goes
            // one width toward the side it has moved to, which is right when it sits at or past
            // originX.
            if (xVelocity < 0.0f) {
                settleLeft = this.originX - width;
            } else if (view.getLeft() >= this.originX) {
                settleLeft = this.originX + width;
            } else {
                settleLeft = this.originX - width;
            }
        } else {
            settleLeft = this.originX;
        }
        // settleCapturedViewAt returns true while the animation still has to run, so a
        // SettleRunnable carrying the dismiss decision is posted to continue it on later frames.
        if (((ViewDragHelper) PrivateMembers.get(this.behavior, "viewDragHelper")).settleCapturedViewAt(settleLeft, view.getTop())) {
            ViewCompat.postOnAnimation(view, new SettleRunnable(this.behavior, view, dismiss));
        }
    }
}
