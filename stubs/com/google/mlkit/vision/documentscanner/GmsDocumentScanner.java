/*
 * Stand-in for ML Kit's document scanner (com.google.mlkit.vision.documentscanner): the client that
 * hands out the IntentSender which starts a scan.
 */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface GmsDocumentScanner {
    Task<IntentSender> getStartScanIntent(Activity activity);
}
