package m0;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** AndroidX's FastOutSlowInInterpolator under the name the code uses. */
public final class b_2 extends FastOutSlowInInterpolator {
}
