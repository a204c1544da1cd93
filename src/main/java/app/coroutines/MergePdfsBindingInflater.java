/*
 * Holds two zero-argument actions for the merge screen, selected by variant. Variant 0 inflates
 * the screen's layout without a parent and builds a FragmentMergePdfsBinding from it, looking up
 * each required child by resource ID in a fixed order. The first lookup that returns null stops
 * the chain and throws NullPointerException naming that ID. Variant 1 only performs a click on the
 * binding's merge button, so it runs whatever click listener that button holds and needs the
 * fragment's binding to be available.
 */
package app.coroutines;

import binding.SharedIncludeBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment;

import app.ads.AdRequestCounter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ui.binding.FragmentMergePdfsBinding;

public final class MergePdfsBindingInflater extends Lambda implements Function0 {

    public final int variant;
    public final MergePdfsFragment fragment;

    public MergePdfsBindingInflater(MergePdfsFragment mergePdfsFragment, int variant) {
        // Arity 0 matches the argument-less invoke that Function0 requires.
        super(0);
        this.variant = variant;
        this.fragment = mergePdfsFragment;
    }

    @Override
    public final Object invoke() {
        MergePdfsFragment mergePdfsFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // Inflates the merge screen layout and binds its required views
                View viewInflate = mergePdfsFragment.getLayoutInflater().inflate(2131558506, null, false);
                // i always holds the ID of the lookup in progress, set just before that lookup, so
                // the exception below can name exactly the view that was missing.
                int i = 2131361928;
                // Each lookup sits inside the previous null check, so the IDs are checked in this
                // order and later ones are never searched once one is missing.
                FrameLayout frameLayout = (FrameLayout) AdRequestCounter.findChildView(2131361928, viewInflate);
                if (frameLayout != null) {
                    i = 2131361939;
                    MaterialCardView materialCardView = (MaterialCardView) AdRequestCounter.findChildView(2131361939, viewInflate);
                    if (materialCardView != null) {
                        i = 2131361943;
                        ConstraintLayout constraintLayout = (ConstraintLayout) AdRequestCounter.findChildView(2131361943, viewInflate);
                        if (constraintLayout != null) {
                            i = 2131362025;
                            ImageView imageView = (ImageView) AdRequestCounter.findChildView(2131362025, viewInflate);
                            if (imageView != null) {
                                i = 2131362246;
                                // This child is not cast; it is passed to SharedIncludeBinding.a,
                                // whose result becomes the binding's included-item argument.
                                View viewFindChildView = AdRequestCounter.findChildView(2131362246, viewInflate);
                                if (viewFindChildView != null) {
                                    SharedIncludeBinding listItemBindingBind = SharedIncludeBinding.a(viewFindChildView);
                                    i = 2131362247;
                                    MaterialCardView materialCardView2 = (MaterialCardView) AdRequestCounter.findChildView(2131362247, viewInflate);
                                    if (materialCardView2 != null) {
                                        i = 2131362327;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) AdRequestCounter.findChildView(2131362327, viewInflate);
                                        if (lottieAnimationView != null) {
                                            i = 2131362556;
                                            MaterialCardView materialCardView3 = (MaterialCardView) AdRequestCounter.findChildView(2131362556, viewInflate);
                                            if (materialCardView3 != null) {
                                                i = 2131362557;
                                                MaterialCardView materialCardView4 = (MaterialCardView) AdRequestCounter.findChildView(2131362557, viewInflate);
                                                if (materialCardView4 != null) {
                                                    i = 2131362617;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) AdRequestCounter.findChildView(2131362617, viewInflate);
                                                    if (constraintLayout2 != null) {
                                                        i = 2131362715;
                                                        RecyclerView recyclerView = (RecyclerView) AdRequestCounter.findChildView(2131362715, viewInflate);
                                                        if (recyclerView != null) {
                                                            i = 2131362741;
                                                            TextView textView = (TextView) AdRequestCounter.findChildView(2131362741, viewInflate);
                                                            if (textView != null) {
                                                                i = 2131362780;
                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) AdRequestCounter.findChildView(2131362780, viewInflate);
                                                                if (shimmerFrameLayout != null) {
                                                                    i = 2131362862;
                                                                    TextView textView2 = (TextView) AdRequestCounter.findChildView(2131362862, viewInflate);
                                                                    if (textView2 != null) {
                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                        // the layout's top element must be one or a
                                                                        // ClassCastException follows. The arguments are
                                                                        // positional and must stay in the constructor's
                                                                        // parameter order whenever views are added or
                                                                        // removed.
                                                                        return new FragmentMergePdfsBinding((ConstraintLayout) viewInflate, frameLayout, materialCardView, constraintLayout, imageView, listItemBindingBind, materialCardView2, materialCardView3, materialCardView4, constraintLayout2, recyclerView, textView, shimmerFrameLayout);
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
                // This is reached only when a lookup returned null. getResourceName turns the ID
                // in i into its package-qualified name, so the message shows a layout entry
                // instead of a bare number.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            default:
                int defaultPosition = MergePdfsFragment.DEFAULT_POSITION;
                // performClick runs whatever listener the merge button has, so this action never
                // duplicates that logic; MergePdfsClickListener variant 3 forwards the same way.
                mergePdfsFragment.getBinding().mergeButton.performClick();
                return Unit.INSTANCE;
        }
    }
}
