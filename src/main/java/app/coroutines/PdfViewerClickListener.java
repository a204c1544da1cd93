/*
 * Handles three clicks on the PDF viewer screen, chosen by mode: saving the shared view model's
 * selected file as a bookmark and showing a toast, navigating up, or navigating to another
 * destination with the selected file's URI in a bundle. Each case reads state through the
 * fragment's lazily resolved SharedViewModel when the click happens, not when the listener is
 * built.
 */
package app.coroutines;

import android.os.Bundle;
import android.view.View;


import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;
import app.data.BookmarkEntry;
import utils.ViewUtils;
import kotlin.Lazy;

public final class PdfViewerClickListener implements View.OnClickListener {
    public final int mode;
    public final PdfViewerFragment fragment;

    /**
     * Modes 0 and 1 have explicit cases, and every other value takes the navigation-with-URI
     * branch.
     */
    public PdfViewerClickListener(PdfViewerFragment pdfViewerFragment, int mode) {
        this.mode = mode;
        this.fragment = pdfViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PdfViewerFragment pdfViewerFragment = this.fragment;
        switch (i) {
            case 0:
                int defaultPosition = PdfViewerFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pdfViewerFragment, "this$0");
                // The lazy is kept in a local so the same holder supplies the view model for both
                // the read and the save; when selectedFile is null, nothing is saved and no toast
                // appears.
                Lazy viewModelLazy = pdfViewerFragment.sharedViewModelLazy;
                BookmarkEntry bookmarkEntry = ((SharedViewModel) viewModelLazy.getValue()).selectedFile;
                if (bookmarkEntry != null) {
                    ((SharedViewModel) viewModelLazy.getValue()).saveBookmark(bookmarkEntry);
                    ViewUtils.showToast(pdfViewerFragment, "Added to bookmarks");
                    return;
                }
                return;
            case 1:
                int defaultPosition2 = PdfViewerFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pdfViewerFragment, "this$0");
                // Pops the current destination; the boolean navigateUp returns is ignored.
                NavHostFragment.findNavController(pdfViewerFragment).navigateUp();
                return;
            default:
                int defaultPosition3 = PdfViewerFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pdfViewerFragment, "this$0");
                Bundle bundle = new Bundle();
                BookmarkEntry bookmarkEntry2 = ((SharedViewModel) pdfViewerFragment.sharedViewModelLazy.getValue()).selectedFile;
                // String.valueOf turns a null entry or a null uri into the text "null", so the
                // pdfUri key is always present in the bundle.
                bundle.putString("pdfUri", String.valueOf(bookmarkEntry2 != null ? bookmarkEntry2.uri : null));
                // The bundle goes to the navigation call as the destination's arguments.
                ViewUtils.navigate(pdfViewerFragment, 2131361888, 2131362673, bundle);
                return;
        }
    }
}
