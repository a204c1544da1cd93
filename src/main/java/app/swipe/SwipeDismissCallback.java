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
        this.pointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(int i, View view) {
        return (this.pointerId == -1 || this.pointerId == i) && behavior.canSwipeDismissView(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        boolean z = layoutDirection == 1;
        int i3 = (int) PrivateMembers.get(this.behavior, "swipeDirection");
        // Range the view may be dragged in, depending on swipe direction and layout direction
        int min;
        int max;
        if (i3 == 0) {
            if (z) {
                min = this.originX - view.getWidth();
                max = this.originX;
            } else {
                min = this.originX;
                max = this.originX + view.getWidth();
            }
        } else if (i3 != 1) {
            min = this.originX - view.getWidth();
            max = this.originX + view.getWidth();
        } else if (z) {
            min = this.originX;
            max = this.originX + view.getWidth();
        } else {
            min = this.originX - view.getWidth();
            max = this.originX;
        }
        return Math.min(Math.max(min, i), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(int i, View view) {
        this.pointerId = i;
        this.originX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = behavior;
            PrivateMembers.set(swipeDismissBehavior, "requestingDisallowInterceptTouchEvent", true);
            parent.requestDisallowInterceptTouchEvent(true);
            PrivateMembers.set(behavior, "requestingDisallowInterceptTouchEvent", false);
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        float startAlphaSwipeDistance = ((float) view.getWidth()) * (float) PrivateMembers.get(behavior, "alphaStartSwipeDistance");
        float endAlphaSwipeDistance = ((float) view.getWidth()) * (float) PrivateMembers.get(behavior, "alphaEndSwipeDistance");
        float abs = (float) Math.abs(i - this.originX);
        if (abs <= startAlphaSwipeDistance) {
            view.setAlpha(1.0f);
        } else if (abs >= endAlphaSwipeDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        boolean z;
        int i;
        this.pointerId = -1;
        int width = view.getWidth();
        if (f != 0.0f) {
            boolean z2 = ViewCompat.getLayoutDirection(view) == 1;
            int i2 = (int) PrivateMembers.get(this.behavior, "swipeDirection");
            if (i2 == 2) {
                z = true;
            } else if (i2 == 0) {
                if (z2) {
                    z = f < 0.0f;
                } else {
                    z = f > 0.0f;
                }
            } else if (i2 != 1) {
                z = false;
            } else if (z2) {
                z = f > 0.0f;
            } else {
                z = f < 0.0f;
            }
        } else {
            int left = view.getLeft() - this.originX;
            int round = Math.round(((float) view.getWidth()) * (float) PrivateMembers.get(this.behavior, "dragDismissThreshold"));
            z = Math.abs(left) >= round;
        }
        // Dismissed views settle off-screen, others return to where they were captured
        if (z) {
            if (f < 0.0f) {
                i = this.originX - width;
            } else if (view.getLeft() >= this.originX) {
                i = this.originX + width;
            } else {
                i = this.originX - width;
            }
        } else {
            i = this.originX;
        }
        if (((ViewDragHelper) PrivateMembers.get(this.behavior, "viewDragHelper")).settleCapturedViewAt(i, view.getTop())) {
            ViewCompat.postOnAnimation(view, new SettleRunnable(this.behavior, view, z));
        }
    }
}
