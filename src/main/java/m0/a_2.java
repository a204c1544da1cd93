package m0;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** AndroidX's LinearOutSlowInInterpolator under the name the code uses. */
public final class a_2 extends LinearOutSlowInInterpolator {
}
