/*
 * Robolectric tests drive the PDF editor screen from start to finish. Each test starts
 * MainActivity and opens the editor through EditorScreen. It then works on the shown PdfPageView
 * and its page model. Assertions measure geometry in two spaces: view pixels in pageBounds, and
 * PDF units in element rects, where an A4 page is 595 by 842 units. The drag test sends DragEvents
 * built by the test straight into an ElementDragListener through the drag helper, so every event
 * carries the same TouchPoint. PdfRenderer is replaced by the shadow classes listed in @Config.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.ShadowPdfRenderer;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.startup.InitializationProvider;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;


import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pdf.pageview.ElementDragListener;
import app.pdf.pageview.TouchPoint;
import app.pdf.touch.PageTouchListener;
import app.pdf.pageview.PdfPageView;
import app.pds.PdsElement;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class EditorTest {
    private MainActivity activity;
    private NavController navController;

    // Registers the androidx startup provider under the app's authority before the activity is
    // built, so its initializers run as they would on a device.
    @Before
    public void launch() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, such as fragment transactions and the first
        // navigation, so the nav host is in place before its NavController is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
    }

    @Test
    public void editButtonOpensThePdfIntoPages() throws Exception {
        // The count 3 and the null file both go to EditorScreen.open. The assertions below check
        // the result: three pages in the pager, and the choose-PDF button hidden once a document
        // is loaded.
        NewPdfModuleFragment editor = EditorScreen.open(activity, 3, null);

        assertEquals(R.id.newPdfModuleFragment, navController.getCurrentDestination().getId());
        assertEquals(3, editor.getBinding().viewPager.getAdapter().getCount());
        assertEquals(View.GONE, editor.getBinding().choosePdf.getVisibility());
        PdfPageView page = EditorScreen.shownPage(editor);
        // The pager opens on the first page, index 0.
        assertEquals(0, page.getPage().index);
        // An A4 page (595 x 842 units) fits the page area with its proportions kept.
        RectF bounds = page.pageBounds;
        // 595 / 842 is about 0.707. The 0.01 tolerance covers pixel rounding when the page is
        // fitted into the view.
        assertEquals(595f / 842f, bounds.width() / bounds.height(), 0.01f);
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aSquarePageZoomedInIsRenderedNoLargerThanTheCap() throws Exception {
        // The 1080 by 1920 dp qualifier gives a large page area, so a 600 by 600 page zoomed to 3x
        // asks for more pixels than the cap allows.
        PdfPageView page = EditorScreen.shownPage(EditorScreen.open(activity, 1, null, new PDRectangle(600, 600)));

        // A pinch to the largest zoom, as the page's scale listener hands it on
        page.beginScale(0, 0);
        page.applyScale(3f);
        page.refreshRender();
        // Rendering finishes asynchronously after refreshRender, so the test waits until
        // renderedScale reports 3 before it reads the bitmap.
        waitFor(() -> page.renderedScale == 3f);

        // The rendered page bitmap sits on the ImageView that is the page view's first child.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) page.getPageView().getChildAt(0)).getDrawable()).getBitmap();
        // Only the longer side is checked against 3072. For this square page both sides are that
        // long.
        assertEquals(3072, Math.max(bitmap.getWidth(), bitmap.getHeight()));
    }

    @Test
    public void aMissingFileKeepsThePicker() throws Exception {
        // The string "null" is passed as the file to open. The editor fails to open it, shows the
        // toast, leaves pdfDocument null and keeps the choose-PDF button visible.
        NewPdfModuleFragment editor = EditorScreen.open(activity, 1, "null");

        assertEquals("Failed to open file", ShadowToast.getTextOfLatestToast());
        assertNull(editor.pdfDocument);
        assertEquals(View.VISIBLE, editor.getBinding().choosePdf.getVisibility());
    }

    @Test
    public void aPreviewBecomesAnElementInTheMiddleOfThePage() throws Exception {
        NewPdfModuleFragment editor = EditorScreen.open(activity, 1, null);
        PdfPageView page = EditorScreen.shownPage(editor);
        // The 200 by 100 bitmap has a 2:1 aspect ratio, which the element's rect must keep after
        // fitting.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

        editor.showPreview(bitmap, 100f, 100f);

        assertEquals(1, page.getPage().elements.size());
        PdsElement element = (PdsElement) page.getPage().elements.get(0);
        assertSame(bitmap, element.bitmap);
        // Fitted into 100 x 100 view pixels as 100 x 50, centred; stored in page units.
        RectF rect = element.rect;
        // Worked numbers: 200 by 100 scaled into 100 by 100 gives 100 by 50, a ratio of 2. Its
        // centre must land at 297.5 and 421 units, within 1 unit.
        assertEquals(2f, rect.width() / rect.height(), 0.05f);
        assertEquals(595f / 2, rect.centerX(), 1f);
        assertEquals(842f / 2, rect.centerY(), 1f);
        // The element's view is added to the page view and tagged with its PdsElement. Through the
        // tag, handlers that hold only the view reach the model. showPreview also puts the editor
        // into editing mode.
        View content = element.elementViewer.elementView;
        assertSame(page.getPageView(), content.getParent());
        assertSame(element, content.getTag());
        assertTrue(editor.editing);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured and drawn
    public void theTextToolPutsTypedTextOnThePageAndRefusesEmptyText() throws Exception {
        NewPdfModuleFragment editor = EditorScreen.open(activity, 1, null);
        PdfPageView page = EditorScreen.shownPage(editor);

        // listItem.e is the text tool. Clicking it shows a dialog, which the test picks up as the
        // latest dialog.
        editor.getBinding().listItem.e.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The first tap has no text. The toast appears only after the looper idles, the dialog
        // stays open and no element is added.
        dialog.findViewById(R.id.textAddButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Some Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, page.getPage().elements.size());

        ((EditText) dialog.findViewById(R.id.textInput)).setText("Hello");
        // With text entered, the same button closes the dialog and adds the element at once. No
        // idle is needed before these checks.
        dialog.findViewById(R.id.textAddButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, page.getPage().elements.size());
        // The text's bitmap: wider than tall, placed in the middle of the page.
        PdsElement element = (PdsElement) page.getPage().elements.get(0);
        // A single line of text gives a bitmap wider than it is tall.
        assertTrue(element.bitmap.getWidth() > element.bitmap.getHeight());
        assertEquals(595f / 2, element.rect.centerX(), 1f);

        // Back (the system's, which taps the header's back icon) leaves the editor.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back ends on pdfViewerFragment, not on the editor or the splash.
        assertEquals(R.id.pdfViewerFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void draggingAnElementMovesItOnThePageAndKeepsItOnThePage() throws Exception {
        NewPdfModuleFragment editor = EditorScreen.open(activity, 1, null);
        PdfPageView page = EditorScreen.shownPage(editor);
        // A 100 by 100 bitmap shown at 100 by 100 view pixels gives a square element centred on
        // the page.
        editor.showPreview(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 100f, 100f);
        PdsElement element = (PdsElement) page.getPage().elements.get(0);
        View content = element.elementViewer.elementView;
        shadowOf(Looper.getMainLooper()).idle();
        // A long press arms the drag; the element's touch listener then starts it with this state.
        content.performLongClick();
        TouchPoint touch = new TouchPoint();
        // Android has no getter for a view's touch listener, so the listener is read from the
        // Robolectric shadow. dragPending being true shows that the long press armed the drag.
        touch.annotation = ((PageTouchListener) shadowOf(content).getOnTouchListener()).annotation;
        assertTrue(touch.annotation.dragPending);
        // The test builds its own ElementDragListener bound to the page and calls it directly,
        // rather than dispatching events through the view tree.
        ElementDragListener drag = new ElementDragListener(page);
        RectF bounds = page.pageBounds;

        drag(drag, page, DragEvent.ACTION_DRAG_STARTED, 0, 0, touch);
        // Coordinates are in drag-layer pixels. Adding 10 and 20 to the page's top-left corner
        // places the drop 10 and 20 pixels inside the page.
        drag(drag, page, DragEvent.ACTION_DRAG_LOCATION, bounds.left + 10, bounds.top + 20, touch);
        assertNotNull(page.dragImage);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle before the drop lets work posted during the location event run, while the drag
        // image is still shown.
        drag(drag, page, DragEvent.ACTION_DROP, bounds.left + 10, bounds.top + 20, touch);
        drag(drag, page, DragEvent.ACTION_DRAG_ENDED, bounds.left + 10, bounds.top + 20, touch);

        // unit converts view pixels to PDF units. If the page is drawn 297.5 pixels wide, unit is
        // 2, so a 10 pixel offset becomes 20 units. The tolerance of 1.5 units absorbs rounding.
        float unit = 595f / bounds.width();
        assertEquals(10 * unit, element.rect.left, unit * 1.5f);
        assertEquals(20 * unit, element.rect.top, unit * 1.5f);
        // After the drag ends, the drag image is cleared and the dragged element's annotation
        // becomes the page's selection.
        assertNull(page.dragImage);
        assertSame(touch.annotation, page.selectedAnnotation);

        // Dropped past the lower right corner, it stops at the page's edge (on the right, the
        // selected element's frame also keeps half the delete button on the page).
        drag(drag, page, DragEvent.ACTION_DRAG_STARTED, 0, 0, touch);
        drag(drag, page, DragEvent.ACTION_DRAG_LOCATION, bounds.right + 500, bounds.bottom + 500, touch);
        shadowOf(Looper.getMainLooper()).idle();
        drag(drag, page, DragEvent.ACTION_DROP, bounds.right + 500, bounds.bottom + 500, touch);
        drag(drag, page, DragEvent.ACTION_DRAG_ENDED, bounds.right + 500, bounds.bottom + 500, touch);
        assertTrue("right " + element.rect.right, element.rect.right <= 595f && element.rect.right > 500f);
        // The bottom edge is clamped to exactly 842 within tolerance. Only the right edge keeps
        // the extra margin for the delete button.
        assertEquals(842f, element.rect.bottom, unit * 1.5f);
    }

    // DragEvent has no public constructor, so each event comes from DragEventBuilder. Every event
    // targets page.dragLayer and carries the same TouchPoint as local state, which is how the
    // listener knows which annotation is being dragged.
    private static void drag(ElementDragListener listener, PdfPageView page, int action, float x, float y, TouchPoint touch) {
        listener.onDrag(page.dragLayer, DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(touch).build());
    }
}
