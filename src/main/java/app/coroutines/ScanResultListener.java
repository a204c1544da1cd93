/*
 * Receives the document scanner's outcome. onFailure handles the scanner failing to start, and
 * onActivityResult handles the returned activity result. When the result is OK and carries a scan
 * with a PDF, the PDF's URI is converted to a file path and a rename dialog opens with a generated
 * default name. The dialog's callback is a MultiCallback holding the fragment and that path. An OK
 * result with no intent, no scan result or no PDF shows a Cancelled toast instead.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtils;
import app.navigation.MultiCallback;
import utils.ViewUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;
import helpers.PathUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultListener implements ActivityResultCallback, OnFailureListener {
    public final ScanDocsFragment fragment;

    public ScanResultListener(ScanDocsFragment scanDocsFragment) {
        this.fragment = scanDocsFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        int position = ScanDocsFragment.DEFAULT_POSITION;
        ScanDocsFragment scanDocsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(scanDocsFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // Any exception from starting the scanner produces the same toast; the exception itself is
        // not shown to the user.
        ViewUtils.showToast(scanDocsFragment, "Failed to start scanning process...");
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int position = ScanDocsFragment.DEFAULT_POSITION;
        Fragment scanDocsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(scanDocsFragment, "this$0");
        // Only result code -1 (RESULT_OK) is handled. Any other value returns without a toast.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // handled stays null unless a PDF was found, and it is the single test for the
            // Cancelled toast below.
            Object handled = null;
            Intent intent = activityResult.getData();
            // A null intent and a missing extra both leave scanResult null, which leads to the
            // Cancelled toast.
            GmsDocumentScanningResult scanResult = intent == null ? null : (GmsDocumentScanningResult) intent.getParcelableExtra("extra_scanning_result");
            if (scanResult != null) {
                GmsDocumentScanningResult.Pdf pdf = scanResult.getPdf();
                if (pdf != null) {
                    Uri uri = pdf.getUri();
                    Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                    // The content URI is turned into a path before the dialog opens, so the
                    // callback receives a path rather than the URI.
                    String pathFromUri = ViewUtils.getPathFromUri(scanDocsFragment.requireContext(), uri);
                    FragmentActivity fragmentActivity = scanDocsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    // The default name is built by PathUtils from the prefix Scanned_ and the
                    // current time in milliseconds.
                    DialogUtils.showRenameDialogWithName(fragmentActivity, PathUtils.generateName("Scanned_", System.currentTimeMillis()), new MultiCallback(11, scanDocsFragment, pathFromUri), 10);
                    handled = Unit.INSTANCE;
                }
            }
            if (handled == null) {
                ViewUtils.showToast(scanDocsFragment, "Cancelled");
            }
        }
    }
}
