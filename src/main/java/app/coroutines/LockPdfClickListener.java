/*
 * A single View.OnClickListener type whose kind field, fixed at construction, selects one action
 * on a LockPdfFragment. Kind 0 first checks that at least one PDF is selected. It then derives an
 * output name and path from the fragment's selected file and builds a quality dialog. The dialog's
 * three rows, three radio buttons and confirm card share one Ref.ObjectRef holding the chosen
 * Quality. The confirm card hands that holder, the dialog and a MultiCallback carrying the output
 * path to DialogActionListener. The remaining kinds navigate back, show a picker sheet backed by
 * the shared view model, forward the click, or navigate.
 */
package app.coroutines;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;
import app.navigation.MultiCallback;
import app.dialog.DialogActionListener;
import app.dialog.Quality;
import app.dialog.ModeSelectClickListener;
import app.dialog.ProxyClickListener;
import app.dialogs.LockPdfPickerSheet;
import app.text.TextEdits;
import utils.ViewUtils;
import kotlin.jvm.internal.Ref;

/**
 * Click handler for LockPdfFragment. Kind 0 opens the quality dialog; 1 hides the keyboard and
 * goes back; 2 shows the options sheet; 3 forwards the click to the image view; any other kind
 * navigates.
 */
public final class LockPdfClickListener implements View.OnClickListener {
    public final int kind;
    public final LockPdfFragment fragment;

    public LockPdfClickListener(LockPdfFragment lockPdfFragment, int kind) {
        this.kind = kind;
        this.fragment = lockPdfFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared outside the switch and assigned only when the dialog view exists, so it stays
        // null otherwise and the null checks below skip its listener.
        RadioButton thirdRadio = null;
        LockPdfFragment lockPdfFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // An empty selection shows a toast and returns before any name, path or dialog is
                // built.
                if (lockPdfFragment.selectedPdfs.size() < 1) {
                    ViewUtils.showToast(lockPdfFragment, "Select a valid file first");
                } else {
                    // The concatenated name is stored back on the fragment before the dialog
                    // opens; a second tap after the dialog was closed keeps it as it is.
                    String outputName = lockPdfFragment.selectedFileName != null && lockPdfFragment.selectedFileName.endsWith("_compressed.pdf") ? lockPdfFragment.selectedFileName : Intrinsics.stringPlus(lockPdfFragment.selectedFileName, "_compressed.pdf");
                    lockPdfFragment.selectedFileName = outputName;
                    String filePath = lockPdfFragment.selectedFilePath;
                    // The stored path, ".pdf" and the new name go to TextEdits.replacePart. If no
                    // path is stored, the output path stays null. Example: a selected name
                    // "report" becomes "report_compressed.pdf" before this call.
                    String outputPath = filePath != null ? TextEdits.replacePart(filePath, ".pdf", outputName == null ? "compressed.pdf" : outputName) : null;
                    Activity activity = lockPdfFragment.requireActivity();
                    // Created with the fragment and the derived output path; it runs only when the
                    // confirm card's listener calls it.
                    MultiCallback onConfirm = new MultiCallback(5, lockPdfFragment, outputPath);
                    // A mutable holder shared by the three radio listeners and the confirm
                    // listener, so confirm sees the user's latest choice. It stays LOW if no radio
                    // is tapped.
                    Ref.ObjectRef selectedQuality = new Ref.ObjectRef();
                    selectedQuality.element = Quality.LOW;
                    // Builds the quality picker dialog from a custom layout.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View dialogView = activity.getLayoutInflater().inflate(2131558466, null);
                    // Every lookup is guarded on dialogView, and listeners are set only on views
                    // that were found, so a missing id just leaves that control without a handler.
                    View confirmCard = dialogView != null ? (MaterialCardView) dialogView.findViewById(2131362739) : null;
                    View firstRow = dialogView != null ? (ConstraintLayout) dialogView.findViewById(2131362332) : null;
                    View secondRow = dialogView != null ? (ConstraintLayout) dialogView.findViewById(2131362552) : null;
                    View thirdRow = dialogView != null ? (ConstraintLayout) dialogView.findViewById(2131362245) : null;
                    View animationView = dialogView != null ? (LottieAnimationView) dialogView.findViewById(2131362692) : null;
                    RadioButton firstRadio = dialogView != null ? (RadioButton) dialogView.findViewById(2131362703) : null;
                    RadioButton secondRadio = dialogView != null ? (RadioButton) dialogView.findViewById(2131362704) : null;
                    if (dialogView != null) {
                        thirdRadio = (RadioButton) dialogView.findViewById(2131362705);
                    }
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    // Premium users do not see the animation.
                    if (App.isPremium && animationView != null) {
                        animationView.setVisibility(View.GONE);
                    }
                    if (firstRow != null) {
                        // A tap anywhere on a row goes to ProxyClickListener with that row's radio
                        // button and the index 0, 1 or 2.
                        firstRow.setOnClickListener(new ProxyClickListener(firstRadio, 0));
                    }
                    if (secondRow != null) {
                        secondRow.setOnClickListener(new ProxyClickListener(secondRadio, 1));
                    }
                    if (thirdRow != null) {
                        thirdRow.setOnClickListener(new ProxyClickListener(thirdRadio, 2));
                    }
                    if (firstRadio != null) {
                        // Each radio listener gets the holder, its own button first, then the
                        // other two buttons, and its index. The argument order differs per button
                        // so that each listener sees itself first.
                        firstRadio.setOnClickListener(new ModeSelectClickListener(selectedQuality, firstRadio, secondRadio, thirdRadio, 0));
                    }
                    if (secondRadio != null) {
                        secondRadio.setOnClickListener(new ModeSelectClickListener(selectedQuality, secondRadio, firstRadio, thirdRadio, 1));
                    }
                    if (thirdRadio != null) {
                        thirdRadio.setOnClickListener(new ModeSelectClickListener(selectedQuality, thirdRadio, firstRadio, secondRadio, 2));
                    }
                    dialog.show();
                    Window window = dialog.getWindow();
                    // Colour 0 is fully transparent, so the window's default background disappears
                    // and only the custom layout draws.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    if (confirmCard != null) {
                        // Gets the confirm callback, the quality holder and the dialog itself, so
                        // it can act on the chosen quality and the open dialog together.
                        confirmCard.setOnClickListener(new DialogActionListener(onConfirm, selectedQuality, dialog, 2));
                    }
                }
                return;
            case 1:
                ViewUtils.hideKeyboard(lockPdfFragment, view);
                NavHostFragment.findNavController(lockPdfFragment).navigateUp();
                return;
            case 2:
                // The sheet receives the fragment's shared view model and a LockPdfItemHandler of
                // kind 1 as its item callback.
                LockPdfPickerSheet optionsSheet = new LockPdfPickerSheet(lockPdfFragment.getSharedViewModel(), new LockPdfItemHandler(lockPdfFragment, 1));
                FragmentActivity activity2 = lockPdfFragment.getActivity();
                // Both the activity and its fragment manager are null-checked, so a fragment
                // without an activity skips showing the sheet without error.
                if (activity2 != null) {
                    FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        optionsSheet.show(supportFragmentManager, optionsSheet.getTag());
                    }
                }
                return;
            case 3:
                // Delegates to the binding's image view, so this control triggers whatever click
                // handler that view has.
                lockPdfFragment.getBinding().imageView.performClick();
                return;
            default:
                // Kind 4 and any unlisted value navigate through ViewUtils.navigate with two ids
                // and no argument bundle.
                ViewUtils.navigate(lockPdfFragment, 2131361875, 2131362326, null);
                return;
        }
    }
}
