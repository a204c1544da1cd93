/*
 * Checks the recent-files screen using one record that the test saves through the shared view
 * model after navigating there. openWith waits until the list shows that single row and lays the
 * list out so the row's holder can be clicked; tapRow taps the row's card. A file that exists on
 * disk opens in the viewer and becomes the selected file. A file that was never written is dropped
 * with a toast and the empty view shows. The options sheet's optNinth entry removes the record and
 * leaves the file on disk.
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
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.android.providers.media.MediaProvider;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment;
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

import android.widget.TextView;
import app.dialogs.ItemDetailSheetFragment;
import app.font.typeface.BindingViewHolder;
import records.FileRecord;

/** The recent-files screen: its list comes from the recentFiles table and a row opens its file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfRenderer.class)
public class RecentsTest {
    private MainActivity activity;
    private NavController navController;

    @Before
    public void start() {
        // The startup provider is registered under the app's startup authority before the activity
        // is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        // MediaProvider is registered under the media authority before the activity is built.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
    }

    /** Opens the recents screen with one recent row for file, and waits for the list to show it. */
    private RecentsFragment openWith(File file) throws Exception {
        navController.navigate(R.id.recentsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        RecentsFragment recents = (RecentsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The record is saved after the fragment is showing, so the list has to update from stored
        // data, and the wait below polls for that.
        recents.getSharedViewModel().saveRecentRecord(new FileRecord(file.getName(), file.length(), file.getPath(), Uri.fromFile(file), 0L, 1L));
        RecyclerView list = recents.getBinding().recyclerView;
        // Exactly one row is expected, so a second record would fail this wait.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A 480 by 800 layout binds row 0, so tapRow and the options test can find its holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return recents;
    }

    private static void tapRow(RecentsFragment recents) {
        // Works only after openWith, because position 0 has a holder only once that layout has
        // run.
        BindingViewHolder row = (BindingViewHolder) recents.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        row.binding.cardView.performClick();
    }

    @Test
    public void tappingARecentFileOpensItInTheViewer() throws Exception {
        File file = new File(activity.getFilesDir(), "recent.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(file);
        }
        RecentsFragment recents = openWith(file);
        // The empty-state view stays hidden while the row is listed.
        assertEquals(View.GONE, recents.getBinding().viewWhenNoFiles.getVisibility());

        tapRow(recents);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.pdfViewerFragment);
        // The selected path equals the tapped file's path, so the row's record became the shared
        // selection.
        assertEquals(file.getPath(), recents.getSharedViewModel().selectedFile.path);
    }

    @Test
    public void aRecentFileGoneFromStorageIsDroppedFromTheList() throws Exception {
        // gone.pdf is never written, so the row points at nothing on disk.
        File file = new File(activity.getFilesDir(), "gone.pdf");
        RecentsFragment recents = openWith(file);

        tapRow(recents);
        // The tap reports the missing file instead of opening it.
        assertEquals("File was removed from storage", ShadowToast.getTextOfLatestToast());
        waitFor(() -> recents.getBinding().viewWhenNoFiles.getVisibility() == View.VISIBLE);
        // The screen stays on recents and does not open the viewer.
        assertEquals(R.id.recentsFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void removingARecentFileFromItsOptionsSheetEmptiesTheList() throws Exception {
        File file = new File(activity.getFilesDir(), "kept.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(file);
        }
        RecentsFragment recents = openWith(file);
        BindingViewHolder row = (BindingViewHolder) recents.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        // The row's icon opens that record's options sheet, which is found in the activity's
        // fragment manager after idling.
        row.binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ItemDetailSheetFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemDetailSheetFragment) {
                sheet = (ItemDetailSheetFragment) f;
            }
        }
        // The sheet's header shows the record's file name.
        assertEquals(file.getName(), ((TextView) sheet.requireView().findViewById(R.id.fileName)).getText().toString());

        // optNinth empties the list.
        sheet.requireView().findViewById(R.id.optNinth).performClick();
        waitFor(() -> recents.getBinding().viewWhenNoFiles.getVisibility() == View.VISIBLE);
        // The file on disk stays in place.
        assertTrue(file.exists());
    }
}
