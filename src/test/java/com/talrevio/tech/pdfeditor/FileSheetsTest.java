/*
 * Opens the editor with no document and seeds the shared view model's recent list with one
 * single-page PDF written by PDFBox. The test then picks that file in PdfPickerSheet and checks
 * that the editor loads it and the sheet goes away. The startup and media content providers are
 * registered before MainActivity is built. The editor fragment is taken as the nav host's primary
 * child fragment after navigating to it.
 */
package com.talrevio.tech.pdfeditor;

import static com.talrevio.tech.pdfeditor.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.pdf.ShadowPdfRenderer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.android.providers.media.MediaProvider;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialogs.PdfPickerSheet;
import app.files.FileDetails;
import app.font.typeface.RadioItemHolder;

/** The list sheets that pick a file: the editor's "choose PDF" sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class FileSheetsTest {
    private MainActivity activity;
    private NewPdfModuleFragment editor;

    @Before
    public void openEditor() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talrevio.tech.pdfeditor.androidx-startup");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = Navigation.findNavController(activity, R.id.appNavHostFragment);
        // Navigating with no arguments leaves the editor with no file, so its choose-PDF button
        // can be tapped.
        navController.navigate(R.id.newPdfModuleFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment);
        editor = (NewPdfModuleFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void choosingAPdfInTheSheetOpensItInTheEditor() throws Exception {
        // A default PDPage is Letter size, so this writes a real one-page PDF into the app's files
        // directory.
        File file = new File(activity.getFilesDir(), "pick.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(file);
        }
        // getValue() resolves the lazy view model. Setting recentList to a single FileDetails
        // gives the picker exactly one row.
        SharedViewModel viewModel = (SharedViewModel) editor.sharedViewModelLazy.getValue();
        viewModel.recentList.setValue(Collections.singletonList(
                new FileDetails(file.getPath(), Uri.fromFile(file), file.getName(), file.length(), 0L)));

        editor.getBinding().choosePdf.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PdfPickerSheet sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PdfPickerSheet) {
                sheet = (PdfPickerSheet) f;
            }
        }
        // picker is a copy that never changes, for use in the lambda. The wait ends once the
        // adapter exists and holds the single row.
        PdfPickerSheet picker = sheet;
        waitFor(() -> picker.adapter != null && picker.adapter.getItemCount() == 1);
        RecyclerView list = picker.getBinding().recyclerView;
        // Without this measure and layout pass the list creates no view holders, so position 0
        // could not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        ((RadioItemHolder) list.findViewHolderForAdapterPosition(0)).binding.selectButton.performClick();
        assertEquals(file.getPath(), picker.selectedFile.filePath);
        // The select button makes the row the sheet's selectedFile. The card then confirms the
        // choice, so the editor loads the file and hides its choose-PDF button.
        picker.getBinding().cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, editor.getBinding().choosePdf.getVisibility());
        // After one idle the sheet may still be mid-removal, so either state passes.
        assertTrue(picker.isRemoving() || !picker.isAdded());
    }
}
