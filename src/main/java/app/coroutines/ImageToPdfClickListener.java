/*
 * One listener class serves several buttons on the image-to-PDF screen, and the variant picks the
 * behavior. Variant 0 launches the photo picker for images only. Variant 1 opens the rename dialog
 * with an ImageToPdfItemCallback when images are selected. Variant 2 hides the keyboard and
 * navigates up, variant 3 forwards the click to the save button, and any other variant navigates
 * with fixed IDs.
 */
package app.coroutines;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;

import app.dialog.DialogUtils;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import utils.ViewUtils;

public final class ImageToPdfClickListener implements View.OnClickListener {
    public final int variant;
    public final ImageToPdfFragment fragment;

    public ImageToPdfClickListener(ImageToPdfFragment imageToPdfFragment, int variant) {
        this.variant = variant;
        this.fragment = imageToPdfFragment;
    }

    /**
     * Each branch first checks that the fragment is non-null; only variant 2 reads the view
     * argument.
     */
    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                int defaultPosition = ImageToPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PickVisualMedia.ImageOnly mediaType = PickVisualMedia.ImageOnly.INSTANCE;
                // A fresh request with ImageOnly.INSTANCE as its media type is passed to
                // the fragment's image-picker launcher.
                PickVisualMediaRequest activityResultRequestCreate = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                this.fragment.pickImagesLauncher.launch(activityResultRequestCreate);
                break;
            }
            case 1: {
                int defaultPosition = ImageToPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // An empty selectedImages list shows the toast and opens no dialog; one or more
                // images go on to the dialog.
                if (this.fragment.selectedImages.isEmpty()) {
                    ViewUtils.showToast(this.fragment, "Cant Merge Single File");
                    break;
                } else {
                    ImageToPdfFragment imageToPdfFragment = this.fragment;
                    FragmentActivity activity = imageToPdfFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // The null name and 14 go to showRenameDialogWithName as given, together with
                    // an ImageToPdfItemCallback of variant 1.
                    DialogUtils.showRenameDialogWithName(activity, null, new ImageToPdfItemCallback(imageToPdfFragment, 1), 14);
                    break;
                }
            }
            case 2: {
                int defaultPosition = ImageToPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Throws if onClick receives a null view, since hideKeyboard is given that view.
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(this.fragment, view);
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            }
            case 3: {
                int defaultPosition = ImageToPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // performClick runs whatever listener the save button has, so this button acts
                // exactly like save.
                this.fragment.getBinding().saveButton.performClick();
                break;
            }
            default: {
                int defaultPosition = ImageToPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ViewUtils.navigateSafely(this.fragment, 2131361872, 2131362263, null);
                break;
            }
        }
    }
}
