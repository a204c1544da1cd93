/*
 * Cancel-button handler that closes the AlertDialog it was built with. The constructor accepts a
 * null dialog without complaint, and the Kotlin null check then throws on the first click instead.
 * Since kind changes nothing, a caller can pass any value.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

/**
 * Every kind, including unknown values, only dismisses the dialog. DialogUtils passes 3 for the
 * rename dialog's cancel button and 2 for the confirm dialog's.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;

    public final AlertDialog alertDialog;

    public DismissClickListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.alertDialog;
        // A new kind that should act differently needs its own case; otherwise default already
        // dismisses.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
        }
    }
}
