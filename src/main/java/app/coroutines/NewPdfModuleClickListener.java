/*
 * Dispatches clicks on the new-PDF screen by variant. Variant 0 opens a PdfPickerSheet whose pick
 * goes to NewPdfModuleCallback variant 1, and variant 1 navigates up. Variant 2 asks for a file
 * name and hands it to NewPdfModuleCallback variant 2, which launches the save job. Variant 3
 * forwards to the action button, variant 4 shows a dialog, and variant 5 builds a text-entry
 * dialog that feeds NewPdfModuleCallback variant 0. Any other variant launches the system photo
 * picker for images; several branches hide the soft keyboard first and need a non-null clicked
 * view.
 */
package app.coroutines;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import app.dialog.DialogUtils;
import app.dialog.DismissClickListener;
import app.dialog.TextSubmitClickListener;
import app.dialogs.PdfPickerSheet;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class NewPdfModuleClickListener implements View.OnClickListener {

    public final int variant;
    public final NewPdfModuleFragment fragment;

    public NewPdfModuleClickListener(NewPdfModuleFragment newPdfModuleFragment, int variant) {
        this.variant = variant;
        this.fragment = newPdfModuleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewPdfModuleFragment newPdfModuleFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i = NewPdfModuleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(newPdfModuleFragment, view);
                // The shared view model comes from the fragment's lazy holder, so the sheet
                // receives the same instance the fragment uses.
                PdfPickerSheet pdfPickerSheet = new PdfPickerSheet((SharedViewModel) newPdfModuleFragment.sharedViewModelLazy.getValue(), new NewPdfModuleCallback(newPdfModuleFragment, 1));
                FragmentActivity activity = newPdfModuleFragment.getActivity();
                // The sheet is shown only while an activity is attached; otherwise the click has
                // no effect.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        pdfPickerSheet.show(supportFragmentManager, pdfPickerSheet.getTag());
                    }
                }
                return;
            case 1:
                int i2 = NewPdfModuleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(newPdfModuleFragment, view);
                NavHostFragment.findNavController(newPdfModuleFragment).navigateUp();
                return;
            case 2:
                int i3 = NewPdfModuleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(newPdfModuleFragment, view);
                // Visibility 0 is View.VISIBLE. The chooser is hidden once a PDF is picked through
                // NewPdfModuleCallback variant 1, so while it shows there is nothing loaded to
                // save.
                if (newPdfModuleFragment.getBinding().choosePdf.getVisibility() == 0) {
                    ViewUtils.showToast(newPdfModuleFragment, "No changes were made");
                    return;
                }
                Bundle arguments = newPdfModuleFragment.getArguments();
                // The default name is derived from the pdfUri argument; without that argument the
                // dialog receives null.
                String string = arguments != null ? arguments.getString("pdfUri") : null;
                String strValueOf = null;
                if (string != null) {
                    String path = ViewUtils.getPathFromUri(newPdfModuleFragment.requireContext(), Uri.parse(string));
                    File file = path != null ? new File(path) : null;
                    String fileName = null;
                    if (file != null) {
                        fileName = file.getName();
                    }
                    // String.valueOf turns an unresolved path into the text null, so the dialog
                    // then gets that string and not a null reference.
                    strValueOf = String.valueOf(fileName);
                }
                FragmentActivity requireActivity = newPdfModuleFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogUtils.showRenameDialogWithName(requireActivity, strValueOf, new NewPdfModuleCallback(newPdfModuleFragment, 2), 10);
                return;
            case 3:
                int i4 = NewPdfModuleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                ((View) newPdfModuleFragment.getBinding().actionBinding.button).performClick();
                return;
            case 4:
                int i5 = NewPdfModuleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                ViewUtils.showDialog(newPdfModuleFragment, 2131361885, 2131362615, null);
                return;
            case 5:
                int i6 = NewPdfModuleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                FragmentActivity requireActivity2 = newPdfModuleFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                NewPdfModuleCallback newPdfModuleCallback = new NewPdfModuleCallback(newPdfModuleFragment, 0);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity2);
                View viewInflate = requireActivity2.getLayoutInflater().inflate(2131558522, null);
                // A null inflation leaves all four views null, and each listener below is then
                // skipped.
                AppCompatButton appCompatButton = viewInflate != null ? (AppCompatButton) viewInflate.findViewById(2131362836) : null;
                AppCompatButton appCompatButton2 = viewInflate != null ? (AppCompatButton) viewInflate.findViewById(2131362065) : null;
                EditText editText = viewInflate != null ? (EditText) viewInflate.findViewById(2131362193) : null;
                ImageButton imageButton = viewInflate != null ? (ImageButton) viewInflate.findViewById(2131362088) : null;
                alertDialogBuilder.setView(viewInflate);
                AlertDialog dialogCreate = alertDialogBuilder.create();
                // The dialog is shown before getWindow is read, so the window exists when its
                // background is set; checkNotNull throws if it does not.
                dialogCreate.show();
                Window window = dialogCreate.getWindow();
                Intrinsics.checkNotNull(window);
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                if (imageButton != null) {
                    imageButton.setOnClickListener(new DismissClickListener(dialogCreate, 4));
                }
                if (appCompatButton != null) {
                    // TextSubmitClickListener receives the activity, the text field, the dialog
                    // and NewPdfModuleCallback variant 0, which renders submitted text as a bitmap
                    // preview.
                    appCompatButton.setOnClickListener(new TextSubmitClickListener(1, requireActivity2, editText, dialogCreate, newPdfModuleCallback));
                }
                return;
            default:
                int i7 = NewPdfModuleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                // Restricts the system photo picker to images.
                ActivityResultContracts.PickVisualMedia.ImageOnly permissionResult = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest activityResultRequest = new PickVisualMediaRequest.Builder()
                        .setMediaType(permissionResult).build();
                // The request carries the ImageOnly media type when handed to
                // the launcher.
                newPdfModuleFragment.pickImageLauncher.launch(activityResultRequest);
                return;
        }
    }
}
