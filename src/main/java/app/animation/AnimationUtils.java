/*
 * Shared interpolator instances and float and int interpolation helpers for animations, all
 * static, so callers reuse one object of each interpolator.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;


public abstract class AnimationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();

    static {
        // Created but never stored.
        new DecelerateInterpolator();
    }

    /**
     * Fractions outside 0..1 extrapolate past the endpoints; lerp(10, 20, 0.25) gives 2.5 + 10 =
     * 12.5.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return (endValue - startValue) * fraction + startValue;
    }

    /**
     * Rescales the window startFraction..endFraction to 0..1 and holds the endpoints outside it:
     * clampedLerp(0, 100, 0.2, 0.6, 0.4) gives 0.2 / 0.4 = 0.5, so 50; equal bounds are fully
     * covered by the two early returns and never reach the division.
     */
    public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Fraction comes first here, unlike lerp, and the span is rounded before the start is added:
     * lerpInt(0.5, 0, 3) = Math.round(1.5) + 0 = 2.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
