/*
 * Dialog button listener that dismisses the dialog the click came from. Both branches of kind end
 * the same way with dismiss; they differ only in the static field they read first.
 */
package app.coroutines;

import android.content.DialogInterface;

import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 takes the DashboardFragment branch and any other value takes the ToolsFragment branch,
     * with the same effect on the dialog.
     */
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                int flag = DashboardFragment.defaultFlag;
                dialogInterface.dismiss();
                return;
            }
            default: {
                int requestCode = ToolsFragment.REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
