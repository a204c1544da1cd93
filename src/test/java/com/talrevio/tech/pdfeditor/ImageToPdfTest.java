/*
 * Drives the image-to-PDF tool. pick writes solid blue PNGs of the given widths into the cache and
 * hands their Uris to the fragment through ResultCallback. convert taps the merge button and
 * returns the newest dialog, and submitName types the output name into it and confirms. The tests
 * check the written PDF under the cache's my_pdf_files folder, its copy in the media store, and
 * the toasts shown when there are no images or the name is empty.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.android.providers.media.MediaProvider;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.font.typeface.ImageItemHolder;
import app.state.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class ImageToPdfTest {
    private MainActivity activity;
    private ImageToPdfFragment fragment;

    @Before
    public void openTool() {
        // Cleared before the activity starts, so any FileProvider roots resolved during this test
        // come from this test's own data directory.
        FileProviders.clearCache();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        NavController navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        navController.navigate(R.id.imageToPdfFragment);
        idle(100);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        fragment = (ImageToPdfFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Hands the screen picked images the way the photo picker's result reaches it. */
    private void pick(int... widths) throws Exception {
        Uri[] uris = new Uri[widths.length];
        for (int i = 0; i < widths.length; i++) {
            // Every image is 300 pixels tall, so pick(200, 400) gives one image narrower than tall
            // and one wider than tall.
            Bitmap bitmap = Bitmap.createBitmap(widths[i], 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            File file = new File(activity.getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            uris[i] = Uri.fromFile(file);
        }
        new ResultCallback(fragment, 21).onActivityResult(Arrays.asList(uris));
        idle(100);
    }

    private Dialog convert() {
        fragment.getBinding().mergerBtn.performClick();
        idle(100);
        // If the button opens no dialog, the latest dialog is still the earlier one. The no-image
        // tests rely on this and compare by identity.
        return ShadowDialog.getLatestDialog();
    }

    private static void submitName(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.pageInput)).setText(name);
        dialog.findViewById(R.id.okCard).performClick();
    }

    @Test
    public void convertsThePickedImagesIntoOneA4PagePerImage() throws Exception {
        pick(200, 400);
        assertEquals(2, fragment.selectedImages.size());
        assertEquals(View.VISIBLE, fragment.getBinding().recyclerView.getVisibility());

        submitName(convert(), "album");
        // The output is written to my_pdf_files in the cache directory, named after the entered
        // name plus ".pdf".
        File pdf = new File(activity.getCacheDir(), "my_pdf_files/album.pdf");
        // Conversion finishes off the main thread, so the loop alternates real sleeps with looper
        // idles. It stops when the result row is visible, or after 50 rounds, about five seconds
        // of real time.
        for (int i = 0; i < 50 && fragment.getBinding().fileItem.getRoot().getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle(100);
        }

        assertEquals(View.VISIBLE, fragment.getBinding().fileItem.getRoot().getVisibility());
        try (PDDocument document = org.apache.pdfbox.Loader.loadPDF(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            // Whatever the image width, 200 or 400 pixels, the first page comes out A4 wide,
            // within half a unit.
            assertEquals(PDRectangle.A4.getWidth(), document.getPage(0).getMediaBox().getWidth(), 0.5f);
        }
        // The finished PDF is also copied into the media store's Documents.
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Files.getContentUri("external_primary"), null,
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"album.pdf"}, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void convertWithNoImagesOnlyShowsAToast() {
        Dialog before = ShadowDialog.getLatestDialog();
        // Identity comparison: the same latest dialog means no rename dialog was opened.
        assertTrue(before == convert());
        // The toast text is the same with zero images as with one.
        assertEquals("Cant Merge Single File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingEveryPickedImageLeavesNothingToConvert() throws Exception {
        pick(200);
        RecyclerView list = fragment.getBinding().recyclerView;
        // The list is laid out so the first view holder exists. Its action icon removes the only
        // image, and the empty-state view then shows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ((ImageView) ((ImageItemHolder) list.findViewHolderForAdapterPosition(0)).binding.actionIcon).performClick();
        idle(100);
        assertEquals(View.VISIBLE, fragment.getBinding().noItems.getVisibility());

        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(before == convert());
        assertEquals("Cant Merge Single File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameKeepsTheRenameDialogOpen() throws Exception {
        pick(200);
        Dialog dialog = convert();
        submitName(dialog, "");
        idle(100);

        assertTrue(dialog.isShowing());
        assertEquals("Enter Some Text", ShadowToast.getTextOfLatestToast());
        // A rejected name leaves the dialog open and creates no output folder at all.
        assertFalse(new File(activity.getCacheDir(), "my_pdf_files").exists());
    }
}
