/*
 * Validates a page number typed into a dialog and, if it passes, hands the text to a callback and
 * closes the dialog. The checks run in order: empty field, digits only, parse, then upper bound.
 * Each failure shows a toast and returns with the dialog still open.
 */
package app.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;


import app.coroutines.PdfLoadLambda;

public final class PageNumberClickListener implements View.OnClickListener {
    public final Activity activity;

    public final AlertDialog dialog;
    public final Function1 onSubmit;

    public final EditText pageInput;

    // Highest page number that may be entered.
    public final int size;

    /**
     * onSubmit arrives as a PdfLoadLambda but is kept as a Function1 and invoked with one String.
     */
    public PageNumberClickListener(int size, FragmentActivity activity, EditText pageInput, AlertDialog alertDialog, PdfLoadLambda onSubmit) {
        this.pageInput = pageInput;
        this.activity = activity;
        this.size = size;
        this.onSubmit = onSubmit;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Function1 onSubmit = this.onSubmit;
        Intrinsics.checkNotNullParameter(onSubmit, "$onSubmit");
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        EditText pageInput = this.pageInput;
        if (pageInput != null) {
            CharSequence text = pageInput.getText();
            if (text != null && text.length() == 0) {
                Toast.makeText(activity, "Enter Some Text", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Editable editable;
        CharSequence trimmed = null;
        if (pageInput != null && (editable = pageInput.getText()) != null) {
            trimmed = StringsKt.trim(editable);
        }
        // Spaces around the number are trimmed first, so " 7 " passes; "-3" and "1a" fail because
        // a sign or a letter is not a digit.
        if (trimmed != null && !TextUtils.isDigitsOnly(trimmed)) {
            Toast.makeText(activity, "Enter valid values", Toast.LENGTH_SHORT).show();
            return;
        }
        int pageNumber;
        try {
            // With no input field, trimmed is null and String.valueOf gives "null", which fails to
            // parse.
            pageNumber = Integer.parseInt(String.valueOf(trimmed));
        } catch (NumberFormatException e) {
            // Blank or too large input is no valid number either.
            Toast.makeText(activity, "Enter valid values", Toast.LENGTH_SHORT).show();
            return;
        }
        // With size 10, "10" is accepted and "11" is rejected.
        if (pageNumber > this.size) {
            Toast.makeText(activity, "Enter valid page number", Toast.LENGTH_SHORT).show();
        } else {
            // The callback gets the field's text untrimmed, not the parsed int, so " 7 " arrives
            // as " 7 ".
            onSubmit.invoke(String.valueOf(pageInput != null ? pageInput.getText() : null));
            alertDialog.dismiss();
        }
    }
}
