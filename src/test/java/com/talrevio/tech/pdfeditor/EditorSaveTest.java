/*
 * Checks that saving in the editor writes a new PDF that carries the placed elements. One test
 * adds a picture directly and calls the name callback. The other adds a text and a drawing through
 * the toolbar, sheet and name dialog. Both open a generated PDF through EditorScreen and wait for
 * a page to render before editing. The saved file is read with PdfReader, and " Do" operators in
 * page 1's content show stamped images.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.pdf.ShadowPdfRenderer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.startup.InitializationProvider;

import com.android.providers.media.MediaProvider;
import com.lowagie.text.pdf.PdfReader;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.coroutines.NewPdfModuleCallback;
import app.dialogs.ToolSheetFragment;

/** Saving an edited PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class EditorSaveTest {
    private MainActivity activity;
    private NewPdfModuleFragment editor;

    @Before
    public void launch() {
        // Each test starts with FileProviders' cache cleared and the startup and media providers
        // registered, before the activity is built.
        FileProviders.clearCache();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a PDF of the given pages in the editor (viewer, Edit) and waits for a page to show. */
    private void openEditor(int pages) throws Exception {
        // A null uri makes the editor receive the file's own file URI.
        editor = EditorScreen.open(activity, pages, null);
        EditorScreen.shownPage(editor);
    }

    @Test
    public void savingStampsTheElementsIntoACopyAndStoresIt() throws Exception {
        openEditor(1);
        // A 40 by 40 solid red bitmap is placed as an element at (100, 100).
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        editor.showPreview(red, 100f, 100f);

        // The name dialog's OK hands the name to callback variant 2.
        new NewPdfModuleCallback(editor, 2).invoke("edited");
        // The save runs off the main thread, so the test waits for both the saved path and the
        // saved-file view.
        waitFor(() -> editor.filePath != null
                && editor.getBinding().savedFileLayout.getRoot().getVisibility() == View.VISIBLE);

        // With this save the copy lands in the DigitalSignature folder of the app's files
        // directory, under the name exactly as given.
        File saved = new File(activity.getFilesDir(), "DigitalSignature/edited");
        assertEquals(saved.getPath(), editor.filePath);
        PdfReader reader = new PdfReader(saved.getPath());
        assertEquals(1, reader.getNumberOfPages());
        // The stamped picture is an image XObject on the page.
        assertTrue(new String(reader.getPageContent(1)).contains(" Do"));
        reader.close();
        // A finished save leaves the editor out of editing mode.
        assertTrue(!editor.editing);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured and drawn
    public void aTextAndADrawingAreSavedUnderTheTypedName() throws Exception {
        openEditor(2);
        // listItem.e opens the text dialog, and its add button places "Approved" as an element.
        editor.getBinding().listItem.e.performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.textInput)).setText("Approved");
        text.findViewById(R.id.textAddButton).performClick();
        // listItem.d opens the drawing sheet, a ToolSheetFragment added to the activity's fragment
        // manager.
        editor.getBinding().listItem.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ToolSheetFragment sheet = (ToolSheetFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ToolSheetFragment).findFirst().get();
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke from (20, 20) to (120, 80) on the
        // signature pad.
        sheet.getBinding().signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        sheet.getBinding().signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        sheet.getBinding().signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 80, 0));
        // iconView confirms the drawing, adding it to the page as an element.
        sheet.getBinding().itemList.iconView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        editor.getBinding().saveBar.saveButton.performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.pageInput)).setText("trip notes");
        // The name dialog's OK starts the save under the typed name.
        name.findViewById(R.id.okCard).performClick();
        waitFor(() -> editor.getBinding().savedFileLayout.getRoot().getVisibility() == View.VISIBLE);

        // The media store's copy carries the typed name, not the opened file's.
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Files.getContentUri("external_primary"), null,
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"trip notes.pdf"}, null)) {
            assertTrue(saved.moveToFirst());
            // The DATA column gives the file path that PdfReader opens.
            PdfReader reader = new PdfReader(saved.getString(saved.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            assertEquals(2, reader.getNumberOfPages());
            // The text and the drawing (and the save's empty placeholder) are stamped on page 1.
            assertTrue(new String(reader.getPageContent(1)).split(" Do").length - 1 >= 2);
            reader.close();
        }
    }
}
