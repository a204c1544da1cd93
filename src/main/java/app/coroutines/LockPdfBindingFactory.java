/*
 * A zero-argument Kotlin function bound to a LockPdfFragment; the kind given to the constructor
 * chooses what invoke does. Kind 0 inflates the fragment's layout with no parent and looks up each
 * required child view by id in a fixed order. It then wraps those views and the root in a
 * FragmentLockPdfBinding. The first lookup that returns null stops the chain and raises a
 * NullPointerException that names that id's resource. Every other kind pops one destination from
 * the fragment's navigation controller and returns Unit.
 */
package app.coroutines;

import binding.SharedIncludeBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment;

import app.ads.AdRequestCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.FragmentLockPdfBinding;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Zero-argument function for LockPdfFragment. Kind 0 inflates the layout and builds a
 * FragmentLockPdfBinding; any other kind only pauses Glide requests for the fragment.
 */
public final class LockPdfBindingFactory extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0 builds the binding, and any other value navigates up.
     */
    public final int kind;
    /**
     * Supplies both the layout inflater used by kind 0 and the navigation controller used by the
     * other kinds.
     */
    public final LockPdfFragment fragment;

    public LockPdfBindingFactory(LockPdfFragment lockPdfFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = lockPdfFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LockPdfFragment lockPdfFragment = this.fragment;
        switch (i) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so the root is not attached
                // to any hierarchy here. The root is later cast to ConstraintLayout, so the
                // layout's root element must be one, or a ClassCastException follows.
                View inflate = lockPdfFragment.getLayoutInflater().inflate(2131558505, null, false);
                // i2 always holds the id being looked up. When a lookup returns null, the nesting
                // falls through to the single throw with i2 still set. Example: if the card lookup
                // fails, i2 is 2131361939 at the throw, and the message names that resource.
                int i2 = 2131361928;
                FrameLayout frameLayout = (FrameLayout) AdRequestCounter.findChildViewById(2131361928, inflate);
                if (frameLayout != null) {
                    i2 = 2131361939;
                    MaterialCardView materialCardView = (MaterialCardView) AdRequestCounter.findChildViewById(2131361939, inflate);
                    if (materialCardView != null) {
                        i2 = 2131361943;
                        ConstraintLayout constraintLayout = (ConstraintLayout) AdRequestCounter.findChildViewById(2131361943, inflate);
                        if (constraintLayout != null) {
                            i2 = 2131362025;
                            ImageView imageView = (ImageView) AdRequestCounter.findChildViewById(2131362025, inflate);
                            if (imageView != null) {
                                // Deeper ids are tracked in i3 rather than i2. The assignment
                                // after this nested block copies i3 back into i2 so the shared
                                // throw still reports the right id.
                                int i3 = 2131362246;
                                View findChildViewById = AdRequestCounter.findChildViewById(2131362246, inflate);
                                if (findChildViewById != null) {
                                    // SharedIncludeBinding.a builds the binding for the included
                                    // view's children.
                                    SharedIncludeBinding bind = SharedIncludeBinding.a(findChildViewById);
                                    i3 = 2131362247;
                                    MaterialCardView materialCardView2 = (MaterialCardView) AdRequestCounter.findChildViewById(2131362247, inflate);
                                    if (materialCardView2 != null) {
                                        i3 = 2131362318;
                                        // The LinearLayout, the Lottie view and the TextView with
                                        // id 2131362862 are only checked for presence and never
                                        // passed to the binding. A missing one still aborts with
                                        // the exception.
                                        if (((LinearLayout) AdRequestCounter.findChildViewById(2131362318, inflate)) != null) {
                                            i3 = 2131362327;
                                            if (((LottieAnimationView) AdRequestCounter.findChildViewById(2131362327, inflate)) != null) {
                                                i3 = 2131362342;
                                                ProgressBar progressBar = (ProgressBar) AdRequestCounter.findChildViewById(2131362342, inflate);
                                                if (progressBar != null) {
                                                    i3 = 2131362556;
                                                    MaterialCardView materialCardView3 = (MaterialCardView) AdRequestCounter.findChildViewById(2131362556, inflate);
                                                    if (materialCardView3 != null) {
                                                        i3 = 2131362557;
                                                        MaterialCardView materialCardView4 = (MaterialCardView) AdRequestCounter.findChildViewById(2131362557, inflate);
                                                        if (materialCardView4 != null) {
                                                            i3 = 2131362616;
                                                            TextView textView = (TextView) AdRequestCounter.findChildViewById(2131362616, inflate);
                                                            if (textView != null) {
                                                                i3 = 2131362617;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362617, inflate);
                                                                if (constraintLayout2 != null) {
                                                                    i3 = 2131362631;
                                                                    TextView textView2 = (TextView) AdRequestCounter.findChildViewById(2131362631, inflate);
                                                                    if (textView2 != null) {
                                                                        i3 = 2131362679;
                                                                        ProgressBar progressBar2 = (ProgressBar) AdRequestCounter.findChildViewById(2131362679, inflate);
                                                                        if (progressBar2 != null) {
                                                                            i3 = 2131362715;
                                                                            RecyclerView recyclerView = (RecyclerView) AdRequestCounter.findChildViewById(2131362715, inflate);
                                                                            if (recyclerView != null) {
                                                                                i3 = 2131362741;
                                                                                TextView textView3 = (TextView) AdRequestCounter.findChildViewById(2131362741, inflate);
                                                                                if (textView3 != null) {
                                                                                    i3 = 2131362780;
                                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) AdRequestCounter.findChildViewById(2131362780, inflate);
                                                                                    if (shimmerFrameLayout != null) {
                                                                                        i3 = 2131362862;
                                                                                        if (((TextView) AdRequestCounter.findChildViewById(2131362862, inflate)) != null) {
                                                                                            i3 = 2131362876;
                                                                                            TextView textView5 = (TextView) AdRequestCounter.findChildViewById(2131362876, inflate);
                                                                                            if (textView5 != null) {
                                                                                                i3 = 2131362930;
                                                                                                TextView textView6 = (TextView) AdRequestCounter.findChildViewById(2131362930, inflate);
                                                                                                if (textView6 != null) {
                                                                                                    // The root comes first, then the found views in
                                                                                                    // lookup order, with the shared include binding
                                                                                                    // sixth. Four arguments are MaterialCardViews and
                                                                                                    // several are TextViews, so swapping two of them
                                                                                                    // would still compile and would bind the wrong view
                                                                                                    // to a field.
                                                                                                    return new FragmentLockPdfBinding((ConstraintLayout) inflate, frameLayout, materialCardView, constraintLayout, imageView, bind, materialCardView2, progressBar, materialCardView3, materialCardView4, textView, constraintLayout2, textView2, progressBar2, recyclerView, textView3, shimmerFrameLayout, textView5, textView6);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when the image view was found and some later lookup
                                // failed. It moves that failing id into i2; without this, the
                                // message would name the image view instead.
                                i2 = i3;
                            }
                        }
                    }
                }
                // The single exit for every missing view in kind 0. getResourceName turns the
                // recorded numeric id into a readable resource name, and because this throws, kind
                // 0 never returns null or Unit.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // Kind 1 and any unlisted kind go back.
                NavHostFragment.findNavController(lockPdfFragment).navigateUp();
                // Unit satisfies Function0's object return; only kind 0 hands back a value a
                // caller can use.
                return unit;
        }
    }
}
