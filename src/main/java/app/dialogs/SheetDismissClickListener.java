/*
 * Closes the file selection sheet when a view is clicked. Every action value, 0 or otherwise, does
 * the same thing: it reads the shared flag, checks the fragment and dismisses it.
 */
package app.dialogs;

import android.view.View;

import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SheetDismissClickListener implements View.OnClickListener {

    public final FileSelectionSheetFragment fragment;
    /**
     * Picks a branch in onClick, but both branches behave the same, so any value works.
     */
    public final int action;

    public SheetDismissClickListener(FileSelectionSheetFragment fileSelectionSheetFragment, int action) {
        this.action=action;
        this.fragment = fileSelectionSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
        int flag = FileSelectionSheetFragment.flag;
        // Throws only if the fragment reference is null, before dismiss is reached.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.dismiss();
                break;
            default:
                int defaultFlag = FileSelectionSheetFragment.flag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.dismiss();
                break;
        }
    }
}
