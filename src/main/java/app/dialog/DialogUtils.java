/*
 * Builds and shows two custom AlertDialogs from inflated layouts: a rename dialog with a text
 * field, and a confirm dialog. Each method inflates the layout, finds its buttons, creates and
 * shows the dialog, makes the window background transparent, and then wires the buttons to
 * listeners that hold the dialog. Views are found by resource id, and each lookup result is
 * null-checked before use, so a missing view is skipped rather than failing.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import app.font.typeface.ClickHandler;

public final class DialogUtils {

    // Bit 4 of the mask leaves the file name unset, as for a defaulted argument.
    public static void showRenameDialogWithName(FragmentActivity activity, String fileName, Function1 onSubmit, int mask) {
        // Title and subtitle are always null here, so the layout keeps its own texts; for example,
        // mask 4 gives a null name and an empty field, while mask 0 fills in the name.
        showRenameDialog(activity, null, (mask & 4) != 0 ? null : fileName, null, onSubmit);
    }

    public static void showRenameDialog(FragmentActivity activity, String title, String fileName, String subtitle, Function1 onSubmit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, since the dialog window becomes its container once setView is
        // called.
        View dialogView = inflater.inflate(2131558663, null);
        EditText input = null;
        MaterialCardView submitButton = dialogView != null ? (MaterialCardView) dialogView.findViewById(2131362739) : null;
        MaterialCardView cancelButton = dialogView != null ? (MaterialCardView) dialogView.findViewById(2131362062) : null;
        TextView subtitleView = dialogView != null ? (TextView) dialogView.findViewById(2131362892) : null;
        TextView titleView = dialogView != null ? (TextView) dialogView.findViewById(2131362889) : null;
        if (dialogView != null) {
            input = (EditText) dialogView.findViewById(2131362166);
        }

        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();

        if (fileName != null) {
            // Only the last ".pdf" is cut, and the match is case-sensitive: "report.pdf" becomes
            // "report", "a.pdf.pdf" becomes "a.pdf", and "scan.PDF" stays whole.
            fileName = StringsKt.substringBeforeLast(fileName, ".pdf", fileName);
            if (input != null) {
                Editable editable = Editable.Factory.getInstance().newEditable(fileName);
                Intrinsics.checkNotNullExpressionValue(editable, "newEditable(...)");
                input.setText(editable);
            }
        }

        // The window is read after show, and the null check throws if the dialog has none; the
        // transparent background lets the layout draw its own shape.
        alertDialog.show();

        Window window = alertDialog.getWindow();

        Intrinsics.checkNotNull(window);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DismissClickListener(alertDialog, 3));
        }

        if (subtitle != null) {

            if (subtitleView != null) subtitleView.setText(subtitle);

        }
        if (title != null) {

            if (titleView != null) titleView.setText(title);

        }


        if (submitButton != null) {
            // Kind 0 rejects an empty field with a toast; otherwise onSubmit gets the field's text
            // as typed, without the removed ".pdf", and the dialog closes.
            submitButton.setOnClickListener(new TextSubmitClickListener(0, activity, input, alertDialog, onSubmit));
        }

    }

    public static void showConfirmDialog(FragmentActivity activity, Function0 onSubmit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(2131558470, null);
        MaterialCardView submitButton = dialogView != null ? (MaterialCardView) dialogView.findViewById(2131362739) : null;
        MaterialCardView cancelButton = dialogView != null ? (MaterialCardView) dialogView.findViewById(2131362062) : null;
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();

        alertDialog.show();

        Window window = alertDialog.getWindow();

        Intrinsics.checkNotNull(window);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (submitButton != null) {
            // This handler receives onSubmit and the dialog, while the cancel button below only
            // closes the dialog.
            submitButton.setOnClickListener(new ClickHandler(9, onSubmit, alertDialog));
        }


        if (cancelButton != null) {

            cancelButton.setOnClickListener(new DismissClickListener(alertDialog, 2));

        }


    }
}
