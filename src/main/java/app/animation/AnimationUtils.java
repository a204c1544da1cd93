package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import t1.m_2;

public abstract class AnimationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final m0.b_2 fastOutSlowInInterpolator = new m0.b_2();
    public static final m0.a_2 linearOutSlowInInterpolator = new m0.a_2();
    public static final m0.c_2 fastOutLinearInInterpolator = new m0.c_2();

    static {
        // Created but never stored.
        new DecelerateInterpolator();
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return m_2.b(endValue, startValue, fraction, startValue);
    }

    /**
     * Fractions at or below startFraction give startValue and at or above endFraction give
     * endValue; between them the fraction is rescaled to 0..1. For values 0 to 10 over fractions
     * 0.2 to 0.6, a fraction of 0.4 gives 5.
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

    public static int lerpInt(float fraction, int startValue, int endValue) {
        // The scaled difference is rounded before startValue is added, so fraction 0.5 from 0 to 3
        // gives round(1.5) = 2.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
