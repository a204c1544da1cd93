/*
 * Handles the submit click of three dialogs: a support form that sends its text through an email
 * chooser, a star rating that must be above zero, and a mode choice handed to a callback. The
 * constructor only stores its four arguments. onClick picks a branch by kind, runs the Kotlin null
 * checks, and then either shows a toast and keeps the dialog open or finishes the action. The
 * rating and the mode are read from Ref holders that other listeners write, so their values depend
 * on what was clicked before submit.
 */
package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

/**
 * One listener for three dialogs, and kind decides how target and context are cast. 0 expects an
 * EditText and an Activity, 1 a Ref.FloatRef and an Activity, and anything else a Function1 and a Ref.ObjectRef. A
 * mismatched pair throws ClassCastException on click.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object context;

    public final AlertDialog dialog;

    public final Object target;

    public DialogActionListener(Object target, Object context, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CharSequence text;
                EditText editText = (EditText) this.target;
                Activity activity = (Activity) this.context;
                AlertDialog alertDialog = this.dialog;
                // These checks throw if a captured value is null, before any toast or dismiss
                // happens.
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                if (editText != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                // A null field gives null text and counts as empty; only the length is checked, so
                // spaces alone pass, as "  " has length 2.
                if (text == null || text.length() == 0) {
                    Toast.makeText(activity, "Please write something", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The dialog is dismissed before the intent is built, so it closes even when
                    // no email app is found and the toast shows.
                    alertDialog.dismiss();
                    String message = String.valueOf(editText != null ? editText.getText() : null);
                    String[] recipients = new String[1];
                    recipients[0] = "support@mail.example";
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                    // that scheme; the recipient and subject go in as extras.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Support Request:PDF Reader & Editor");
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    try {
                        Intent chooser = Intent.createChooser(intent, "Send Email");
                        // A null resolve result shows the toast instead of starting; the catch
                        // below covers a start that still finds no activity.
                        if (chooser.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(chooser);
                            return;
                        } else {
                            Toast.makeText(activity, "No email client found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "No email client found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            case 1: {
                Ref.FloatRef currentRating = (Ref.FloatRef) this.target;
                Activity activity = (Activity) this.context;
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(currentRating, "$currntRating");
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // element is a float widened to double; 0 stars keeps the dialog open with a
                // toast, while 0.5 thanks the user and dismisses.
                if (currentRating.element <= 0.0d) {
                    Toast.makeText(activity, "Select Stars To Submit", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(activity, "Thank you for giving us feedback", Toast.LENGTH_SHORT).show();
                    alertDialog.dismiss();
                    return;
                }
            }
            default: {
                Function1 onSubmit = (Function1) this.target;
                Ref.ObjectRef selectedMode = (Ref.ObjectRef) this.context;
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(onSubmit, "$onSubmit");
                Intrinsics.checkNotNullParameter(selectedMode, "$selectedMode");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The stored mode is passed on unchecked, and the callback runs before dismiss, so
                // if it throws the dialog stays shown.
                onSubmit.invoke(selectedMode.element);
                alertDialog.dismiss();
                return;
            }
        }
    }
}
