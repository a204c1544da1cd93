package app.coroutines;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.state.ScanResultCallback;
import app.util.ViewUtils;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzd;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmk;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzml;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmm;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zznu;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzrc;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzrn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;

import java.util.Arrays;

/**
 * Kind 0 launches the document scanner, 1 clicks the scan button, and 2 navigates.
 */
public final class ScanClickListener implements View.OnClickListener {
    public final ScanDocsFragment fragment;
    public final int kind;

    public ScanClickListener(ScanDocsFragment scanDocsFragment, int i) {
        this.kind = i;
        this.fragment = scanDocsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ScanDocsFragment scanDocsFragment = this.fragment;
        switch (i) {
            case 0: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                e5.f_2.e0(scanDocsFragment, "this$0");
                K3.a_2 scannerOptionsBuilder = new K3.a_2();
                scannerOptionsBuilder.a = true;
                int[] emptyFormats = new int[0];
                Preconditions.checkArgument(true, "moreFormats cannot be null");
                // Arrays.copyOf pads with zero, which gives a one-element array whose only slot is
                // then set to 102.
                int[] resultFormats = Arrays.copyOf(emptyFormats, 1);
                resultFormats[0] = 102;
                scannerOptionsBuilder.b = resultFormats;
                scannerOptionsBuilder.c = true;
                scannerOptionsBuilder.d = true;
                scannerOptionsBuilder.e = true;
                scannerOptionsBuilder.f = true;
                K3.b_2 scannerOptions = new K3.b_2(scannerOptionsBuilder);
                L3.b_2 documentScanner = new L3.b_2(scannerOptions);
                Context context = scanDocsFragment.requireActivity();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long currentTimeMillis = System.currentTimeMillis();
                Context applicationContext = context.getApplicationContext();
                zzmm eventBuilder = new zzmm();
                zznu optionsEvent = new zznu();
                optionsEvent.zze(documentScanner.c);
                eventBuilder.zzc(optionsEvent.zzg());
                zzrc event = zzrn.zze(eventBuilder);
                zzml eventType = zzml.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE;
                documentScanner.d.zzc(event, eventType);
                // If the activity manager is unavailable, the RAM check is skipped and the install
                // and version checks still run.
                ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
                // task stays null when the scanner can be started
                Task task;
                check: {
                    if (activityManager != null) {
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        activityManager.getMemoryInfo(memoryInfo);
                        // Bytes become gigabytes through three divisions by 1024. For example,
                        // 2147483648 bytes gives 2.0, which passes the 1.7 limit.
                        float totalRamGb = memoryInfo.totalMem / 1024.0F / 1024.0F / 1024.0F;
                        String ramMessage = "total RAM (GB) = " + totalRamGb;
                        if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                            Log.d("GmsDocumentScannerImpl", ramMessage);
                        }
                        if (totalRamGb < 1.7F) {
                            documentScanner.a(zzmk.LOW_MEMORY, elapsedRealtime, currentTimeMillis);
                            task = Tasks.forException(new E3.a_2("Device RAM is below the minimal requirement for this feature: 1.7 GB"));
                            break check;
                        }
                    }
                    // The static flag is set right after the request, so module installation is
                    // requested at most once per process. Its result is not awaited.
                    if (!L3.b_2.f) {
                        Feature feature = I3.j_2.a;
                        ModuleInstallRequest request = ModuleInstallRequest.newBuilder().addApi(new I3.o_2(documentScanner.b))
                                .build();
                        ModuleInstall.getClient(applicationContext).installModules(request)
                                .addOnFailureListener(I3.p_2.b);
                        L3.b_2.f = true;
                    }
                    int apkVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(applicationContext);
                    String versionMessage = com.mbridge.msdk.activity.a_2.g("gmsVersion=", apkVersion);
                    if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                        Log.d("GmsDocumentScannerImpl", versionMessage);
                    }
                    // The scanner needs a Play services version of at least 233900000 and a
                    // resolvable scan activity, otherwise the too-old failure is returned.
                    if (apkVersion >= 233900000) {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        boolean activityAvailable;
                        if (new Intent().setPackage("com.google.android.gms")
                                .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                                .resolveActivity(packageManager) != null) {
                            activityAvailable = true;
                        } else {
                            activityAvailable = false;
                        }
                        String availabilityMessage = "isDocScanActivityAvailable=" + activityAvailable;
                        if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                            Log.d("GmsDocumentScannerImpl", availabilityMessage);
                        }
                        if (activityAvailable) {
                            // A null task means every check passed, and the launch task is built
                            // below.
                            task = null;
                            break check;
                        }
                    }
                    documentScanner.a(zzmk.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, elapsedRealtime, currentTimeMillis);
                    task = Tasks.forException(new E3.a_2("Feature not available in the current version of the Google Play services"));
                }
                if (task == null) {
                    L3.a_2 scanCallbacks = new L3.a_2();
                    Bundle bundle = new Bundle();
                    bundle.putBinder("bundle_binder_extra_callbacks", scanCallbacks);
                    Intent scanIntent = new Intent(context, GmsDocumentScanningDelegateActivity.class)
                            .putExtra("boolean_extra_request_uris_in_result_intent", true);
                    Intent optionExtras = new Intent()
                            .putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null)
                            .putExtra("int_extra_default_capture_mode", 1)
                            .putExtra("boolean_extra_flash_mode_change_allowed", true);
                    // The option fields map to extras in order: a gallery import, b result
                    // formats, c new features by default, d filter, e shadow removal, f stain
                    // removal.
                    K3.b_2 options = documentScanner.a;
                    Intent requestIntent = scanIntent.putExtras(optionExtras.putExtra("boolean_extra_gallery_import_allowed", options.a)
                            .putExtra("int_extra_page_limit_max", -1)
                            .putExtra("boolean_extra_page_edit_listener_enabled", false)
                            .putExtra("int_array_extra_result_formats", options.b)
                            .putExtra("boolean_extra_enable_all_new_features_by_default", options.c)
                            .putExtra("boolean_extra_filter_allowed", options.d)
                            .putExtra("boolean_extra_shadow_removal_allowed", options.e)
                            .putExtra("boolean_extra_stain_removal_allowed", options.f)).setFlags(1)
                            .putExtra("bundle_binder_extra_callbacks", bundle);
                    // The intent is redirected to the scanning activity only when this package is
                    // Play services itself.
                    Intent launchIntent = applicationContext.getPackageName().equals("com.google.android.gms")
                            ? GmsDocumentScanningDelegateActivity.d(applicationContext, requestIntent)
                            .setComponent(new ComponentName("com.google.android.gms",
                            "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity")) : requestIntent;
                    // The request code is post-incremented, so each launch gets its own
                    // PendingIntent. 67108864 is PendingIntent.FLAG_IMMUTABLE.
                    PendingIntent pendingIntent = zzd.zza(context, L3.b_2.g++, launchIntent, 67108864, 0);
                    if (pendingIntent == null) {
                        documentScanner.a(zzmk.UNKNOWN_ERROR, elapsedRealtime, currentTimeMillis);
                        task = Tasks.forException(new E3.a_2("Failed to create IntentSender"));
                    } else {
                        task = Tasks.forResult(pendingIntent.getIntentSender());
                    }
                }
                ScanDocsResultHandler resultHandler = new ScanDocsResultHandler(scanDocsFragment, 1);
                // Every path reaches here with a task. Failures, including the RAM and version
                // checks, end in the failure toast.
                task.addOnSuccessListener(new ScanResultCallback(resultHandler, 23)).addOnFailureListener(new ScanResultListener(scanDocsFragment));
                App.isAppOpenAdShowing = false;
                return;
            }
            case 1: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                e5.f_2.e0(scanDocsFragment, "this$0");
                ((View) scanDocsFragment.getBinding().scanCard.scanButton).performClick();
                return;
            }
            case 2: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                e5.f_2.e0(scanDocsFragment, "this$0");
                ViewUtils.navigate(scanDocsFragment, 2131361897, 2131362747, null);
                return;
            }
            default: {
                int position = ScanDocsFragment.DEFAULT_POSITION;
                e5.f_2.e0(scanDocsFragment, "this$0");
                com.bumptech.glide.d_2.n(scanDocsFragment).n();
                return;
            }
        }
    }
}
