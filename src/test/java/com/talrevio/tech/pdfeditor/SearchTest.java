/*
 * Robolectric tests of the search screen, run on the paused main looper. Every test gives its PDFs
 * to Device.addPdf before openSearch starts the app. openSearch idles through the start, then
 * clicks the backIcon view and checks that this lands on searchFragment. After that, the tests
 * type into editTextSearcher and read the rows of the result list. The controller is kept in a
 * field because Device.closeApp receives it after each test, so every test must call openSearch
 * first.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

import java.time.Duration;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController navController;

    @Before
    public void setUp() {
        // Runs before each test with AppOpsManager.MODE_ALLOWED, before any activity is built.
        Device.setUp(AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void closeApp() {
        // controller is set only by openSearch; a test that fails before calling it leaves null
        // here.
        Device.closeApp(controller);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app and goes from the dashboard to the search screen by its toolbar icon. */
    private void openSearch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs every task the start posts within 7 s of looper time, so the clicks below act on
        // the screen that results.
        idle(7000);
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        // The view with id backIcon is what opens the search screen; the assert below proves the
        // move.
        activity.findViewById(R.id.backIcon).performClick();
        idle(500);
        assertEquals(R.id.searchFragment, navController.getCurrentDestination().getId());
    }

    private RecyclerView results() {
        // Looked up again on every call, so it reflects the screen as it is after each idle.
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void typingShowsTheDevicePdfsWhoseNameHoldsTheText() throws Exception {
        Device.addPdf("Report.pdf", PDRectangle.A4);
        Device.addPdf("invoice.pdf", PDRectangle.A4);
        openSearch();
        EditText search = activity.findViewById(R.id.editTextSearcher);

        // Matching ignores case. For example, rep is found in Report.pdf, giving one row, but not
        // in invoice.pdf.
        search.setText("rep");
        idle(500);

        assertEquals(View.VISIBLE, results().getVisibility());
        assertEquals(1, results().getAdapter().getItemCount());
        // With a single item, the first laid-out child is the only match.
        View row = results().getChildAt(0);
        assertEquals("Report.pdf", ((TextView) row.findViewById(R.id.fileName)).getText().toString());

        // A blank text finds nothing and hides the list again.
        search.setText("  ");
        // Two spaces count as blank, just like an empty text.
        idle(500);
        assertEquals(View.GONE, results().getVisibility());
    }

    @Test
    public void theKeyboardSearchKeyHidesTheKeyboardAndBackLeaves() throws Exception {
        Device.addPdf("invoice.pdf", PDRectangle.A4);
        openSearch();
        EditText search = activity.findViewById(R.id.editTextSearcher);
        // Upper-case INV still matches invoice.pdf, giving the one result asserted below.
        search.getText().append("INV");
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // Marks the keyboard as shown in the shadow, so the later isSoftInputVisible check proves
        // that the search action hid it.
        keyboard.showSoftInput(search, 0);
        idle(500);

        // Calls the field's editor-action listener just as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(500);
        assertEquals(1, results().getAdapter().getItemCount());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        activity.findViewById(R.id.searchBackButton).performClick();
        idle(500);
        assertEquals(R.id.dashboardFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void tappingAResultOpensItInTheViewer() throws Exception {
        // The Uri returned here is what the viewer must receive as its uriFile argument.
        Uri uri = Device.addPdf("report.pdf", PDRectangle.A4);
        openSearch();
        ((EditText) activity.findViewById(R.id.editTextSearcher)).setText("report");
        idle(500);

        results().getChildAt(0).findViewById(R.id.fileCard).performClick();
        // 2000 ms of looper time lets the tap's navigation finish before the destination is read.
        idle(2000);

        assertEquals(R.id.pdfViewerFragment, navController.getCurrentDestination().getId());
        // The current back-stack entry's arguments hold what the navigation passed to
        // pdfViewerFragment.
        assertEquals(uri.toString(), navController.getCurrentBackStackEntry().getArguments().getString("uriFile"));
    }
}
