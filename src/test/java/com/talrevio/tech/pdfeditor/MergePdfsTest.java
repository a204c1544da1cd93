/*
 * Runs the Merge PDF screen from end to end. Setup puts a two-page PDF and a three-page PDF in the
 * media store, starts the main activity and reaches the merge fragment by tapping the second Tools
 * tile. choose opens the file sheet and ticks rows by name prefix in the given order, and listed
 * reads a row back from the merge list. Both lay their list out first, because a RecyclerView
 * makes holders only for rows that are laid out. The tests check three things: the merge keeps the
 * tick order, the result is written to the cache and the media store and opens in the viewer, and
 * fewer than two files stops at a toast.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.pdf.ShadowPdfRenderer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import app.font.typeface.ColorItemHolder;
import app.font.typeface.ItemViewHolder;
import app.font.typeface.RadioItemHolder;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Merge PDF, opened from Tools: files ticked in the sheet are merged in that order and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class MergePdfsTest {
    // current() reads the nav host's primary fragment through this activity.
    private MainActivity activity;
    private NavController navController;
    // The merge screen reached in start, used by choose, listed and both tests.
    private MergePdfsFragment merge;
    // Kept so that closeApp tears down the same activity that start built.
    private ActivityController<MainActivity> controller;

    // Runs after every test and passes the controller from start to Device.closeApp.
    @After
    public void closeApp() {
        Device.closeApp(controller);
    }

    @Before
    public void start() throws Exception {
        FileProviders.clearCache();
        Device.setUp(AppOpsManager.MODE_ALLOWED);
        // The two files get different labels so the merged text shows which source each page came
        // from.
        addPdf("two.pdf", "Two", 2);
        addPdf("three.pdf", "Three", 3);
        // The files are added before the activity is built, so the sheet later finds exactly these
        // two PDFs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Seven seconds of simulated time lets delayed work queued at launch run before navigation
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);

        // Tools → "Merge PDF", the second tile
        navController.navigate(R.id.toolsFragment);
        // Runs the navigation's main-thread work so that Tools is the primary fragment before
        // current() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = ((ToolsFragment) current()).getBinding().recyclerView;
        // The tile adapter fills in later, so this waits until the adapter exists and holds all
        // seven tiles before any row is looked up.
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 7);
        // Without a measure and layout pass no rows are bound, and
        // findViewHolderForAdapterPosition(1) would return null.
        layout(tiles);
        ((ColorItemHolder) tiles.findViewHolderForAdapterPosition(1)).binding.cardView.performClick();
        // The tile click navigates through the main looper, so the fragment change is polled for,
        // not assumed.
        waitFor(() -> current() instanceof MergePdfsFragment);
        merge = (MergePdfsFragment) current();
    }

    /** A PDF in the device's media store whose pages read label 1, label 2, ... */
    private static void addPdf(String name, String label, int pages) throws Exception {
        // The document is saved only into memory, and Device.addPdf puts the bytes in the media
        // store.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            // Pages count from 1, so a call with label Two and 2 pages gives the lines "Two 1" and
            // "Two 2".
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                // Each page's content stream is closed before the next page is added and before
                // the document is saved.
                try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    text.newLineAtOffset(50, 700);
                    text.showText(label + " " + i);
                    text.endText();
                }
            }
            document.save(pdf);
        }
        Device.addPdf(name, pdf.toByteArray());
    }

    private Fragment current() {
        // The nav host's child manager marks the shown destination as its primary navigation
        // fragment, so this returns the screen that navigation reached last.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // Measures and lays the view out at a fixed 480 by 1600 pixels; the tests rely on this height
    // to bind every row they look up.
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /**
     * Opens the file sheet from the screen and ticks the files whose names start as given, in that
     * order (the media store names a file "two (1).pdf" when an earlier test left "two.pdf").
     */
    private FileSelectionSheetFragment choose(String... names) throws Exception {
        // The merge screen's image view opens the sheet, and idling commits that transaction so
        // the sheet shows up in the activity's fragment manager.
        merge.getBinding().imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FileSelectionSheetFragment sheet = null;
        // The sheet sits in the activity's manager, not the nav host's. If there are several, the
        // last match is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FileSelectionSheetFragment) {
                sheet = (FileSelectionSheetFragment) f;
            }
        }
        // Copied into an effectively final local so that the lambda below can capture it.
        FileSelectionSheetFragment picker = sheet;
        // Waits until the sheet's adapter lists both files; any count other than two fails the
        // wait.
        waitFor(() -> picker.adapter != null && picker.adapter.getItemCount() == 2);
        RecyclerView list = picker.getBinding().recyclerView;
        // Names are ticked one after another, so the order of the arguments becomes the selection
        // order that the merge keeps.
        for (String name : names) {
            // Laid out again before each lookup so the holders reflect any rebinding caused by the
            // previous tick.
            layout(list);
            for (int i = 0; i < 2; i++) {
                RadioItemHolder row = (RadioItemHolder) list.findViewHolderForAdapterPosition(i);
                // Only the first row that matches is ticked. A name that matches no row ticks
                // nothing, and no error is raised.
                if (((TextView) row.binding.valueText).getText().toString().startsWith(name)) {
                    row.binding.selectButton.performClick();
                    break;
                }
            }
            // Lets the tick's main-thread updates finish before the next name is looked up.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return picker;
    }

    // Reads the text shown at a position in the merge screen's own list, after laying the list out
    // so that the holder exists.
    private String listed(int position) {
        RecyclerView list = merge.getBinding().recyclerView;
        layout(list);
        return ((ItemViewHolder) list.findViewHolderForAdapterPosition(position)).binding.valueText.getText().toString();
    }

    @Test
    public void mergesTheChosenPdfsInTheOrderChosenSavesAndOpensTheResult() throws Exception {
        // Three is ticked before two, so the expected merge order is the reverse of the order in
        // which the files were added.
        FileSelectionSheetFragment sheet = choose("three", "two");
        // The sheet's card confirms the choice and fills the merge screen's list.
        sheet.getBinding().cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, merge.getBinding().recyclerView.getAdapter().getItemCount());
        assertTrue(listed(0).startsWith("three"));
        assertTrue(listed(1).startsWith("two"));

        // With two files listed, tapping addMoreFiles opens the file-name dialog instead of
        // merging at once.
        merge.getBinding().addMoreFiles.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.pageInput);
        assertTrue(name.getText().toString().startsWith("Merged_"));
        // Renaming to joined fixes the output path that is checked below.
        name.setText("joined");
        dialog.findViewById(R.id.okCard).performClick();
        // The merge runs off the main thread, and the file row becoming visible marks the point
        // where it has finished.
        waitFor(() -> merge.getBinding().fileItem.getRoot().getVisibility() == View.VISIBLE);

        // The result is written as joined.pdf under PDF_Converter in the activity's cache
        // directory.
        try (PDDocument merged = Loader.loadPDF(new File(activity.getCacheDir(), "PDF_Converter/joined.pdf"))) {
            // 3 pages plus 2 pages makes 5.
            assertEquals(5, merged.getNumberOfPages());
            // Runs of whitespace are collapsed so that the extracted lines can be compared as one
            // line.
            String text = new PDFTextStripper().getText(merged).replaceAll("\\s+", " ").trim();
            // The three-page file's lines come first, which shows that the tick order was kept.
            assertEquals("Three 1 Three 2 Three 3 Two 1 Two 2", text);
        }
        ContentResolver resolver = activity.getContentResolver();
        // The media store row is polled for on its own because it need not exist yet when the file
        // row shows; exactly one row named joined.pdf must match.
        waitFor(() -> {
            try (Cursor saved = resolver.query(MediaStore.Files.getContentUri("external_primary"), null,
                    MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"joined.pdf"}, null)) {
                return saved.getCount() == 1;
            }
        });

        // The clock is read just before the tap, so a modification date stamped during the tap is
        // at least this value.
        long opened = System.currentTimeMillis();
        merge.getBinding().fileItem.f.performClick();
        // The merged file is the selected one, dated by the moment it was opened.
        assertTrue(merge.getSharedViewModel().selectedFile.dateModified >= opened);
        // The viewer then has to report all five pages once two seconds of simulated time have let
        // it load.
        waitFor(() -> current() instanceof PdfViewerFragment);
        PdfViewerFragment viewer = (PdfViewerFragment) current();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, viewer.getBinding().pdfView.getTotalPageCount());
    }

    @Test
    public void withFewerThanTwoFilesMergeOnlyShowsTheToast() throws Exception {
        // Here two is ticked first, so it sits at position 0 and is the row removed below.
        choose("two", "three").getBinding().cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's remove control takes "two.pdf" out again.
        RecyclerView list = merge.getBinding().recyclerView;
        // Laid out so that the holder at position 0 exists before its remove icon is tapped.
        layout(list);
        ((ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(listed(0).startsWith("three"));

        // The latest dialog is taken before the tap, so if the reference is still the same
        // afterwards, no name dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        merge.getBinding().addMoreFiles.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With a single file the merge stops at this toast.
        assertEquals("Cant Merge Single File", ShadowToast.getTextOfLatestToast());
        assertTrue(before == ShadowDialog.getLatestDialog());

        // With the last file taken out too, nothing is left to merge.
        layout(list);
        ((ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // selectedPdfs is read directly to confirm that both removals leave it empty.
        assertTrue(merge.selectedPdfs.isEmpty());
    }
}
