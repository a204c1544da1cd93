/*
 * Robolectric tests of the editor's signature sheet. They run with ShadowPdfRenderer for PDF pages
 * and native graphics, so bitmaps hold real pixels that can be read back. launch builds
 * MainActivity. openPage opens a PDF through EditorScreen and stores the editor fragment.
 * openSheet then shows a ToolSheetFragment wired to that editor, so openPage must always run
 * first. stroke feeds the pad a down, move and up, which draws one straight line. The tests check
 * drawing and placing, the tool panels, undo and redo, and that recreating the activity does not
 * bring the editor's sheets back.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.ShadowPdfRenderer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import com.talrevio.tech.pdfeditor.presentation.views.CustomSignaturePad;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.PdfPickerSheet;
import app.dialogs.ToolSheetFragment;
import app.navigation.MultiCallback;
import app.pdf.pageview.PdfPageView;
import app.pds.PdsElement;

/** The editor's signature sheet: drawing on the pad, undo/redo, and placing the signature. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureSheetTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // The startup provider is registered before the activity is built, so its initializers are
        // reachable during the start.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // idle() runs everything already due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a one-page PDF in the editor (viewer, Edit) and waits for its page to show. */
    private PdfPageView openPage() throws Exception {
        // Sets the editor field that openSheet reads.
        editor = EditorScreen.open(activity, 1, null);
        return EditorScreen.shownPage(editor);
    }

    // Stays null until openPage runs; openSheet would throw a NullPointerException before that.
    private NewPdfModuleFragment editor;

    private ToolSheetFragment openSheet() {
        // The sheet reports back through a MultiCallback that holds the editor's listItem binding
        // and the editor itself.
        ToolSheetFragment sheet = new ToolSheetFragment(new MultiCallback(8, editor.getBinding().listItem, editor));
        // show() commits its transaction later, so the idle below runs that commit and the sheet's
        // views exist before getBinding() is read.
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static void stroke(CustomSignaturePad pad, float x0, float y0, float x1, float y1) {
        // All three events share the down time t, at offsets 0, 10 and 20 ms. With a single move,
        // the pad sees one segment from (x0, y0) to (x1, y1).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void aDrawnSignatureIsPlacedOnThePage() throws Exception {
        PdfPageView page = openPage();
        ToolSheetFragment sheet = openSheet();
        CustomSignaturePad pad = sheet.getBinding().signaturePad;
        // A pad of zero size would make the pixel checks below meaningless.
        assertTrue(pad.getWidth() > 0 && pad.getHeight() > 0);

        // The line from (20, 20) to (120, 80) passes through its midpoint (70, 50), which is the
        // pixel checked below.
        stroke(pad, 20, 20, 120, 80);
        sheet.getBinding().itemList.iconView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
        // Placing adds exactly one element to the shown page.
        assertEquals(1, page.getPage().elements.size());
        Bitmap signature = ((PdsElement) page.getPage().elements.get(0)).bitmap;
        // The placed bitmap is as wide as the pad, so pad coordinates map straight onto its
        // pixels.
        assertEquals(pad.getWidth(), signature.getWidth());
        // The stroke is drawn in the pad's black ink on a transparent ground.
        assertEquals(Color.BLACK, signature.getPixel(70, 50));
        // x = 2 lies left of the stroke, which spans x from 20 to 120, so this corner pixel must
        // hold only the ground.
        assertEquals(Color.TRANSPARENT, signature.getPixel(2, signature.getHeight() - 2));
        // Placing the signature also switches the editor into editing.
        assertTrue(editor.editing);
    }

    @Test
    public void theToolRowsOpenTheirPanelAndSetInkAndSize() throws Exception {
        openPage();
        ToolSheetFragment sheet = openSheet();
        CustomSignaturePad pad = sheet.getBinding().signaturePad;
        androidx.recyclerview.widget.RecyclerView tools = sheet.getBinding().thumbnailList;

        // "Color" opens the ink colours only; the fourth swatch is red.
        tools.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, sheet.getBinding().signatureColorView.getVisibility());
        assertEquals(View.GONE, sheet.getBinding().backgroundColorView.getVisibility());
        // Lets the now-visible colour list lay out its rows, so the child at index 3 exists when
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getBinding().signatureColorView.getChildAt(3).findViewById(R.id.colorSwatch).performClick();
        assertEquals(Color.RED, pad.drawPaint.getColor());

        // "Thickness" opens the ink size slider only, which sets the stroke width.
        tools.getChildAt(1).performClick();
        assertEquals(View.GONE, sheet.getBinding().signatureColorView.getVisibility());
        assertEquals(View.VISIBLE, sheet.getBinding().eraserSizePanel.root.getVisibility());
        // The progress value passes straight through. For example, 30 gives a stroke width of 30
        // and the label 30.
        sheet.getBinding().eraserSizePanel.seekBar.setProgress(30);
        assertEquals(30f, pad.drawPaint.getStrokeWidth(), 0f);
        assertEquals("30", sheet.getBinding().eraserSizePanel.labelText.getText().toString());
    }

    @Test
    public void undoAndRedoMoveTheLastStrokeAndSayWhenThereIsNone() throws Exception {
        openPage();
        ToolSheetFragment sheet = openSheet();
        CustomSignaturePad pad = sheet.getBinding().signaturePad;
        // footerLayout acts as undo and bottomLayout as redo.
        View undo = sheet.getBinding().footerLayout;
        View redo = sheet.getBinding().bottomLayout;

        // With no stroke drawn, undo has nothing to move, so it toasts instead; the idle lets that
        // toast show before its text is read.
        undo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nothing to undo", ShadowToast.getTextOfLatestToast());

        stroke(pad, 20, 20, 120, 80);
        undo.performClick();
        // Undo moves the one stroke from completedPaths to undoneStrokes, so the counts go from 1
        // and 0 to 0 and 1.
        assertEquals(0, pad.completedPaths.size());
        assertEquals(1, pad.undoneStrokes.size());
        redo.performClick();
        // Redo restores the path together with its paint, keeping completedPaths and
        // completedPaints the same size.
        assertEquals(1, pad.completedPaths.size());
        assertEquals(1, pad.completedPaints.size());
        // undoneStrokes is empty again after the first redo, so a second redo has nothing to
        // restore.
        redo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nothing to redo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEditorsSheetsShownWhenTheActivityIsRecreatedDoNotStopTheApp() throws Exception {
        openPage();
        // These two clicks leave the editor's sheets showing, so the recreate below has them to
        // restore.
        editor.getBinding().choosePdf.performClick();
        editor.getBinding().listItem.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys the activity and builds a new one from its saved state;
        // controller.get() then returns the new activity.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // A sheet can't report to the editor it was made for, so it is not shown again.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof PdfPickerSheet || f instanceof ToolSheetFragment));
    }
}
