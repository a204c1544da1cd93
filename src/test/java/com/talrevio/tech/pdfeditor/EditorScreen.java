/*
 * Reaches the editor the way a user does. A sample PDF with the given number and size of pages is
 * written to the app's files directory and opened in the viewer. The viewer's shared selection is
 * pointed at that file, and its Edit button is tapped. shownPage then waits until the editor's
 * current page has rendered, so a test can edit a page that is actually shown.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import java.io.File;
import java.time.Duration;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import app.data.BookmarkEntry;
import app.pdf.pageview.PageViewFragment;
import app.pdf.pageview.PdfPageView;

/** The editor as a user reaches it: a PDF opened in the viewer, then its Edit button. */
final class EditorScreen {
    /** Opens a PDF of the given A4 pages in the viewer and taps Edit; uri, if given, stands for the file's. */
    static NewPdfModuleFragment open(MainActivity activity, int pages, String uri) throws Exception {
        // A4 is the default page size.
        return open(activity, pages, uri, PDRectangle.A4);
    }

    /** The same, with pages of the given size. */
    static NewPdfModuleFragment open(MainActivity activity, int pages, String uri, PDRectangle size) throws Exception {
        // The same file name is used on every call, so each call overwrites the previous sample.
        File file = new File(activity.getFilesDir(), "sample.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage(size));
            }
            document.save(file);
        }
        Navigation.findNavController(activity, R.id.appNavHostFragment).navigate(R.id.pdfViewerFragment);
        // Two seconds of simulated time let the viewer open before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        PdfViewerFragment viewer = (PdfViewerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((SharedViewModel) viewer.sharedViewModelLazy.getValue()).selectedFile =
                new BookmarkEntry("sample.pdf", file.length(), file.getPath(), uri != null ? Uri.parse(uri) : Uri.fromFile(file), 0L, 0L);
        // fourthButton is the toolbar's Edit button, and it navigates to the editor.
        viewer.getBinding().toolbar.fourthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After Edit the nav host's primary fragment is the editor.
        return (NewPdfModuleFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the pager's current page has rendered (on a worker thread) and returns its view. */
    static PdfPageView shownPage(NewPdfModuleFragment editor) throws InterruptedException {
        // A one-element array lets the lambda hand the found view back out.
        PdfPageView[] page = new PdfPageView[1];
        waitFor(() -> {
            for (Fragment f : editor.getChildFragmentManager().getFragments()) {
                PdfPageView view = f instanceof PageViewFragment ? ((PageViewFragment) f).getPageView() : null;
                // A page view counts only if it shows the pager's current item and its loading
                // view has turned INVISIBLE, which marks its render as done.
                if (view != null && view.getPage().index == editor.getBinding().viewPager.getCurrentItem()
                        && view.loadingView.getVisibility() == View.INVISIBLE) {
                    page[0] = view;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }
}
