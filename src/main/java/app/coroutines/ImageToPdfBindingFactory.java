/*
 * Zero-argument callback whose behaviour is chosen by type. Type 0 inflates the image-to-PDF
 * layout, looks up each required child view by ID, and returns a FragmentImageToPdfBinding built
 * from them. If any lookup returns null it throws a NullPointerException that names the first
 * missing view. Any other type replays a tap on the fragment's bound back button and returns Unit.
 */
package app.coroutines;

import binding.SharedIncludeBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import ui.binding.FragmentImageToPdfBinding;


public final class ImageToPdfBindingFactory extends Lambda implements Function0 {

    public final int type;
    public final ImageToPdfFragment fragment;

    public ImageToPdfBindingFactory(ImageToPdfFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                ImageToPdfFragment fragment = this.fragment;
                // Inflates with no parent and no attaching, so the root in the returned binding
                // has no parent yet; that root is then cast to ConstraintLayout, and a different
                // root type throws ClassCastException.
                View view = fragment.getLayoutInflater().inflate(2131558504, null, false);
                // i holds the ID of the lookup that failed and is reported by the exception below;
                // it starts at the first ID so a missing first view is named.
                int i = 2131361928;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131361928);
                if (adContainer != null) {
                    MaterialCardView addMoreFiles = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361939);
                    if (addMoreFiles != null) {
                        ConstraintLayout afterSave = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361943);
                        if (afterSave != null) {
                            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, 2131362025);
                            if (backBtn != null) {
                                // i is set before the lookup because this view's null case has no
                                // else branch; a missing bottom bar falls straight through to the
                                // throw with this ID.
                                i = 2131362246;
                                View bottomBar = ViewBindings.findChildViewById(view, 2131362246);
                                if (bottomBar != null) {
                                    // The included bottom-bar view is wrapped in its own
                                    // SharedIncludeBinding, which becomes the sixth constructor
                                    // argument.
                                    SharedIncludeBinding bind = SharedIncludeBinding.a(bottomBar);
                                    MaterialCardView addMoreImages = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362247);
                                    if (addMoreImages != null) {
                                        // The two animation views, the progress bar and the last
                                        // text view are only checked for presence; none of them is
                                        // passed to the binding, but a missing one still aborts
                                        // the inflate.
                                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362327) != null) {
                                            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362329) != null) {
                                                MaterialCardView mainBtn = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362556);
                                                if (mainBtn != null) {
                                                    MaterialCardView mergerBtn = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362557);
                                                    if (mergerBtn != null) {
                                                        ConstraintLayout noItems = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362617);
                                                        if (noItems != null) {
                                                            if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362695) != null) {
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362715);
                                                                if (recyclerView != null) {
                                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362741);
                                                                    if (title != null) {
                                                                        ShimmerFrameLayout topShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362780);
                                                                        if (topShimmer != null) {
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362862) != null) {
                                                                                // This is reached only when all sixteen lookups
                                                                                // succeed. The argument order must match the
                                                                                // FragmentImageToPdfBinding constructor.
                                                                                return new FragmentImageToPdfBinding((ConstraintLayout) view, adContainer, addMoreFiles, afterSave, backBtn, bind, addMoreImages, mainBtn, mergerBtn, noItems, recyclerView, title, topShimmer);
                                                                            }
                                                                            // Each else branch records the ID of the view whose
                                                                            // lookup returned null; because the checks are
                                                                            // nested, only the first missing view in lookup
                                                                            // order is ever reported.
                                                                            i = 2131362862;
                                                                        } else {
                                                                            i = 2131362780;
                                                                        }
                                                                    } else {
                                                                        i = 2131362741;
                                                                    }
                                                                } else {
                                                                    i = 2131362715;
                                                                }
                                                            } else {
                                                                i = 2131362695;
                                                            }
                                                        } else {
                                                            i = 2131362617;
                                                        }
                                                    } else {
                                                        i = 2131362557;
                                                    }
                                                } else {
                                                    i = 2131362556;
                                                }
                                            } else {
                                                i = 2131362329;
                                            }
                                        } else {
                                            i = 2131362327;
                                        }
                                    } else {
                                        i = 2131362247;
                                    }
                                }
                            } else {
                                i = 2131362025;
                            }
                        } else {
                            i = 2131361943;
                        }
                    } else {
                        i = 2131361939;
                    }
                } else {
                    i = 2131361928;
                }
                // getResourceName turns the ID into its package:type/name form for the message,
                // and throws Resources.NotFoundException if the ID is unknown.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any type other than 0 simulates a tap on the back button, which runs whatever click
            // listener is set on it, then returns Unit.
            default:
                int i = ImageToPdfFragment.DEFAULT_POSITION;
                this.fragment.getBinding().backBtn.performClick();
                return Unit.INSTANCE;
        }
    }

}
