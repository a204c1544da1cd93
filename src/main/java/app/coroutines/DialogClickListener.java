/*
 * Handles the positive button of the dashboard's storage-permission dialogs by opening a system
 * settings screen scoped to this app. Action 0 opens the all-files-access page and action 1 the
 * general app-details page; which dialog uses which code is set by whoever constructs the
 * listener.
 */
package app.coroutines;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The target's type depends on the action. Actions 0 and 1 cast it to DashboardFragment, and any
 * other code does nothing. A mismatched target throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch; the clicked button index passed to onClick is not consulted.
     */
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                Fragment fragment = (DashboardFragment) target;
                int i = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The app-open-ad flag is cleared before leaving the app for the settings screen.
                App.isAppOpenAdShowing = false;
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                // Uri.fromParts builds a URI of the form package: followed by this app's package
                // name, which points the settings screen at this app.
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.requireContext().startActivity(intent);
                break;

            case 1:
                fragment = (DashboardFragment) target;
                int i1 = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                // Unlike action 0, this branch starts the screen from the activity and does
                // nothing if the fragment is detached; action 0 uses requireContext, which throws
                // instead.
                Context context = fragment.getActivity();
                if (context != null) {
                    context.startActivity(intent2);
                }
                break;

            default:
                break;
        }
    }
}
