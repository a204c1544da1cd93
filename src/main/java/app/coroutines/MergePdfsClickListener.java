/*
 * Dispatches clicks for the merge screen by variant. Variant 0 checks that at least two PDFs are
 * selected, then opens a rename dialog whose confirmed name goes to MergePdfsActionHandler variant
 * 1 to start the merge. Variant 1 hides the keyboard and navigates up. Variant 2 opens a
 * FileSelectionSheetFragment built with the fragment's shared view model, variant 3 forwards to
 * the merge button's click, and any other variant shows a dialog through ViewUtils.
 */
package app.coroutines;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.DialogUtils;
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;
import utils.ViewUtils;
import helpers.PathUtils;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MergePdfsClickListener implements View.OnClickListener {

    public final int variant;
    public final MergePdfsFragment fragment;

    public MergePdfsClickListener(MergePdfsFragment mergePdfsFragment, int variant) {
        this.variant = variant;
        this.fragment = mergePdfsFragment;
    }

    @Override
    public final void onClick(View view) {
        MergePdfsFragment mergePdfsFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i = MergePdfsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(mergePdfsFragment, "this$0");
                // With zero or one selected path the merge is refused, so when
                // MergePdfsListUpdater emits a single file the press always ends here.
                if (mergePdfsFragment.selectedPdfs.size() < 2) {
                    ViewUtils.showToast(mergePdfsFragment, "Cant Merge Single File");
                    return;
                }
                FragmentActivity requireActivity = mergePdfsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The suggested name is built by PathUtils.generateName from the prefix and the
                // current time in milliseconds.
                DialogUtils.showRenameDialogWithName(requireActivity, PathUtils.generateName("Merged_", System.currentTimeMillis()), new MergePdfsActionHandler(mergePdfsFragment, 1), 10);
                return;
            case 1:
                int i2 = MergePdfsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(mergePdfsFragment, "this$0");
                // checkNotNull throws if the click delivered a null view, which hideKeyboard
                // needs.
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(mergePdfsFragment, view);
                NavHostFragment.findNavController(mergePdfsFragment).navigateUp();
                return;
            case 2:
                int i3 = MergePdfsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(mergePdfsFragment, "this$0");
                FileSelectionSheetFragment fileSelectionSheetFragment = new FileSelectionSheetFragment(mergePdfsFragment.getSharedViewModel());
                FragmentActivity activity = mergePdfsFragment.getActivity();
                // Without an attached activity and fragment manager the sheet is never shown and
                // the click does nothing.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        fileSelectionSheetFragment.show(supportFragmentManager, fileSelectionSheetFragment.getTag());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i4 = MergePdfsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(mergePdfsFragment, "this$0");
                // Same forwarding as MergePdfsBindingInflater variant 1.
                mergePdfsFragment.getBinding().mergeButton.performClick();
                return;
            default:
                int i5 = MergePdfsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(mergePdfsFragment, "this$0");
                ViewUtils.showDialog(mergePdfsFragment, 2131361879, 2131362555, null);
                return;
        }
    }
}
