package app.dialogs;

import android.view.View;

import app.files.FileDetails;

/**
 * actionId 0 only dismisses. Any other value hands the chosen file to onFileSelected and then
 * closes the sheet.
 */
public final class SelectDialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final SubscriptionSheet owner;

    public SelectDialogClickListener(SubscriptionSheet subscriptionSheet, int actionId) {
        this.actionId = actionId;
        this.owner = subscriptionSheet;
    }

    @Override
    public final void onClick(View v) {

        SubscriptionSheet ref = this.owner;

        switch (this.actionId) {

            case 0:

                e5.f_2.e0(ref, "this$0");

                ref.dismiss();

                return;

            default:

                e5.f_2.e0(ref, "this$0");

                FileDetails fileItem = ref.optionBinding;

                // With no file chosen, the callback is skipped but the sheet still closes.
                if (fileItem != null) {
                    ref.onFileSelected.invoke(fileItem);
                }

                ref.dismiss();

                return;
        }

    }
}
