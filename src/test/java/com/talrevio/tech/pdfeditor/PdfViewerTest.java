/*
 * Tests the PDF viewer screen, which is reached by navigating with a file URI under the uriFile
 * argument. openViewer uses PDFBox to write a PDF into the app's files directory, with bold text
 * on the first page only. It then idles two seconds of simulated time so that loading and the
 * progress bar settle before any assertion. The go-to-page helpers tap the toolbar's third button
 * and type into the dialog's page field. The share and bookmark tests set the shared view model's
 * selected file directly and then tap toolbar buttons, with missing files checked through toasts
 * and a hidden progress bar.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.ShadowPdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.startup.InitializationProvider;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.PdfViewerFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.BookmarkEntry;
import ui.binding.FragmentPdfViewerBinding;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PdfViewerTest {
    private MainActivity activity;
    private NavController navController;

    @Before
    public void launch() {
        // Registers the androidx startup InitializationProvider under the app's startup authority
        // before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the launch work settle before the nav controller is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
    }

    /** Opens the viewer as the file screens do, with the file's URI under "uriFile". */
    private PdfViewerFragment openViewer(int pages) throws Exception {
        // Always writes the same sample.pdf, overwriting any earlier copy. The share and bookmark
        // tests build their selected file from this path.
        File file = new File(activity.getFilesDir(), "sample.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                // pages must be at least 1, because the text is written onto page 0.
                document.addPage(new PDPage(PDRectangle.A4));
            }
            // Black text on the first page, so that what the viewer shows can be read
            try (PDPageContentStream text = new PDPageContentStream(document, document.getPage(0))) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 96);
                // At 96 points the word covers enough of the page for some rendered pixels to come
                // out dark.
                text.newLineAtOffset(60, 600);
                text.showText("PAGE");
                text.endText();
            }
            document.save(file);
        }
        return openViewer(Uri.fromFile(file));
    }

    private PdfViewerFragment openViewer(Uri uri) {
        Bundle args = new Bundle();
        // The URI goes into the bundle as a string under the uriFile key.
        args.putString("uriFile", uri.toString());
        navController.navigate(R.id.pdfViewerFragment, args);
        // Two seconds of simulated main-looper time lets the viewer open the file and hide its
        // progress bar.
        idle(2000);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        // The cast assumes navigation landed on the viewer; otherwise it fails with a
        // ClassCastException.
        return (PdfViewerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // Moves the main looper's clock forward and runs every task due within that span, with no real
    // waiting.
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The third toolbar button opens the go-to-page dialog, and the latest dialog is taken to be
    // that one.
    private static Dialog goToPageDialog(FragmentPdfViewerBinding binding) {
        binding.toolbar.thirdButton.performClick();
        idle(100);
        return ShadowDialog.getLatestDialog();
    }

    // Sets the page field and confirms, then idles so any toast or scroll gets posted.
    private static void submitPage(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.pageInput)).setText(text);
        dialog.findViewById(R.id.okCard).performClick();
        idle(100);
    }

    @Test
    public void opensThePdfAndHidesTheProgressBar() throws Exception {
        FragmentPdfViewerBinding binding = openViewer(3).getBinding();

        assertEquals(R.id.pdfViewerFragment, navController.getCurrentDestination().getId());
        // The page count matches the three pages that openViewer wrote.
        assertEquals(3, binding.pdfView.getTotalPageCount());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        // The first page shows light at its margin and dark where its text is (drawn on a worker thread)
        ImageView[] page = new ImageView[1];
        waitFor(() -> {
            // Only the first child row is examined, which at the starting scroll position is page
            // 1, the only page with text.
            View row = binding.pdfView.getRecyclerView().getChildAt(0);
            page[0] = row != null ? row.findViewById(com.rajat.pdfviewer.R.id.pageView) : null;
            return page[0] != null && page[0].getDrawable() != null;
        });
        Bitmap bitmap = ((BitmapDrawable) page[0].getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // pixels[width + 1] is the pixel at column 1, row 1, in the margin, so its luminance must
        // be above 0.9 (near white).
        assertTrue(Color.luminance(pixels[bitmap.getWidth() + 1]) > 0.9f);
        // Any pixel with luminance below 0.2 shows that the text was drawn.
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> Color.luminance(pixel) < 0.2f));
    }

    @Test
    public void aFileThatCantBeOpenedEndsTheProgressBarWithAMessage() {
        // gone.pdf is never written, so opening its URI fails.
        FragmentPdfViewerBinding binding = openViewer(Uri.fromFile(new File(activity.getFilesDir(), "gone.pdf"))).getBinding();

        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goToPageScrollsToTheTypedPage() throws Exception {
        FragmentPdfViewerBinding binding = openViewer(30).getBinding();
        Dialog dialog = goToPageDialog(binding);
        // The hint states the valid range from 1 to the page count, which is 30 here.
        assertEquals("Please enter page between 1-30", ((EditText) dialog.findViewById(R.id.pageInput)).getHint().toString());

        submitPage(dialog, "6");
        // Extra simulated time lets the scroll finish.
        idle(1500);

        // A valid page closes the dialog.
        assertTrue(!dialog.isShowing());
        LinearLayoutManager layout = (LinearLayoutManager) binding.pdfView.getRecyclerView().getLayoutManager();
        // The list is scrolled from page 1 to the typed page (the library's page frames overlap
        // the top edge by a little, so the page before it may still show its lower part).
        int first = layout.findFirstVisibleItemPosition();
        // Page 6 has zero-based position 5, so position 5 passes, and so does position 4 for the
        // overlap.
        assertTrue("first visible " + first, first == 4 || first == 5);
    }

    @Test
    public void goToPageRefusesPagesOutsideTheDocument() throws Exception {
        FragmentPdfViewerBinding binding = openViewer(3).getBinding();
        Dialog dialog = goToPageDialog(binding);

        // 4 is above the 3 pages and gets the range toast.
        submitPage(dialog, "4");
        assertEquals("Enter valid page number", ShadowToast.getTextOfLatestToast());
        // -1 gets a different toast from an out-of-range page.
        submitPage(dialog, "-1");
        assertEquals("Enter valid values", ShadowToast.getTextOfLatestToast());
        // An empty field is reported as having no text.
        submitPage(dialog, "");
        assertEquals("Enter Some Text", ShadowToast.getTextOfLatestToast());
        // None of the three invalid inputs closes the dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void backInTheHeaderLeavesTheViewer() throws Exception {
        FragmentPdfViewerBinding binding = openViewer(1).getBinding();

        // The header's action view pops the viewer off the back stack.
        binding.header.actionView.performClick();
        idle(100);

        // Leaving the viewer returns to the splash destination beneath it.
        assertEquals(R.id.splashFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void shareSendsTheSelectedPdfOrSaysItIsMissing() throws Exception {
        PdfViewerFragment fragment = openViewer(1);
        FragmentPdfViewerBinding binding = fragment.getBinding();
        // The view model is taken from the fragment's lazy holder, so the test writes to the same
        // instance that the buttons read.
        SharedViewModel viewModel = (SharedViewModel) fragment.sharedViewModelLazy.getValue();

        // This first share tap comes before the test sets any file, and it must leave the progress
        // bar hidden.
        binding.toolbar.secondButton.performClick();
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        File file = new File(activity.getFilesDir(), "sample.pdf");
        // Points the selection at the sample.pdf that openViewer wrote.
        viewModel.selectedFile = new BookmarkEntry("sample.pdf", file.length(), file.getPath(), Uri.fromFile(file), 0L, 0L);
        binding.toolbar.secondButton.performClick();
        // Share wraps an application/pdf send intent in a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // Only the path changes here, while the URI stays the same, so the not-found toast shows
        // that share checks the path.
        viewModel.selectedFile = new BookmarkEntry("gone.pdf", 0L, file.getPath() + ".gone", Uri.fromFile(file), 0L, 0L);
        binding.toolbar.secondButton.performClick();
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void bookmarkAddsTheSelectedFile() throws Exception {
        PdfViewerFragment fragment = openViewer(1);
        File file = new File(activity.getFilesDir(), "sample.pdf");
        ((SharedViewModel) fragment.sharedViewModelLazy.getValue()).selectedFile =
                new BookmarkEntry("sample.pdf", file.length(), file.getPath(), Uri.fromFile(file), 0L, 0L);

        // The first toolbar button bookmarks the selected file and confirms it with a toast.
        fragment.getBinding().toolbar.firstButton.performClick();

        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast());
    }
}
