/*
 * Tests the per-file options sheet. It must open from a dashboard row and from a search result,
 * and its rows must send the file's Uri to the editor or the viewer. A second test checks that
 * deleting from the recents sheet waits for confirmation. Device sets up the device before each
 * test and closes the app afterwards. Each test adds its PDF first and only then builds
 * MainActivity, so the controller field is assigned inside the test and read back by closeApp.
 * Time moves only through main-looper idles and waitFor, never by real sleeps.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.pdf.ShadowPdfRenderer;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.ItemDetailSheetFragment;
import app.dialogs.OptionItemSheet;
import app.font.typeface.BindingViewHolder;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment;
import java.io.File;
import java.time.Duration;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import records.FileRecord;

/** The file rows' options sheet (dashboard, search) and the confirm dialog before a file is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class FileOptionsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController navController;

    @Before
    public void setUp() {
        // Only the device is prepared here. The activity is built inside each test, after that
        // test has added its files.
        Device.setUp(AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void closeApp() {
        Device.closeApp(controller);
    }

    // idleFor advances the looper's clock by the given time and runs delayed posts that fall due
    // in it. Plain idle() runs only tasks that are already due.
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the options icon of the list's first row and returns the sheet it opens. */
    private OptionItemSheet openSheet() {
        // getChildAt(0) is the first laid-out row, so the list must already show at least one
        // file. The 500 ms idle lets the sheet's fragment transaction commit before the search
        // below.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.fileOptions).performClick();
        idle(500);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OptionItemSheet) {
                return (OptionItemSheet) f;
            }
        }
        // No sheet among the activity's top-level fragments fails the test at once.
        throw new AssertionError("no options sheet");
    }

    private void tapAndWaitFor(OptionItemSheet sheet, int row, int destination) throws Exception {
        sheet.requireView().findViewById(row).performClick();
        // Polls until the nav controller reaches the expected destination, because the row's
        // action may finish after the click returns.
        waitFor(() -> navController.getCurrentDestination().getId() == destination);
    }

    @Test
    public void theSheetOpensFromADashboardRowAndASearchResultAndActsOnTheFile() throws Exception {
        Uri uri = Device.addPdf("options.pdf", PDRectangle.LETTER);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // A long 7000 ms idle lets the app get past its launch screen to a list that shows the
        // added file.
        idle(7000);
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);

        OptionItemSheet sheet = openSheet();
        View view = sheet.requireView();
        // The sheet's header must show the file's display name and non-empty size and date text.
        assertEquals("options.pdf", ((TextView) view.findViewById(R.id.fileName)).getText().toString());
        assertFalse(TextUtils.isEmpty(((TextView) view.findViewById(R.id.fileSize)).getText()));
        assertFalse(TextUtils.isEmpty(((TextView) view.findViewById(R.id.fileDate)).getText()));
        // optFirst opens the editor with the Uri string in the "pdfUri" argument. optSecond opens
        // the viewer with the Uri under "uriFile".
        tapAndWaitFor(sheet, R.id.optFirst, R.id.newPdfModuleFragment);
        assertEquals(uri.toString(), navController.getCurrentBackStackEntry().getArguments().getString("pdfUri"));

        navController.popBackStack();
        idle(500);
        tapAndWaitFor(openSheet(), R.id.optSecond, R.id.pdfViewerFragment);
        assertEquals(uri.toString(), navController.getCurrentBackStackEntry().getArguments().getString("uriFile"));

        // Pops back to dashboardFragment and keeps it. The back icon then leads into search, where
        // typing "options" leaves this file as the first row.
        navController.popBackStack(R.id.dashboardFragment, false);
        idle(500);
        activity.findViewById(R.id.backIcon).performClick();
        idle(500);
        ((EditText) activity.findViewById(R.id.editTextSearcher)).setText("options");
        idle(500);
        tapAndWaitFor(openSheet(), R.id.optFirst, R.id.newPdfModuleFragment);
        assertEquals(uri.toString(), navController.getCurrentBackStackEntry().getArguments().getString("pdfUri"));
    }

    @Test
    public void importInTheRecentsSheetDeletesTheFileOnlyOnceConfirmed() throws Exception {
        Uri uri = Device.addPdf("old.pdf", PDRectangle.LETTER);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String path;
        // The "_data" column gives the file's path on disk, so the test can check the file itself
        // disappears after the delete.
        try (Cursor cursor = resolver.query(uri, new String[] {"_data"}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        // Goes straight to recents. The record is saved through the fragment's shared view model
        // with the file's real length and path, so the list shows exactly one row.
        navController.navigate(R.id.recentsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        RecentsFragment recents = (RecentsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        recents.getSharedViewModel().saveRecentRecord(new FileRecord("old.pdf", new File(path).length(), path, uri, 0L, 1L));
        RecyclerView list = recents.getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list at 480 by 800 makes the RecyclerView create its view
        // holders. Without this, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding.iconImage.performClick();
        idle(500);
        ItemDetailSheetFragment sheet = null;
        // Keeps the last ItemDetailSheetFragment found among the activity's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemDetailSheetFragment) {
                sheet = (ItemDetailSheetFragment) f;
            }
        }
        View importRow = sheet.requireView().findViewById(R.id.optEighth);

        importRow.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog and leaves the file on disk.
        confirm.findViewById(R.id.cancelCard).performClick();
        idle(500);
        assertFalse(confirm.isShowing());
        assertTrue(new File(path).exists());

        importRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okCard).performClick();
        // Confirming deletes the file. The test waits for the empty-list view instead of a fixed
        // time, because the deletion completes asynchronously.
        waitFor(() -> recents.getBinding().viewWhenNoFiles.getVisibility() == View.VISIBLE);
        assertFalse(new File(path).exists());
        // The sheet closes from the delete's callback, which can come after the list empties.
        ItemDetailSheetFragment shownSheet = sheet;
        waitFor(() -> !shownSheet.isAdded());
    }
}
