/*
 * Handles two clicks on the PDF viewer screen, and the constructor used fixes which one: binding
 * then fragment gives mode 0, fragment then binding gives mode 1. Mode 0 shows the progress bar
 * and passes the selected file's path to ViewUtils.sharePdf with a PdfLoadLambda callback. It
 * hides the bar again when there is no path to share. Mode 1 opens a dialog asking for a page
 * number, with one card wired to a dismiss listener and another to a PageNumberClickListener that
 * receives the page count and a second PdfLoadLambda.
 */
package app.coroutines;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import app.data.BookmarkEntry;
import app.dialog.DismissClickListener;
import app.dialog.PageNumberClickListener;
import kotlin.Unit;
import ui.binding.FragmentPdfViewerBinding;

public final class PdfViewerActionListener implements View.OnClickListener {
    public final int mode;
    public final PdfViewerFragment fragment;
    public final FragmentPdfViewerBinding binding;

    /**
     * Binding-first argument order selects mode 0.
     */
    public PdfViewerActionListener(FragmentPdfViewerBinding pdfViewerBinding, PdfViewerFragment pdfViewerFragment) {
        this.mode = 0;
        this.binding = pdfViewerBinding;
        this.fragment = pdfViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        // editText stays null when the dialog layout inflates to null, and loaded stays null when
        // no share is started.
        EditText editText = null;
        Object loaded = null;
        int i = this.mode;
        FragmentPdfViewerBinding pdfViewerBinding = this.binding;
        PdfViewerFragment pdfViewerFragment = this.fragment;
        switch (i) {
            case 0:
                int defaultPosition = PdfViewerFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pdfViewerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(pdfViewerFragment, "this$0");
                View progressBar = pdfViewerBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // The bar is shown before the path check; the branch below hides it again when
                // sharing cannot start.
                progressBar.setVisibility(View.VISIBLE);
                // A null selectedFile or a null path skips sharing entirely.
                BookmarkEntry bookmarkEntry = ((SharedViewModel) pdfViewerFragment.sharedViewModelLazy.getValue()).selectedFile;
                if (bookmarkEntry != null) {
                    String path = bookmarkEntry.path;
                    if (path != null) {
                        Context requireContext = pdfViewerFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The PdfLoadLambda is built with mode 0; this method does not hide the
                        // progress bar once a share has started.
                        ViewUtils.sharePdf(path, requireContext, new PdfLoadLambda(pdfViewerFragment, pdfViewerBinding, 0));
                        loaded = Unit.INSTANCE;
                    }
                }
                // loaded is set only after sharePdf is called, so null here means the selected
                // file or its path was missing.
                if (loaded == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                int defaultPosition2 = PdfViewerFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pdfViewerFragment, "this$0");
                Intrinsics.checkNotNullParameter(pdfViewerBinding, "$this_apply");
                FragmentActivity requireActivity = pdfViewerFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The page count is read once, when the dialog opens, and both the hint and
                // PageNumberClickListener use that value.
                int totalPageCount = pdfViewerBinding.pdfView.getTotalPageCount();
                PdfLoadLambda pageListener = new PdfLoadLambda(pdfViewerFragment, pdfViewerBinding, 1);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity);
                View inflate = requireActivity.getLayoutInflater().inflate(2131558523, null);
                // The inflated layout and each looked-up view are null-checked before use, so a
                // missing view leaves its part of the dialog unwired rather than throwing.
                MaterialCardView materialCardView = inflate != null ? (MaterialCardView) inflate.findViewById(2131362739) : null;
                MaterialCardView materialCardView2 = inflate != null ? (MaterialCardView) inflate.findViewById(2131362062) : null;
                if (inflate != null) {
                    editText = (EditText) inflate.findViewById(2131362166);
                }
                alertDialogBuilder.setView(inflate);
                final AlertDialog create = alertDialogBuilder.create();
                // The dialog is shown before its window is read; checkNotNull throws when
                // getWindow returns null.
                create.show();
                Window window = create.getWindow();
                Intrinsics.checkNotNull(window);
                // A ColorDrawable of color 0 is fully transparent, which removes the default
                // dialog background behind the custom layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
                if (editText != null) {
                    // Example: a 12-page document gives the hint "Please enter page between 1-12".
                    editText.setHint("Please enter page between 1-" + totalPageCount);
                }
                if (materialCardView2 != null) {
                    // The dismiss listener receives the dialog so that it can close it.
                    materialCardView2.setOnClickListener(new DismissClickListener(create, 1));
                }
                if (materialCardView != null) {
                    // PageNumberClickListener gets the page count, the activity, the input field,
                    // which may be null, the dialog and the mode-1 PdfLoadLambda.
                    materialCardView.setOnClickListener(new PageNumberClickListener(totalPageCount, requireActivity, editText, create, pageListener));
                    return;
                }
                return;
        }
    }

    /**
     * Fragment-first argument order selects mode 1; the fields are otherwise set the same way as
     * in the other constructor.
     */
    public PdfViewerActionListener(PdfViewerFragment pdfViewerFragment, FragmentPdfViewerBinding pdfViewerBinding) {
        this.mode = 1;
        this.fragment = pdfViewerFragment;
        this.binding = pdfViewerBinding;
    }
}
