/*
 * Runs the compress flow end to end on a simulated device. A two-page PDF holding a large, noisy
 * JPEG is placed in the media store, picked in the sheet and compressed at the default low
 * quality. The saved copy, found by its name in the media store, is checked for size, name and
 * page count, and is then opened in the viewer. A second test checks that compressing with nothing
 * selected only shows a toast. Native graphics mode is used so that bitmaps are really encoded and
 * rendered.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.pdf.ShadowPdfRenderer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Random;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.LockPdfPickerSheet;
import app.font.typeface.RadioItemHolder;

/** Compress PDF (the "Lock" screen): a PDF chosen in the sheet is compressed, saved and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressPdfTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController navController;
    private LockPdfFragment fragment;

    @Before
    public void start() {
        // Clears FileProviders' cache before every test, so nothing cached by an earlier test is
        // seen here.
        FileProviders.clearCache();
        // All-files access is allowed, so the picker can list the media store's PDFs.
        Device.setUp(AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void closeApp() {
        // Closing always runs, even when a test fails, so the next test starts from a fresh app.
        Device.closeApp(controller);
    }

    private void openCompress() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Seven seconds of simulated time carries the app past its splash to the dashboard, as
        // DashboardTest's start checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        navController.navigate(R.id.lockPdfFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        // The compress screen is the nav host's primary navigation fragment after navigating.
        fragment = (LockPdfFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A two-page PDF in the device's media store whose first page holds a large, finely detailed photo. */
    private static byte[] addPdfWithPicture(String name) throws Exception {
        int[] pixels = new int[1600 * 1200];
        // A fixed seed gives the same pixels on every run, so the sizes compared below are
        // repeatable.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // Random opaque colours leave JPEG little to merge. At quality 95 the 1600 by 1200
            // photo stays large, so compression has room to shrink it.
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, photo);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            // A second, empty page lets the test see that compression keeps every page and not
            // only the one with the picture.
            document.addPage(new PDPage());
            PDImageXObject image = JPEGFactory.createFromByteArray(document, photo.toByteArray());
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                // The photo is drawn scaled down to 600 by 450 points, but its full pixel data is
                // still embedded.
                content.drawImage(image, 0, 0, 600, 450);
            }
            document.save(pdf);
        }
        Device.addPdf(name, pdf.toByteArray());
        // The uncompressed bytes are returned so the saved copy's size can be compared with them.
        return pdf.toByteArray();
    }

    /** The compressed copy in the media store's Documents, or null before it is saved. */
    private static Uri savedCopy() {
        Uri files = MediaStore.Files.getContentUri("external_primary");
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(files, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?", new String[]{"%_compressed%"}, null)) {
            // The row's id appended to the files URI gives the content URI of that entry.
            return rows.moveToFirst() ? Uri.withAppendedPath(files, rows.getString(0)) : null;
        }
    }

    @Test
    public void aPdfChosenInTheSheetCompressesAtLowToASmallerPdfThatTheCardOpens() throws Exception {
        byte[] original = addPdfWithPicture("holiday.pdf");
        openCompress();

        // This button opens the picker sheet, which is added to the activity's fragment manager.
        fragment.getBinding().addMoreFiles.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LockPdfPickerSheet sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LockPdfPickerSheet) {
                sheet = (LockPdfPickerSheet) f;
            }
        }
        // An effectively final copy is needed because sheet is reassigned in the loop and so
        // cannot be used in the lambda.
        LockPdfPickerSheet picker = sheet;
        // The picker lists the media store on a worker thread, so the test waits until its adapter
        // holds the one PDF.
        waitFor(() -> picker.adapter != null && picker.adapter.getItemCount() == 1);
        RecyclerView list = picker.getBinding().recyclerView;
        // Measuring and laying out the list creates the view holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ((RadioItemHolder) list.findViewHolderForAdapterPosition(0)).binding.selectButton.performClick();
        // The card confirms the selection and closes the sheet, handing the picked PDF to the
        // screen.
        picker.getBinding().cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.selectedPdfs.size());
        assertEquals(View.VISIBLE, fragment.getBinding().recyclerView.getVisibility());

        // The quality dialog closed and opened again names the copy as the first opening did.
        fragment.getBinding().mergerBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first quality dialog is dismissed unused. The second opening must then show the same
        // default choice.
        ShadowDialog.getLatestDialog().dismiss();
        fragment.getBinding().mergerBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog quality = ShadowDialog.getLatestDialog();
        // Low is the preselected quality, and it is the one the OK tap uses.
        assertTrue(((RadioButton) quality.findViewById(R.id.radioLow)).isChecked());
        quality.findViewById(R.id.okCard).performClick();
        // The after-save view appears only once the background compression has finished.
        waitFor(() -> fragment.getBinding().afterSave.getVisibility() == View.VISIBLE);

        // The compressed copy is in the media store's Documents: smaller, and with the same pages.
        waitFor(() -> savedCopy() != null);
        Uri saved = savedCopy();
        byte[] compressed;
        try (InputStream in = activity.getContentResolver().openInputStream(saved)) {
            compressed = in.readAllBytes();
        }
        // The copy must be under half the original's size. The message shows both sizes on
        // failure.
        assertTrue(compressed.length + " < " + original.length, compressed.length < original.length / 2);
        try (Cursor row = activity.getContentResolver().query(saved, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            row.moveToFirst();
            // With a limit of -1 trailing empty strings are kept, so exactly one "_compressed"
            // always gives 2 parts: "x_compressed" splits into "x" and "".
            assertEquals(row.getString(0), 2, row.getString(0).split("_compressed", -1).length);
        }
        try (PDDocument document = Loader.loadPDF(compressed)) {
            assertEquals(2, document.getNumberOfPages());
        }

        // headerBinding.f is the control that opens the saved copy.
        fragment.getBinding().headerBinding.f.performClick();
        // Two seconds of simulated time let the navigation and the viewer's page loading run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.pdfViewerFragment, navController.getCurrentDestination().getId());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        PdfViewerFragment viewer = (PdfViewerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The viewer must report both pages of the copy.
        assertEquals(2, viewer.getBinding().pdfView.getTotalPageCount());
    }

    @Test
    public void compressWithNoFileOnlyShowsAToast() {
        openCompress();
        // The latest dialog before the tap is kept so that no new dialog can be detected by
        // identity.
        Dialog before = ShadowDialog.getLatestDialog();

        fragment.getBinding().mergerBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Select a valid file first", ShadowToast.getTextOfLatestToast());
        // Identity comparison shows the tap opened no quality dialog.
        assertTrue(before == ShadowDialog.getLatestDialog());
    }
}
