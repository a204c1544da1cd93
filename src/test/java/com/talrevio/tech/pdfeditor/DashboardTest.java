package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.android.providers.media.MediaProvider;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

import java.io.File;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        // The device's primary shared storage, where the media store keeps its files.
        File storage = ShadowEnvironment.addExternalDir("emulated/0");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** All-files access, as the user grants it in the system settings. */
    private static void grantAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // The system asks for the app's access by its uid, which names its package.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    /** A PDF in the device's media store, as a download would leave it. */
    private static void addPdf(String name) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
    }

    private ActivityController<MainActivity> controller;

    /**
     * Closes the app. The next test starts it again in the same JVM, where a device would start a
     * new process: the splash's app-open-ad flag is cleared as a new process would have it.
     */
    @After
    public void closeApp() {
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        App.isAppOpenAdShowing = false;
    }

    private MainActivity startPastSplash() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        NavController navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        assertEquals(R.id.dashboardFragment, navController.getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void startShowsTheDevicePdfsOnTheDashboard() throws Exception {
        grantAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        addPdf("report.pdf");

        MainActivity activity = startPastSplash();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertNotNull(row);
        assertEquals("report.pdf", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
    }

    @Test
    public void dashboardShowsOnlyTheFiveNewestPdfs() throws Exception {
        grantAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        for (int i = 1; i <= 6; i++) {
            addPdf("file" + i + ".pdf");
        }

        RecyclerView list = startPastSplash().findViewById(R.id.recyclerView);

        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutStorageAccessTheDashboardAsksForIt() throws Exception {
        grantAllFilesAccess(AppOpsManager.MODE_ERRORED);
        addPdf("report.pdf");

        MainActivity activity = startPastSplash();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.noPermissionsView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesTheApp() {
        grantAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        MainActivity activity = startPastSplash();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(activity.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
