/*
 * Groups the PDF viewer screen's views so screen code reads them through fields rather than
 * lookups. The bottom controls and the header come as nested bindings, each with its own views.
 * Seven constructor arguments fill eight fields, because header is set from panel.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rajat.pdfviewer.PdfRendererView;

import ui.controls.ViewerControlsBinding;
import ui.header.HeaderBinding;

/** Binding of the viewer screen: banner frame, bottom controls, header, page view and progress. */
public final class FragmentPdfViewerBinding {
  public final ConstraintLayout rootLayout;
  public final FrameLayout adFrame;
  public final ViewerControlsBinding toolbar;
  /** The header bar; panel and header are two names for it. */
  public final HeaderBinding panel;
  public final HeaderBinding header;
  public final PdfRendererView pdfView;
  public final ProgressBar progressBar;
  public final ShimmerFrameLayout shimmerLayout;

  public FragmentPdfViewerBinding(final ConstraintLayout rootLayout, final FrameLayout adFrame,
      final ViewerControlsBinding toolbar, final HeaderBinding panel, final PdfRendererView pdfView,
      final ProgressBar progressBar, final ShimmerFrameLayout shimmerLayout) {
    this.rootLayout = rootLayout;
    this.adFrame = adFrame;
    this.toolbar = toolbar;
    this.panel = panel;
    // header gets the panel argument too, so both fields always hold one HeaderBinding; a change
    // made through either is seen through the other.
    this.header = panel;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
  }
}
