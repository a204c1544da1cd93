package app.coroutines;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;
import com.rajat.pdfviewer.PdfRendererView;

import ui.binding.FragmentPdfViewerBinding;
import ui.controls.ViewerControlsBinding;
import ui.header.HeaderBinding;

/**
 * Selector 0 inflates and binds the viewer layout and returns a FragmentPdfViewerBinding. Any other
 * selector clicks the header's action view.
 */
public final class PdfViewerLambda extends l5.j_2 implements k5.a_2 {
    public final int mode;
    public final PdfViewerFragment fragment;

    public PdfViewerLambda(PdfViewerFragment pdfViewerFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = pdfViewerFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        PdfViewerFragment pdfViewerFragment = this.fragment;
        switch (i) {
            case 0: {
                // Binds the viewer layout; a missing child view fails with its resource name
                View root = pdfViewerFragment.getLayoutInflater().inflate(2131558508, null, false);
                // missingId always holds the last id looked up directly in root. The final error
                // therefore names the first missing root-level view in lookup order.
                int missingId = 2131361928;
                FrameLayout frameLayout = (FrameLayout) e3.m0_2.Z(2131361928, root);
                // Each labelled break skips to the error for its own level. Every path that does
                // not return ends in a NullPointerException.
                checkRoot: {
                    if (frameLayout != null) {
                        missingId = 2131362213;
                        View controlsView = e3.m0_2.Z(2131362213, root);
                        if (controlsView != null) {
                            // Ids inside the controls view are tracked separately and resolved
                            // against controlsView's resources. A missing control throws the error
                            // after the nested checks.
                            int missingControlId = 2131362043;
                            ConstraintLayout constraintLayout = (ConstraintLayout) e3.m0_2.Z(2131362043, controlsView);
                            if (constraintLayout != null) {
                                missingControlId = 2131362067;
                                MaterialCardView cardView = (MaterialCardView) e3.m0_2.Z(2131362067, controlsView);
                                if (cardView != null) {
                                    missingControlId = 2131362170;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) e3.m0_2.Z(2131362170, controlsView);
                                    if (constraintLayout2 != null) {
                                        missingControlId = 2131362280;
                                        ImageView imageView = (ImageView) e3.m0_2.Z(2131362280, controlsView);
                                        if (imageView != null) {
                                            missingControlId = 2131362281;
                                            ImageView imageView2 = (ImageView) e3.m0_2.Z(2131362281, controlsView);
                                            if (imageView2 != null) {
                                                missingControlId = 2131362282;
                                                ImageView imageView3 = (ImageView) e3.m0_2.Z(2131362282, controlsView);
                                                if (imageView3 != null) {
                                                    missingControlId = 2131362283;
                                                    ImageView imageView4 = (ImageView) e3.m0_2.Z(2131362283, controlsView);
                                                    if (imageView4 != null) {
                                                        missingControlId = 2131362304;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) e3.m0_2.Z(2131362304, controlsView);
                                                        if (constraintLayout3 != null) {
                                                            missingControlId = 2131362779;
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) e3.m0_2.Z(2131362779, controlsView);
                                                            if (constraintLayout4 != null) {
                                                                missingControlId = 2131362872;
                                                                TextView textView = (TextView) e3.m0_2.Z(2131362872, controlsView);
                                                                if (textView != null) {
                                                                    missingControlId = 2131362873;
                                                                    TextView textView2 = (TextView) e3.m0_2.Z(2131362873, controlsView);
                                                                    if (textView2 != null) {
                                                                        missingControlId = 2131362874;
                                                                        TextView textView3 = (TextView) e3.m0_2.Z(2131362874, controlsView);
                                                                        if (textView3 != null) {
                                                                            missingControlId = 2131362875;
                                                                            TextView textView4 = (TextView) e3.m0_2.Z(2131362875, controlsView);
                                                                            if (textView4 != null) {
                                                                                // The controls root is cast to ConstraintLayout. A
                                                                                // different root type throws ClassCastException, not
                                                                                // the missing-view error.
                                                                                ViewerControlsBinding controlsBinding = new ViewerControlsBinding((ConstraintLayout) controlsView, constraintLayout, cardView, constraintLayout2, imageView, imageView2, imageView3, imageView4, constraintLayout3, constraintLayout4, textView, textView2, textView3, textView4);
                                                                                missingId = 2131362238;
                                                                                View headerView = e3.m0_2.Z(2131362238, root);
                                                                                checkHeader: {
                                                                                    if (headerView != null) {
                                                                                        // missingHeaderId plays the same role inside the
                                                                                        // header view. Only a missing header child reaches
                                                                                        // the header-specific error.
                                                                                        int missingHeaderId = 2131362025;
                                                                                        View headerChild = e3.m0_2.Z(2131362025, headerView);
                                                                                        if (headerChild != null) {
                                                                                            missingHeaderId = 2131362275;
                                                                                            ImageView headerImage = (ImageView) e3.m0_2.Z(2131362275, headerView);
                                                                                            if (headerImage != null) {
                                                                                                missingHeaderId = 2131362868;
                                                                                                TextView headerText = (TextView) e3.m0_2.Z(2131362868, headerView);
                                                                                                if (headerText != null) {
                                                                                                    HeaderBinding headerBinding = new HeaderBinding((ConstraintLayout) headerView, headerChild, headerImage, headerText, 25);
                                                                                                    missingId = 2131362672;
                                                                                                    PdfRendererView pdfRendererView = (PdfRendererView) e3.m0_2.Z(2131362672, root);
                                                                                                    if (pdfRendererView != null) {
                                                                                                        missingId = 2131362694;
                                                                                                        ProgressBar progressBar = (ProgressBar) e3.m0_2.Z(2131362694, root);
                                                                                                        if (progressBar != null) {
                                                                                                            missingId = 2131362780;
                                                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) e3.m0_2.Z(2131362780, root);
                                                                                                            if (shimmerFrameLayout != null) {
                                                                                                                // The binding is built only when every lookup
                                                                                                                // succeeded. The order of lookups decides which id a
                                                                                                                // failure reports.
                                                                                                                return new FragmentPdfViewerBinding((ConstraintLayout) root, frameLayout, controlsBinding, headerBinding, pdfRendererView, progressBar, shimmerFrameLayout);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // A missing renderer, progress bar or shimmer leaves
                                                                                                    // through checkHeader and then checkRoot. It is
                                                                                                    // reported with the root-level missingId set just
                                                                                                    // before that lookup.
                                                                                                    break checkHeader;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        String headerResourceName = headerView.getResources().getResourceName(missingHeaderId);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(headerResourceName));
                                                                                    }
                                                                                }
                                                                                // This is also reached when headerView itself is
                                                                                // null, so the root-level error names the header's
                                                                                // id.
                                                                                break checkRoot;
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
                            String controlsResourceName = controlsView.getResources().getResourceName(missingControlId);
                            throw new NullPointerException("Missing required view with ID: ".concat(controlsResourceName));
                        }
                    }
                }
                // This is reached when the frame, controls or header view is absent from root, or
                // when a later root child is missing.
                String strConcat = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(strConcat);
            }
            default: {
                // performClick runs whatever click listener the header's action view already has.
                // The lambda adds no behaviour of its own.
                int i7 = PdfViewerFragment.DEFAULT_POSITION;
                ((View) pdfViewerFragment.getBinding().header.actionView).performClick();
                return Z4.x_2.a;
            }
        }
    }
}
