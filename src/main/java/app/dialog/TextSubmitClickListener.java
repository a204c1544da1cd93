/*
 * Submit handler for a dialog with one text field. An empty field shows a toast and keeps the
 * dialog open; any other text goes to onSubmit as a String before the dialog is dismissed. Both
 * branches of the switch run the same steps, so kind does not change the behaviour.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

public final class TextSubmitClickListener implements View.OnClickListener {
    /**
     * DialogUtils passes 0; any other value reaches the default branch.
     */
    public final int kind;
    public final Activity activity;

    public final AlertDialog dialog;

    public final Function1 onSubmit;

    public final EditText input;

    public TextSubmitClickListener(int kind, FragmentActivity activity, EditText input, AlertDialog alertDialog, Function1 onSubmit) {
        this.kind = kind;
        this.input = input;
        this.activity = activity;
        this.onSubmit = onSubmit;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Function1 onSubmit = this.onSubmit;
                Intrinsics.checkNotNullParameter(onSubmit, "$onSubmit");
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                EditText input = this.input;
                // Only a present, empty field is rejected; spaces alone pass, and with no field
                // String.valueOf of null hands the callback the text "null".
                if (input != null) {
                    CharSequence text = input.getText();
                    if (text != null && text.length() == 0) {
                        Toast.makeText(activity, "Enter Some Text", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Invoked before dismiss, so if the callback throws the dialog stays open.
                onSubmit.invoke(String.valueOf(input != null ? input.getText() : null));
                alertDialog.dismiss();
                return;
            }
            default: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Function1 onSubmit = this.onSubmit;
                Intrinsics.checkNotNullParameter(onSubmit, "$onSubmit");
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                EditText input = this.input;
                if (input != null) {
                    CharSequence text = input.getText();
                    if (text != null && text.length() == 0) {
                        Toast.makeText(activity, "Enter Some Text", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                onSubmit.invoke(String.valueOf(input != null ? input.getText() : null));
                alertDialog.dismiss();
                return;
            }
        }
    }
}
