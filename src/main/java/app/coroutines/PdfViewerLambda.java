/*
 * Callbacks for the PDF viewer screen. Mode 0 inflates the viewer layout with no parent and looks
 * up each required child by id in a fixed order. It then builds the nested ViewerControlsBinding
 * and HeaderBinding and returns a FragmentPdfViewerBinding made from the root, a frame, both
 * nested bindings, the PdfRendererView, the progress bar and the shimmer layout. The first missing
 * view stops the lookups with a NullPointerException naming that id's resource entry. Any other
 * mode clicks the header's action view in the fragment's current binding, so it depends on that
 * binding already existing.
 */
package app.coroutines;

import android.view.View;
import androidx.viewbinding.ViewBindings;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Selector 0 inflates and binds the viewer layout and returns a FragmentPdfViewerBinding. Any other
 * selector clicks the header's action view.
 */
public final class PdfViewerLambda extends Lambda implements Function0 {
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
                // missingId always holds the root-level id about to be looked up. If a lookup
                // returns null and control falls through to the throw at the bottom, that is the
                // id reported. It starts at the frame's id, so a missing frame is reported without
                // any reassignment.
                int missingId = 2131361928;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131361928);
                // The labelled blocks take the place of early exits. Leaving checkRoot goes
                // straight to the root-level throw, and leaving checkHeader also ends there,
                // because checkRoot is broken right after it.
                checkRoot: {
                    if (frameLayout != null) {
                        missingId = 2131362213;
                        // The controls subtree gets its own lookups inside controlsView rather
                        // than root. A null controlsView skips everything below and falls to the
                        // root-level throw with missingId set to the controls id.
                        View controlsView = ViewBindings.findChildViewById(root, 2131362213);
                        if (controlsView != null) {
                            // missingControlId tracks the controls child being looked up. Its
                            // resource name is read through controlsView's Resources if any of the
                            // twelve controls children is missing.
                            int missingControlId = 2131362043;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(controlsView, 2131362043);
                            if (constraintLayout != null) {
                                missingControlId = 2131362067;
                                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(controlsView, 2131362067);
                                if (cardView != null) {
                                    missingControlId = 2131362170;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(controlsView, 2131362170);
                                    if (constraintLayout2 != null) {
                                        missingControlId = 2131362280;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(controlsView, 2131362280);
                                        if (imageView != null) {
                                            missingControlId = 2131362281;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(controlsView, 2131362281);
                                            if (imageView2 != null) {
                                                missingControlId = 2131362282;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(controlsView, 2131362282);
                                                if (imageView3 != null) {
                                                    missingControlId = 2131362283;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(controlsView, 2131362283);
                                                    if (imageView4 != null) {
                                                        missingControlId = 2131362304;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(controlsView, 2131362304);
                                                        if (constraintLayout3 != null) {
                                                            missingControlId = 2131362779;
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(controlsView, 2131362779);
                                                            if (constraintLayout4 != null) {
                                                                missingControlId = 2131362872;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(controlsView, 2131362872);
                                                                if (textView != null) {
                                                                    missingControlId = 2131362873;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(controlsView, 2131362873);
                                                                    if (textView2 != null) {
                                                                        missingControlId = 2131362874;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(controlsView, 2131362874);
                                                                        if (textView3 != null) {
                                                                            missingControlId = 2131362875;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(controlsView, 2131362875);
                                                                            if (textView4 != null) {
                                                                                // The controls root is cast to ConstraintLayout, so
                                                                                // a controls container of another type throws
                                                                                // ClassCastException instead of the missing-view
                                                                                // error. The children are passed in the same order
                                                                                // they were looked up.
                                                                                ViewerControlsBinding controlsBinding = new ViewerControlsBinding((ConstraintLayout) controlsView, constraintLayout, cardView, constraintLayout2, imageView, imageView2, imageView3, imageView4, constraintLayout3, constraintLayout4, textView, textView2, textView3, textView4);
                                                                                // missingId moves on only after the whole controls
                                                                                // subtree has been bound, so a later root-level
                                                                                // failure never reports a controls id.
                                                                                missingId = 2131362238;
                                                                                View headerView = ViewBindings.findChildViewById(root, 2131362238);
                                                                                checkHeader: {
                                                                                    if (headerView != null) {
                                                                                        // The header subtree is checked like the controls:
                                                                                        // its three children are searched inside headerView,
                                                                                        // and missingHeaderId records the one being looked
                                                                                        // up.
                                                                                        int missingHeaderId = 2131362025;
                                                                                        View headerChild = ViewBindings.findChildViewById(headerView, 2131362025);
                                                                                        if (headerChild != null) {
                                                                                            missingHeaderId = 2131362275;
                                                                                            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(headerView, 2131362275);
                                                                                            if (headerImage != null) {
                                                                                                missingHeaderId = 2131362868;
                                                                                                TextView headerText = (TextView) ViewBindings.findChildViewById(headerView, 2131362868);
                                                                                                if (headerText != null) {
                                                                                                    // The header root is also cast to ConstraintLayout.
                                                                                                    // The 25 is passed to HeaderBinding as it stands.
                                                                                                    HeaderBinding headerBinding = new HeaderBinding((ConstraintLayout) headerView, headerChild, headerImage, headerText, 25);
                                                                                                    // The remaining three lookups are against root again
                                                                                                    // and reuse missingId, so each failure here is
                                                                                                    // reported through the root-level throw.
                                                                                                    missingId = 2131362672;
                                                                                                    PdfRendererView pdfRendererView = (PdfRendererView) ViewBindings.findChildViewById(root, 2131362672);
                                                                                                    if (pdfRendererView != null) {
                                                                                                        missingId = 2131362694;
                                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362694);
                                                                                                        if (progressBar != null) {
                                                                                                            missingId = 2131362780;
                                                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, 2131362780);
                                                                                                            if (shimmerFrameLayout != null) {
                                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                                // itself must be a ConstraintLayout or this cast
                                                                                                                // throws ClassCastException.
                                                                                                                return new FragmentPdfViewerBinding((ConstraintLayout) root, frameLayout, controlsBinding, headerBinding, pdfRendererView, progressBar, shimmerFrameLayout);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // A null renderer, progress bar or shimmer view
                                                                                                    // lands here. Breaking checkHeader skips the header
                                                                                                    // throw, and the break checkRoot that follows sends
                                                                                                    // control to the root-level throw with missingId
                                                                                                    // naming that view.
                                                                                                    break checkHeader;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Only a missing header child reaches this point. A
                                                                                        // null headerView skips the whole block and is
                                                                                        // reported by the root-level throw instead.
                                                                                        String headerResourceName = headerView.getResources().getResourceName(missingHeaderId);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(headerResourceName));
                                                                                    }
                                                                                }
                                                                                // Reached after a null headerView or after break
                                                                                // checkHeader; both cases end at the root-level
                                                                                // throw below.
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
                            // Only a missing controls child reaches this point, and the message
                            // uses missingControlId, not missingId.
                            String controlsResourceName = controlsView.getResources().getResourceName(missingControlId);
                            throw new NullPointerException("Missing required view with ID: ".concat(controlsResourceName));
                        }
                    }
                }
                // This throw covers a null frame, a null controls or header container, and a null
                // renderer, progress bar or shimmer view. For example, if frame and controls are
                // found but the header is not, missingId was set to the header id just before its
                // lookup, so the header's resource name is reported.
                String strConcat = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                throw new NullPointerException(strConcat);
            }
            default: {
                int i7 = PdfViewerFragment.DEFAULT_POSITION;
                ((View) pdfViewerFragment.getBinding().header.actionView).performClick();
                return Unit.INSTANCE;
            }
        }
    }
}
