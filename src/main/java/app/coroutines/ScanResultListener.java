package app.coroutines;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtils;
import app.navigation.MultiCallback;
import app.util.ViewUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;

/**
 * Receives the scanner's launch result and also any failure to start scanning.
 */
public final class ScanResultListener implements e.b_2, OnFailureListener {
    public final ScanDocsFragment fragment;

    public ScanResultListener(ScanDocsFragment scanDocsFragment) {
        this.fragment = scanDocsFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        int position = ScanDocsFragment.DEFAULT_POSITION;
        ScanDocsFragment scanDocsFragment = this.fragment;
        e5.f_2.e0(scanDocsFragment, "this$0");
        e5.f_2.e0(exc, "it");
        // A launch failure only shows a toast, and the exception is not logged.
        ViewUtils.showToast(scanDocsFragment, "Failed to start scanning process...");
    }

    @Override
    public final void b(Object result) {
        e.a_2 activityResult = (e.a_2) result;
        int position = ScanDocsFragment.DEFAULT_POSITION;
        Fragment scanDocsFragment = this.fragment;
        e5.f_2.e0(scanDocsFragment, "this$0");
        // Only b equal to -1 is handled. Any other value returns without a toast.
        if (activityResult.b == -1) {
            Z4.x_2 handled = null;
            Intent intent = activityResult.c;
            // A null intent or a missing extra both leave scanResult null.
            K3.c_2 scanResult = intent == null ? null : (K3.c_2) intent.getParcelableExtra("extra_scanning_result");
            if (scanResult != null) {
                K3.e_2 pdf = scanResult.c;
                if (pdf != null) {
                    Uri uri = pdf.b;
                    e5.f_2.c0(uri, "getUri(...)");
                    String pathFromUri = com.bumptech.glide.d_2.u(scanDocsFragment.requireContext(), uri);
                    FragmentActivity fragmentActivity = scanDocsFragment.requireActivity();
                    e5.f_2.c0(fragmentActivity, "requireActivity(...)");
                    // The suggested file name is built from "Scanned_" and the current time in
                    // milliseconds.
                    DialogUtils.showFileNameDialog(fragmentActivity, C4.a_2.k("Scanned_", System.currentTimeMillis()), new MultiCallback(11, scanDocsFragment, pathFromUri), 10);
                    handled = Z4.x_2.a;
                }
            }
            // handled stays null when there is no result or no PDF in it, so such an outcome is
            // reported as "Cancelled".
            if (handled == null) {
                ViewUtils.showToast(scanDocsFragment, "Cancelled");
            }
        }
    }
}
