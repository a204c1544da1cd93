/*
 * Drives the bookmarks screen through the real activity and navigation graph. Each test writes a
 * PDF into the app's files directory, or only names one, and then bookmarks it through the shared
 * view model. It then acts on the single row, either tapping its card or opening its option sheet
 * from the row's icon. The checks cover the destination reached, the list's empty view, the latest
 * toast and the file on disk. MainLooper.waitFor bridges the asynchronous database and worker
 * steps, and a plain idle covers work posted only to the main thread.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.pdf.ShadowPdfRenderer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import app.data.BookmarkEntry;
import app.dialogs.OptionDetailSheet;
import app.font.typeface.BindingViewHolder;
import com.android.providers.media.MediaProvider;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment;
import java.io.File;
import java.time.Duration;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The bookmarks screen: its list comes from the BookmarkedItems table; rows open, and the sheet acts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfRenderer.class)
public class BookmarksTest {
    private MainActivity activity;
    private NavController navController;

    @Before
    public void start() {
        // The androidx-startup and media providers are registered before the activity is built,
        // since the app reaches them while starting.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs everything the start posted to the main thread, so the nav host exists before its
        // controller is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
    }

    /**
     * With write false no file is created, which gives a bookmark whose path does not exist on
     * disk.
     */
    private File pdf(String name, boolean write) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        if (write) {
            try (PDDocument document = new PDDocument()) {
                document.addPage(new PDPage());
                document.save(file);
            }
        }
        return file;
    }

    /** Bookmarks file (the view model's insert into BookmarkedItems), opens the screen and waits for the row. */
    private BookmarksFragment openWith(File file) throws Exception {
        // The screen is opened before the bookmark is saved, so the row arrives through the
        // screen's own observation of the list.
        navController.navigate(R.id.navigation_bookmarks);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        // The visible screen is the nav host's primary navigation fragment, not a fragment of the
        // activity's own manager.
        BookmarksFragment bookmarks = (BookmarksFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        bookmarks.getSharedViewModel().saveBookmark(new BookmarkEntry(file.getName(), file.length(), file.getPath(), Uri.fromFile(file), 0L, 1L));
        RecyclerView list = bookmarks.getBinding().recyclerView;
        // The insert completes asynchronously, so the test waits until the adapter holds exactly
        // the one bookmark.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return bookmarks;
    }

    private OptionDetailSheet openSheet(BookmarksFragment bookmarks) {
        // The sheet is added to the activity's fragment manager, so it is searched there after the
        // icon tap. If several are present, the last one found is kept.
        BindingViewHolder row = (BindingViewHolder) bookmarks.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        row.binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OptionDetailSheet sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OptionDetailSheet) {
                sheet = (OptionDetailSheet) f;
            }
        }
        return sheet;
    }

    @Test
    public void tappingABookmarkOpensItInTheViewer() throws Exception {
        File file = pdf("marked.pdf", true);
        BookmarksFragment bookmarks = openWith(file);
        // With one row present, the no-files placeholder must be hidden.
        assertEquals(View.GONE, bookmarks.getBinding().viewWhenNoFiles.getVisibility());

        BindingViewHolder row = (BindingViewHolder) bookmarks.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        row.binding.cardView.performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.pdfViewerFragment);
        // The tapped bookmark becomes the shared selection that the viewer reads.
        assertEquals(file.getPath(), bookmarks.getSharedViewModel().selectedFile.path);
    }

    @Test
    public void removingABookmarkFromItsSheetEmptiesTheList() throws Exception {
        File file = pdf("unmark.pdf", true);
        BookmarksFragment bookmarks = openWith(file);
        OptionDetailSheet sheet = openSheet(bookmarks);
        assertEquals(file.getName(), ((TextView) sheet.requireView().findViewById(R.id.fileName)).getText().toString());

        // optSecond is the sheet's remove-from-bookmarks action.
        sheet.requireView().findViewById(R.id.optSecond).performClick();
        waitFor(() -> bookmarks.getBinding().viewWhenNoFiles.getVisibility() == View.VISIBLE);
        assertEquals("removed from bookmark", ShadowToast.getTextOfLatestToast());
        // Removing the bookmark leaves the PDF itself on disk.
        assertTrue(file.exists());
    }

    @Test
    public void openingABookmarkGoneFromStorageDropsIt() throws Exception {
        // The bookmarked path never had a file, so opening it finds nothing in storage.
        BookmarksFragment bookmarks = openWith(pdf("gone.pdf", false));
        // optNinth opens the file. For a missing file it drops the bookmark and shows a toast
        // instead of navigating.
        openSheet(bookmarks).requireView().findViewById(R.id.optNinth).performClick();

        waitFor(() -> bookmarks.getBinding().viewWhenNoFiles.getVisibility() == View.VISIBLE);
        assertEquals("removed from storage", ShadowToast.getTextOfLatestToast());
        // The screen stays on bookmarks because the viewer is never opened.
        assertEquals(R.id.navigation_bookmarks, navController.getCurrentDestination().getId());
    }

    @Test
    public void editingFromTheSheetHandsTheFileUriToTheEditor() throws Exception {
        File file = pdf("edit.pdf", true);
        BookmarksFragment bookmarks = openWith(file);
        // optEighth opens the editor.
        openSheet(bookmarks).requireView().findViewById(R.id.optEighth).performClick();

        waitFor(() -> navController.getCurrentDestination().getId() == R.id.newPdfModuleFragment);
        // The editor receives the file's URI as the pdfUri argument, in the same string form that
        // Uri.fromFile gives.
        assertEquals(Uri.fromFile(file).toString(), navController.getCurrentBackStackEntry().getArguments().getString("pdfUri"));
    }
}
