package app.coroutines;

import android.view.View;

import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;

import app.files.ErrorResult;
import app.files.FileResult;
import app.files.SuccessResult;
import utils.ViewUtils;
import ui.binding.FragmentPdfViewerBinding;

/**
 * Mode 0 reacts to a FileResult. Any other mode takes a String and starts PdfPageJumper with it and
 * the binding.
 */
public final class PdfLoadLambda extends l5.j_2 implements k5.l_2 {
    public final int mode;
    public final FragmentPdfViewerBinding binding;
    public final PdfViewerFragment fragment;

    public PdfLoadLambda(PdfViewerFragment pdfViewerFragment, FragmentPdfViewerBinding pdfViewerBinding, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = pdfViewerFragment;
        this.binding = pdfViewerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Z4.x_2.a;
        int i = this.mode;
        FragmentPdfViewerBinding pdfViewerBinding = this.binding;
        PdfViewerFragment pdfViewerFragment = this.fragment;
        switch (i) {
            case 0:
                FileResult fileResult = (FileResult) obj;
                // An error shows its message and hides the progress bar. Success only hides the
                // progress bar. Any other result leaves the bar visible.
                if (fileResult instanceof ErrorResult) {
                    ViewUtils.showToast(pdfViewerFragment, ((ErrorResult) fileResult).message);
                    View progressBar = pdfViewerBinding.progressBar;
                    progressBar.setVisibility(View.GONE);
                } else if (e5.f_2.Q(fileResult, SuccessResult.INSTANCE)) {
                    View progressBar = pdfViewerBinding.progressBar;
                    progressBar.setVisibility(View.GONE);
                }
                return unit;
            default:
                String pageNumber = (String) obj;
                // The binding and string are passed to the task unchanged. Any non-zero mode casts
                // the argument to String.
                e5.f_2.R0(com.bumptech.glide.d_2.q(pdfViewerFragment), null, 0, new PdfPageJumper(pdfViewerBinding, pageNumber, null), 3);
                return unit;
        }
    }
}
