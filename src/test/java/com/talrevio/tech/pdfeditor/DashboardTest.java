/*
 * Starts the app past its splash on a simulated device and checks the dashboard. It checks the
 * dashboard's recent-PDF list, which is read from the media store on a worker thread and shows at
 * most five entries. With all-files access denied, the list gives way to the no-permissions view.
 * Two back presses close the app, the first of them only showing a toast. Each test sets up the
 * device before starting the activity, and the app is closed after every test.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** A PDF in the device's media store, as a download would leave it. */
    private static void addPdf(String name) throws Exception {
        // The file holds only a PDF header and an end-of-file marker.
        Device.addPdf(name, "%PDF-1.4\n%%EOF\n".getBytes());
    }

    private ActivityController<MainActivity> controller;

    @After
    public void closeApp() {
        Device.closeApp(controller);
    }

    private MainActivity startPastSplash() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Seven seconds of simulated time carries the app past its splash, and the assertion below
        // confirms the dashboard is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        NavController navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        assertEquals(R.id.dashboardFragment, navController.getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void startShowsTheDevicePdfsOnTheDashboard() throws Exception {
        Device.setUp(AppOpsManager.MODE_ALLOWED);
        addPdf("report.pdf");

        MainActivity activity = startPastSplash();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The media store is read on a worker thread.
        MainLooper.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        // The list's first child holds the one row, because waitFor ran the main looper, letting
        // the list lay out.
        View row = list.getChildAt(0);
        assertNotNull(row);
        assertEquals("report.pdf", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
    }

    @Test
    public void dashboardShowsOnlyTheFiveNewestPdfs() throws Exception {
        Device.setUp(AppOpsManager.MODE_ALLOWED);
        for (int i = 1; i <= 6; i++) {
            addPdf("file" + i + ".pdf");
        }

        RecyclerView list = startPastSplash().findViewById(R.id.recyclerView);

        // Six PDFs are added, but the adapter must settle on five.
        MainLooper.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void withoutStorageAccessTheDashboardAsksForIt() throws Exception {
        // MODE_ERRORED denies all-files access, so the list is never shown.
        Device.setUp(AppOpsManager.MODE_ERRORED);
        addPdf("report.pdf");

        MainActivity activity = startPastSplash();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.noPermissionsView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesTheApp() {
        Device.setUp(AppOpsManager.MODE_ALLOWED);
        MainActivity activity = startPastSplash();

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The first press only warns, and the activity keeps running.
        assertEquals(activity.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The second press, with no simulated time passed between the two, finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
