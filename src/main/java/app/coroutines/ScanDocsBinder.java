/*
 * Variant 0 inflates the scan-documents layout and binds it into a FragmentScanDocsBinding; any
 * other variant presses the toolbar's back button. Binding looks up the required children in a
 * fixed order. Before each lookup it stores that view's ID in missingId, and on the first miss it
 * throws NullPointerException naming that resource. Because of this, a view dropped from the
 * layout fails loudly at inflation. The toolbar's two children are searched inside the toolbar
 * view, not the root.
 */
package app.coroutines;

import binding.SharedIncludeBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;

import app.ads.AdRequestCounter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import toolbar.ToolbarBinding;
import ui.binding.FragmentScanDocsBinding;

/**
 * A zero-argument function object; the variant set at construction picks binding or the back
 * press.
 */
public final class ScanDocsBinder extends Lambda implements Function0 {
    public final int variant;
    public final ScanDocsFragment fragment;

    public ScanDocsBinder(ScanDocsFragment scanDocsFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = scanDocsFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ScanDocsFragment scanDocsFragment = this.fragment;
        switch (variant) {
            case 0:
                // Inflated with no parent and attachToRoot false, so the returned root is not
                // attached to anything here.
                View viewInflate = scanDocsFragment.getLayoutInflater().inflate(2131558511, null, false);
                // missingId always holds the ID of the lookup in progress, so the error after the
                // nested checks names the view that was not found.
                int missingId = 2131361928;
                // findChildViewById searches under the root it is given; a null result means the
                // layout lacks that ID.
                FrameLayout frameLayout = (FrameLayout) AdRequestCounter.findChildViewById(2131361928, viewInflate);
                if (frameLayout != null) {
                    missingId = 2131361943;
                    ConstraintLayout constraintLayout = (ConstraintLayout) AdRequestCounter.findChildViewById(2131361943, viewInflate);
                    if (constraintLayout != null) {
                        missingId = 2131362032;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362032, viewInflate);
                        if (constraintLayout2 != null) {
                            missingId = 2131362241;
                            View toolbarView = AdRequestCounter.findChildViewById(2131362241, viewInflate);
                            if (toolbarView != null) {
                                // missingChildId tracks the two lookups inside the toolbar and is
                                // copied into missingId only when one of them fails.
                                int missingChildId = 2131362156;
                                View toolbarChild = AdRequestCounter.findChildViewById(2131362156, toolbarView);
                                if (toolbarChild != null) {
                                    missingChildId = 2131362889;
                                    TextView textView = (TextView) AdRequestCounter.findChildViewById(2131362889, toolbarView);
                                    if (textView != null) {
                                        // The toolbar view is cast to ConstraintLayout, so the
                                        // included toolbar layout must have that root type.
                                        ToolbarBinding toolbarBinding = new ToolbarBinding((ConstraintLayout) toolbarView, toolbarChild, textView);
                                        missingId = 2131362246;
                                        View saveView = AdRequestCounter.findChildViewById(2131362246, viewInflate);
                                        if (saveView != null) {
                                            // SharedIncludeBinding.a builds the binding for the
                                            // included save layout from its root view.
                                            SharedIncludeBinding saveBinding = SharedIncludeBinding.a(saveView);
                                            missingId = 2131362247;
                                            MaterialCardView materialCardView = (MaterialCardView) AdRequestCounter.findChildViewById(2131362247, viewInflate);
                                            if (materialCardView != null) {
                                                missingId = 2131362327;
                                                // The animation view must exist or binding fails,
                                                // even though it is not passed to FragmentScanDocsBinding.
                                                if (((LottieAnimationView) AdRequestCounter.findChildViewById(2131362327, viewInflate)) != null) {
                                                    missingId = 2131362556;
                                                    MaterialCardView materialCardView2 = (MaterialCardView) AdRequestCounter.findChildViewById(2131362556, viewInflate);
                                                    if (materialCardView2 != null) {
                                                        missingId = 2131362741;
                                                        TextView textView2 = (TextView) AdRequestCounter.findChildViewById(2131362741, viewInflate);
                                                        if (textView2 != null) {
                                                            missingId = 2131362780;
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) AdRequestCounter.findChildViewById(2131362780, viewInflate);
                                                            if (shimmerFrameLayout != null) {
                                                                missingId = 2131362823;
                                                                MaterialCardView materialCardView3 = (MaterialCardView) AdRequestCounter.findChildViewById(2131362823, viewInflate);
                                                                if (materialCardView3 != null) {
                                                                    // The inflated root is cast to ConstraintLayout and
                                                                    // passed first, followed by the found views in
                                                                    // lookup order, leaving out the animation view.
                                                                    return new FragmentScanDocsBinding((ConstraintLayout) viewInflate, frameLayout, constraintLayout, constraintLayout2, toolbarBinding, saveBinding, materialCardView, materialCardView2, textView2, shimmerFrameLayout, materialCardView3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // The toolbar's text view is missing, so the error names
                                        // that child's ID instead of the toolbar's.
                                        missingId = missingChildId;
                                    }
                                } else {
                                    // The toolbar's first child is missing, so the error names its
                                    // ID.
                                    missingId = missingChildId;
                                }
                            }
                        }
                    }
                }
                // Reached only after a lookup returned null; getResourceName turns the ID into its
                // package:type/name form for the message.
                String resourceName = viewInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Triggers the back button's own click listener, so this path behaves exactly like
                // tapping back.
                int defaultPosition = ScanDocsFragment.DEFAULT_POSITION;
                ((View) scanDocsFragment.getBinding().toolbarBinding.backButton).performClick();
                return Unit.INSTANCE;
        }
    }
}
