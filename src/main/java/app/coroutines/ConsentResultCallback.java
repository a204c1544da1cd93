/*
 * Reacts to two outcomes on the dashboard screen: a consent update or consent-form dismissal, and
 * the result of a storage-permission request. Both consent entry points share one handler that
 * logs any form error, starts the mobile ads SDK once ads may be requested, and rebuilds the
 * options menu when privacy options are required. The permission result either reveals the file
 * list and starts a refresh, or, on denial, asks again or points the user to the app's settings.
 * All work is done against the single fragment passed to the constructor.
 */
package app.coroutines;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import ads.ConsentManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ConsentResultCallback implements ActivityResultCallback, ConsentForm.OnConsentFormDismissedListener {
    /**
     * Dashboard that every callback here reads from and updates: its binding, view model, consent
     * manager and permission launcher.
     */
    public final DashboardFragment fragment;

    public ConsentResultCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The steps run in a fixed order: log the error, start ads if allowed, then refresh the menu.
     * A form error never stops the later steps.
     */
    public final void onConsentInfoUpdated(FormError formError) {
        int i = DashboardFragment.defaultFlag;
        DashboardFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (formError != null) {
            String errorMessage = formError.getErrorCode() + ": " + formError.getMessage();
            // A null error is the normal case; a non-null one is only logged as a warning,
            // formatted as code, colon, message.
            Log.w(fragment.logTag, errorMessage);
        }

        ConsentManager consentManager = fragment.googleMobileAdsConsentManager;
        // The consent manager is a late-initialized property of the fragment; reaching here before
        // it is set throws UninitializedPropertyAccessException.
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }

        // The SDK is started only when consent allows ad requests; otherwise nothing is
        // initialized, and the menu check below still runs.
        if (consentManager.consentInfo.canRequestAds()) {
            fragment.initializeMobileAdsSdk();
        }

        if (fragment.googleMobileAdsConsentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }

        if (fragment.googleMobileAdsConsentManager.consentInfo.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            // invalidateOptionsMenu makes the activity recreate and prepare its options menu
            // again, so the menu is rebuilt under the current privacy-options status.
            fragment.requireActivity().invalidateOptionsMenu();
        }
    }

    /** The consent form's outcome, handled like a consent update. */
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        onConsentInfoUpdated(formError);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is read as a map whose Boolean values mark whether each requested permission
        // was granted.
        Map<?, Boolean> permissions = (Map<?, Boolean>) obj;
        int i = DashboardFragment.defaultFlag;
        DashboardFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Grant is decided by the absence of any FALSE value, so an empty map also takes the
        // granted branch.
        if (!permissions.containsValue(Boolean.FALSE)) {
            // All permissions granted
            View pgbars = fragment.getBinding().pgbars;
            Intrinsics.checkNotNullExpressionValue(pgbars, "pgbars");
            // The progress bar is shown before the refresh is requested; the no-permissions view
            // is then swapped for the list.
            pgbars.setVisibility(View.VISIBLE);
            fragment.getSharedViewModel().refreshFiles(false);

            View noPermissionsView = fragment.getBinding().noPermissionsView;
            Intrinsics.checkNotNullExpressionValue(noPermissionsView, "noPermissionsView");
            noPermissionsView.setVisibility(View.GONE);

            View recyclerView = fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Permissions denied
            if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                // Permission permanently denied (maybe)
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle("Permission Required")
                        .setMessage("Please grant all permissions")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogClickListener(fragment, 1))
                        .setNegativeButton("Cancel", null)
                        .show();
            } else {
                // Request again
                String[] requestedPermissions = {
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
                // When a rationale should be shown for the read permission, both storage
                // permissions are requested again through the fragment's launcher. Otherwise the
                // non-cancelable dialog above offers DialogClickListener action 1, the app's
                // details settings. Only the read permission decides which path is taken.
                fragment.activityLauncher.launch(requestedPermissions);
            }
        }
    }
}
