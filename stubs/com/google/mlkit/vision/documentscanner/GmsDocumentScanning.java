/*
 * Stand-in for ML Kit's document scanner (com.google.mlkit.vision.documentscanner): getClient
 * returns a scanner whose start intent opens the stand-in scanning activity
 * (internal.GmsDocumentScanningDelegateActivity), which writes the scanned document itself.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

/**
 * getClient returns a lambda scanner whose intent carries the options as extras; each call takes a
 * new request code from the static counter, so earlier scans' immutable PendingIntents are not
 * reused with stale extras.
 */
public final class GmsDocumentScanning {
    private static int requestCode;

    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return activity -> startScanIntent(activity, options);
    }

    private static Task<IntentSender> startScanIntent(Activity activity, GmsDocumentScannerOptions options) {
        Intent intent = new Intent(activity, GmsDocumentScanningDelegateActivity.class)
                .putExtra(GmsDocumentScanningDelegateActivity.EXTRA_GALLERY_IMPORT_ALLOWED, options.galleryImportAllowed)
                .putExtra(GmsDocumentScanningDelegateActivity.EXTRA_PAGE_LIMIT, options.pageLimit)
                .putExtra(GmsDocumentScanningDelegateActivity.EXTRA_RESULT_FORMATS, options.resultFormats)
                .putExtra(GmsDocumentScanningDelegateActivity.EXTRA_SCANNER_MODE, options.scannerMode);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, requestCode++, intent, PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent == null) {
            return Tasks.forException(new IllegalStateException("Failed to create IntentSender"));
        }
        return Tasks.forResult(pendingIntent.getIntentSender());
    }
}
