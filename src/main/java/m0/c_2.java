package m0;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/** AndroidX's FastOutLinearInInterpolator under the name the code uses. */
public final class c_2 extends FastOutLinearInInterpolator {
}
