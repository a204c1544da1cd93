/*
 * Turns each dashboard button tap into one fixed action chosen by the integer given at
 * construction. Four codes navigate through ViewUtils.navigateSafe, one asks for storage access in
 * the way the running Android version needs, one opens the premium sheet, and every other code
 * opens the host activity's drawer. Each instance is bound to one fragment and one code and does
 * the same thing on every tap.
 */
package app.coroutines;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AlertDialog;
import app.dialogs.PremiumSheet;
import callbacks.ActivityHost;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 5 all fall to the drawer branch.
     */
    public final int action;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 0, 2, 3 and 4 differ only in the first id passed to navigateSafe; the
                // second id is the same for all four.
                ViewUtils.navigateSafe(fragment, 2131361868, 2131362117, null);
                break;

            case 1:
                int i1 = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // From Android 11 (API 30) all-files access is granted in system settings rather
                // than by a runtime prompt, so this path shows a dialog instead of requesting
                // permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());

                    builder.setTitle("Permission Required");
                    builder.setMessage("This app requires permission to access all files. Please go to Settings and enable 'All Files Access' to continue.");

                    // Positive Button
                    DialogClickListener settingsListener = new DialogClickListener(fragment, 0);
                    // DialogClickListener action 0 opens the all-files-access settings page for
                    // this app.
                    builder.setPositiveButton("Settings", settingsListener);

                    // Negative Button
                    DismissClickListener dismissListener = new DismissClickListener(0);
                    builder.setNegativeButton("Cancel", dismissListener);

                    // Cancelable
                    builder.setCancelable(false);

                    // The dialog is non-cancelable, so it closes only through one of its two
                    // buttons.
                    builder.create().show();
                } else {
                    String[] requestedPermissions = {
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    };
                    // Below API 30 the two legacy storage permissions are requested at runtime
                    // through the fragment's launcher.
                    fragment.activityLauncher.launch(requestedPermissions);
                }
                break;

            case 2:
                int i2 = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateSafe(fragment, 2131361867, 2131362117, null);
                break;

            case 3:
                int i3 = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateSafe(fragment, 2131361862, 2131362117, null);
                break;

            case 4:
                int i4 = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateSafe(fragment, 2131361869, 2131362117, null);
                break;

            case 5:
                int i5 = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PremiumSheet sheet = new PremiumSheet();
                FragmentActivity activity = fragment.getActivity();
                // The sheet is shown only while the fragment is attached to an activity; a
                // detached fragment makes the tap do nothing.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        sheet.show(fm, sheet.getTag());
                    }
                }
                break;

            default: // case 6 and default
                int i6 = DashboardFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityHost listener = fragment.listener;
                // A missing host skips the call; a host that is not a MainActivity makes the cast
                // throw ClassCastException.
                if (listener != null) {
                    ((MainActivity) listener).openDrawer();
                }
                break;
        }
    }
}
