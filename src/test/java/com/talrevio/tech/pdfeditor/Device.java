/*
 * Gathers the device-level setup that the screen tests share. setUp must run before an activity is
 * built: it registers the startup and media providers, creates the shared storage and sets the
 * all-files-access mode for the app's own uid and package. addPdf places PDFs in the media store,
 * either as raw bytes or as a one-page PDF built with PDFBox. closeApp tears down an activity and
 * clears the static app-open-ad flag between tests.
 */
package com.talrevio.tech.pdfeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;

import androidx.startup.InitializationProvider;

import com.android.providers.media.MediaProvider;
import com.talrevio.tech.pdfeditor.di.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The device the app starts on: its providers, shared storage and media store, and closing the app. */
final class Device {
    /**
     * What the device has before the app starts: the androidx-startup provider, the primary shared
     * storage with its media store, and all-files access as the user set it in the system settings.
     */
    static void setUp(int allFilesAccessMode) {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        // emulated/0 is added as an external directory and made the external storage root, so the
        // media store has a primary volume.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/0").toPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        // The system asks for the app's access by its uid, which names its package.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        // The mode is set for the app's own uid and package, the pair the permission check asks
        // about. MODE_ALLOWED or MODE_ERRORED chooses whether access is granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), allFilesAccessMode);
    }

    /**
     * Closes the app. The next test starts it again in the same JVM, where a device would start a
     * new process: the splash's app-open-ad flag is cleared as a new process would have it.
     */
    static void closeApp(ActivityController<?> controller) {
        if (controller != null) {
            // The lifecycle is driven in its real order, pause then stop then destroy.
            controller.pause().stop().destroy();
            // A second of simulated time lets work posted during teardown run before the next
            // test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Reset even with no controller, since a test may fail before any activity was built.
        App.isAppOpenAdShowing = false;
    }

    /** A PDF in the device's media store, as a download would leave it, holding pdf. */
    static Uri addPdf(String name, byte[] pdf) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        // The entry is inserted first, and its bytes are then written through the content URI it
        // returns.
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(pdf);
        }
        return uri;
    }

    /** A one-page PDF, its page of the given size, in the device's media store. */
    static Uri addPdf(String name, PDRectangle pageSize) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage(pageSize));
            document.save(pdf);
        }
        // Delegates to the byte overload, so both forms insert the same way.
        return addPdf(name, pdf.toByteArray());
    }
}
