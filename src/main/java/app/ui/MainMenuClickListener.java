/*
 * Dispatches clicks from drawer entries, chosen by action. 0 runs a runnable on the main thread
 * 500 ms later, 1 opens a rating dialog, and 2 opens a share chooser. Any other value shows a
 * password dialog to premium users or otherwise navigates to the password removal screen. The
 * dialog actions inflate their own layout, show it with a transparent window background and attach
 * listeners that receive the activity and the dialog.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

import app.runtime.RuntimeSupport;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

import androidx.navigation.NavController;

import app.dialog.DismissClickListener;
import app.dialog.DialogActionListener;
import app.dialog.RatingChangeListener;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all reach the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                MainActivity mainActivity = this.activity;
                RuntimeSupport.checkNotNullParameter(mainActivity, "this$0");
                // Every action first closes the drawers before doing its own work.
                mainActivity.getBinding().drawerLayout.closeDrawers();
                // A new Handler on the main looper posts the runnable, built with mode 1, to run
                // 500 ms after the click.
                new Handler(Looper.getMainLooper()).postDelayed(new common.OpenPrivacyPolicyRunnable(mainActivity, 1), 500L);
                return;
            }

            // Rating dialog
            case 1: {
                MainActivity mainActivity = this.activity;
                RuntimeSupport.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getBinding().drawerLayout.closeDrawers();
                // One FloatRef, starting at 0, is given to both the rating listener and the submit
                // listener, so they share the selected value.
                Ref.FloatRef valueHolder = new Ref.FloatRef();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity);
                LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                // If the inflater is null, dialogView, button and ratingBar are all null. The dialog is
                // still shown, but with no listeners attached.
                View dialogView = layoutInflater != null ? layoutInflater.inflate(R.layout.dialog_rate_us, (ViewGroup) null) : null;
                Button button = dialogView != null ? (Button) dialogView.findViewById(R.id.submitBTN) : null;
                RatingBar ratingBar = dialogView != null ? (RatingBar) dialogView.findViewById(R.id.rateStars) : null;
                alertDialogBuilder.setView(dialogView);
                AlertDialog dialog = alertDialogBuilder.create();
                // The dialog is shown before its window is styled; checkNotNull throws if
                // getWindow() returns null.
                dialog.show();
                Window window = dialog.getWindow();
                RuntimeSupport.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (ratingBar != null) {
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(valueHolder, mainActivity, dialog));
                }
                if (button != null) {
                    // The submit listener gets the rating holder with action 1; the password
                    // branch passes an EditText with action 0 instead.
                    button.setOnClickListener(new DialogActionListener(valueHolder, mainActivity, dialog, 1));
                    return;
                }
                return;
            }

            // Share the app
            case 2: {
                MainActivity mainActivity = this.activity;
                RuntimeSupport.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getBinding().drawerLayout.closeDrawers();
                // This toast appears before the intent is built, and a second toast reports any
                // failure.
                Toast.makeText(mainActivity, "Please Wait", Toast.LENGTH_SHORT).show();
                try {
                    // The share text links to the store listing for this app's package name, so it
                    // follows whatever package the app is built with.
                    String sharedText = RuntimeSupport.trimIndent("\n            Try this Amazing App \n            https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName() + "\n            ");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", sharedText);
                    // createChooser lets the user pick the target app each time.
                    mainActivity.startActivity(Intent.createChooser(intent, "Share App"));
                    return;
                } catch (Exception e) {
                    Toast.makeText(mainActivity, "Sorry process can't Completed", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Password dialog, or navigation to the password removal screen
            default: {
                MainActivity mainActivity = this.activity;
                RuntimeSupport.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getBinding().drawerLayout.closeDrawers();
                // A static premium flag picks between the dialog and navigation.
                if (App.isPremium) {
                    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(mainActivity);
                    LayoutInflater layoutInflater2 = mainActivity.getLayoutInflater();
                    View view3 = layoutInflater2 != null ? layoutInflater2.inflate(R.layout.dialog_password_prompt, (ViewGroup) null) : null;
                    AppCompatButton appCompatButton = view3 != null ? (AppCompatButton) view3.findViewById(R.id.submitBTN) : null;
                    AppCompatButton appCompatButton2 = view3 != null ? (AppCompatButton) view3.findViewById(R.id.passwordDismissBTNDialog) : null;
                    ImageButton imageButton = view3 != null ? (ImageButton) view3.findViewById(R.id.passwordEyeIV) : null;
                    // editText is null when no dialog view was inflated, and it is still passed to
                    // the submit listener.
                    EditText editText = view3 != null ? (EditText) view3.findViewById(R.id.passwordET) : null;
                    alertDialogBuilder2.setView(view3);
                    AlertDialog create2 = alertDialogBuilder2.create();
                    create2.show();
                    Window window2 = create2.getWindow();
                    RuntimeSupport.checkNotNull(window2);
                    // ColorDrawable(0) is fully transparent, matching the rating dialog's
                    // Color.TRANSPARENT.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    if (appCompatButton2 != null) {
                        // The dismiss button gets its listener only when the layout provides it.
                        appCompatButton2.setOnClickListener(new DismissClickListener(create2, 0));
                    }
                    if (appCompatButton != null) {
                        appCompatButton.setOnClickListener(new DialogActionListener(editText, mainActivity, create2, 0));
                        return;
                    }
                    return;
                }
                ((NavController) mainActivity.appBindingLazy.getValue()).navigate(R.id.removePasswordFragment, (Bundle) null);
                return;
            }
        }
    }
}
