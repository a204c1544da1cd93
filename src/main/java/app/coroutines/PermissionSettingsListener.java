/*
 * A dialog button listener for ToolsFragment that sends the user to a system settings screen. Kind
 * 0 starts the all-files-access settings action through the fragment's context. Any other kind
 * opens this package's details page through the fragment's activity.
 */
package app.coroutines;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ToolsFragment fragment;

    public PermissionSettingsListener(ToolsFragment toolsFragment, int kind) {
        this.kind = kind;
        this.fragment = toolsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // Opens the "All files access" settings screen.
                Intent intent = new Intent();
                intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                this.fragment.requireContext().startActivity(intent);
                return;
            default:
                // Opens this app's details page in the system settings.
                Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme plus this app's package name forms the URI that identifies
                // which app's details to show.
                detailsIntent.setData(Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
                // requireContext already ran on the line above, so this null check only covers
                // getActivity returning null; in that case nothing opens.
                Context activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(detailsIntent);
                }
                return;
        }
    }
}
