/*
 * Callbacks for the PDF viewer screen that hold the fragment and its view binding. In mode 0 it
 * reacts to a FileResult. An ErrorResult shows its message as a toast and hides the progress bar,
 * SuccessResult.INSTANCE only hides the progress bar, and any other result changes nothing. Other
 * modes launch a PdfPageJumper coroutine with the binding and the received page string.
 */
package app.coroutines;

import android.view.View;

import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;

import app.files.ErrorResult;
import app.files.FileResult;
import app.files.SuccessResult;
import utils.ViewUtils;
import ui.binding.FragmentPdfViewerBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Mode 0 reacts to a FileResult. Any other mode takes a String and starts PdfPageJumper with it and
 * the binding.
 */
public final class PdfLoadLambda extends Lambda implements Function1 {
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
        Object unit = Unit.INSTANCE;
        int i = this.mode;
        FragmentPdfViewerBinding pdfViewerBinding = this.binding;
        PdfViewerFragment pdfViewerFragment = this.fragment;
        switch (i) {
            case 0:
                FileResult fileResult = (FileResult) obj;
                if (fileResult instanceof ErrorResult) {
                    ViewUtils.showToast(pdfViewerFragment, ((ErrorResult) fileResult).message);
                    View progressBar = pdfViewerBinding.progressBar;
                    progressBar.setVisibility(View.GONE);
                } else if (Intrinsics.areEqual(fileResult, SuccessResult.INSTANCE)) {
                    View progressBar = pdfViewerBinding.progressBar;
                    progressBar.setVisibility(View.GONE);
                }
                return unit;
            default:
                String pageNumber = (String) obj;
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed. The page string is handed over unparsed, so
                // validating it is left to PdfPageJumper.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pdfViewerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfPageJumper(pdfViewerBinding, pageNumber, null));
                return unit;
        }
    }
}
