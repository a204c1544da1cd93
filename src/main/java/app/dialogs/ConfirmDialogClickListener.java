package app.dialogs;

import android.view.View;

import app.files.FileDetails;

/**
 * actionId 0 only dismisses. Any other value hands the chosen file to onFileSelected, toggles its
 * bookmark and closes the sheet.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final SubscriptionSheetAlt owner;

    public ConfirmDialogClickListener(SubscriptionSheetAlt subscriptionSheetAlt, int actionId) {
        this.actionId = actionId;
        this.owner = subscriptionSheetAlt;
    }

    @Override
    public final void onClick(View v) {

        SubscriptionSheetAlt ref = this.owner;

        switch (this.actionId) {

            case 0:

                e5.f_2.e0(ref, "this$0");

                ref.dismiss();

                break;
            default:

                e5.f_2.e0(ref, "this$0");

                FileDetails fileItem = ref.optionBinding;

                if (fileItem != null) {
                    ref.onFileSelected.invoke(fileItem);
                }

                // optionBinding is read again after the callback, so if onFileSelected changes it,
                // the new value is the one bookmarked.
                FileDetails fileItem2 = ref.optionBinding;

                if (fileItem2 != null) {
                    ref.viewModel.toggleBookmark(fileItem2);
                }

                // The sheet closes even when no file was chosen.
                ref.dismiss();

                break;
        }
    }
}
