/*
 * Robolectric tests of the scan screen. The main looper is paused, so posted work runs only when
 * idle() moves its clock on. openTool registers the startup and media providers, builds
 * MainActivity, navigates its host to scanDocsFragment and keeps the fragment it shows. scan()
 * clicks the first card and takes the launch that click recorded. It then runs the scanner
 * activity on that intent and hands the scanner's result code and data back to MainActivity. One
 * test names the scan and checks the saved file, both on screen and in the media store; the other
 * returns a bare result and expects a toast.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.startup.InitializationProvider;

import com.android.providers.media.MediaProvider;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanDocsTest {
    private MainActivity activity;
    private ScanDocsFragment fragment;

    @Before
    public void openTool() {
        // Both providers are set up before the activity is built, so resolver calls made while it
        // starts already reach them.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        // The MediaStore authority is media, so the media-store query in the first test is
        // answered by this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        Navigation.findNavController(activity, R.id.appNavHostFragment).navigate(R.id.scanDocsFragment);
        idle(100);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        // The nav host's primary navigation fragment is the current destination, so the cast
        // throws if the navigation did not land on the scan screen.
        fragment = (ScanDocsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * idleFor runs every task that falls due while the paused looper's clock moves forward by
     * millis.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts a scan from the screen and runs the scanner the launch opened, handing its result back. */
    private void scan() {
        fragment.getBinding().cardOne.performClick();
        idle(100);
        // The recorded launch is taken off the list; it is null if the click started no activity
        // for a result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        // setup() takes the scanner through its start with the launch intent, and its shadow then
        // holds whatever result code and data it set.
        Activity scanner = Robolectric.buildActivity(GmsDocumentScanningDelegateActivity.class, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle(100);
    }

    @Test
    public void aNamedScanIsSavedToTheMediaStoreAndShown() throws Exception {
        scan();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pageInput)).setText("receipt");
        dialog.findViewById(R.id.okCard).performClick();
        // Polls at most 30 times. Each pass sleeps 50 ms of real time so work on other threads can
        // go on, then runs 100 ms of looper time to deliver what that work posted. If the layout
        // never shows, the loop just ends and the asserts below fail.
        for (int i = 0; i < 30 && fragment.getBinding().savedFileLayout.getRoot().getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle(100);
        }

        assertEquals(View.VISIBLE, fragment.getBinding().afterSave.getVisibility());
        assertEquals("receipt.pdf", ((TextView) fragment.getBinding().savedFileLayout.i).getText().toString());
        // Asks the primary external volume for rows whose display name is exactly receipt.pdf, so
        // the typed name must have gained the .pdf ending.
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Files.getContentUri("external_primary"), null,
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"receipt.pdf"}, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void aScanEndedWithoutADocumentIsCancelled() {
        fragment.getBinding().cardOne.performClick();
        idle(100);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Unlike scan(), no scanner runs here: RESULT_OK comes back with an Intent that holds no
        // extras.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle(100);

        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
    }
}
