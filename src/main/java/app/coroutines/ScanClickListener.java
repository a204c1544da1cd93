/*
 * Click listener for the scan-documents screen, with kind choosing the action. Kind 0 starts the
 * document scanner for PDF output with gallery import, and adds success and failure listeners to
 * the task that returns the scan intent. Kind 1 forwards the click to the first card, kind 2
 * navigates to another destination, and any other kind pops back up the navigation stack. Every
 * branch first checks that the fragment reference is non-null.
 */
package app.coroutines;

import android.view.View;

import app.state.ResultCallback;
import utils.ViewUtils;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScanClickListener implements View.OnClickListener {
    public final ScanDocsFragment fragment;
    public final int kind;

    public ScanClickListener(ScanDocsFragment scanDocsFragment, int kind) {
        this.kind = kind;
        this.fragment = scanDocsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ScanDocsFragment scanDocsFragment = this.fragment;
        switch (i) {
            case 0: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(scanDocsFragment, "this$0");
                // Full scanner mode with gallery import and PDF as the only result format;
                // ScanResultListener later reads only the PDF from the result.
                GmsDocumentScannerOptions scannerOptions = new GmsDocumentScannerOptions.Builder()
                        .setGalleryImportAllowed(true)
                        .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF)
                        .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
                        .build();
                // The Task completes later; listeners added after this call still receive its
                // result.
                Task task = GmsDocumentScanning.getClient(scannerOptions).getStartScanIntent(scanDocsFragment.requireActivity());
                ScanDocsResultHandler resultHandler = new ScanDocsResultHandler(scanDocsFragment, 1);
                // The success path goes through ResultCallback with a ScanDocsResultHandler of
                // kind 1, and a start failure goes to ScanResultListener.onFailure.
                task.addOnSuccessListener(new ResultCallback(resultHandler, 23)).addOnFailureListener(new ScanResultListener(scanDocsFragment));
                // The shared App flag is cleared as soon as the scan is requested, not when the
                // task completes.
                App.isAppOpenAdShowing = false;
                return;
            }
            case 1: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(scanDocsFragment, "this$0");
                ((View) scanDocsFragment.getBinding().cardOne).performClick();
                return;
            }
            case 2: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(scanDocsFragment, "this$0");
                ViewUtils.navigate(scanDocsFragment, 2131361897, 2131362747, null);
                return;
            }
            default: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(scanDocsFragment, "this$0");
                // Pops the current destination through the fragment's NavController.
                NavHostFragment.findNavController(scanDocsFragment).navigateUp();
                return;
            }
        }
    }
}
