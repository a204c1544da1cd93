/*
 * Merges several PDF files into one new PDF in a background task and then updates a merge screen
 * with the result. onPreExecute hides the file list and controls and shows the after-save panel.
 * doInBackground builds the output path and copies every page of each input file, in order, into a
 * PdfCopy writer, recording the outcome in the shared success flag. onPostExecute reads that flag
 * and either shows the saved file with share and open actions, or restores the merge controls
 * after an error.
 */
package app.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import binding.SharedIncludeBinding;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Ref;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment;
import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

import ads.AdManager;
import app.coroutines.MergePdfsUriJob;
import app.coroutines.NoOpLambda;
import app.coroutines.PdfActionClickListener;
import listeners.MergeFragmentBase;
import utils.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MergePdfsTask extends AsyncTask {
    /**
     * Boxed flag shared across the three callbacks: it is reset to FALSE in onPreExecute, set in
     * doInBackground, and unboxed in onPostExecute.
     */
    public Boolean success;

    /**
     * Base name without extension; doInBackground appends ".pdf" to it in place.
     */
    public String outputName;

    /**
     * Target folder on input; doInBackground appends the file name directly, with no separator, so
     * the value passed in must already end with one (for example "/dir/" plus "a" gives
     * "/dir/a.pdf").
     */
    public String outputPath;

    /**
     * Typed as the base listener, but each callback casts it to MergePdfsFragment, so any other
     * implementation would fail with a ClassCastException.
     */
    public final MergeFragmentBase fragment;

    public final boolean encrypt;
    public final String password;
    public final String masterPassword;

    /**
     * Runs on the UI thread before the copy starts, replacing the editing views with the
     * after-save panel.
     */
    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        success = Boolean.FALSE;
        MergePdfsFragment fragment = (MergePdfsFragment) this.fragment;

        RecyclerView recyclerView = fragment.getBinding().recyclerView;
        ViewUtils.hide(recyclerView);
        ConstraintLayout noItems = fragment.getBinding().noItems;
        ViewUtils.hide(noItems);
        MaterialCardView addMoreFiles = fragment.getBinding().addMoreFiles;
        ViewUtils.hide(addMoreFiles);
        MaterialCardView mergerBtn = fragment.getBinding().mergerBtn;
        ViewUtils.hide(mergerBtn);
        ConstraintLayout afterSave = fragment.getBinding().afterSave;
        ViewUtils.show(afterSave);
    }


    /**
     * Encryption is turned off here and no password is set.
     */
    public MergePdfsTask(String outputName, String outputPath, MergePdfsFragment fragment) {
        this.outputName = outputName;
        this.outputPath = outputPath;
        this.fragment = fragment;
        this.encrypt = false;
        this.password = null;
        this.masterPassword = " master_password";
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The execute arguments are cast to String[], so callers must pass the input file paths as
        // Strings, in the order their pages should appear.
        String[] filePaths = (String[]) params;
        try {
            Document document = new Document();
            // Both fields are rewritten here, so onPostExecute sees the full output path rather
            // than the folder.
            outputName = outputName + ".pdf";
            outputPath = outputPath + outputName;
            // PdfCopy copies pages unchanged from other PDFs instead of laying out new content.
            PdfCopy writer = new PdfCopy(document, new FileOutputStream(outputPath));
            if (encrypt) {
                writer.setEncryption(
                        password.getBytes(), // user password
                        masterPassword.getBytes(), // owner password
                        2068,
                        PdfWriter.ENCRYPTION_AES_128
                );
            }
            // The document must be open before any page is added.
            document.open();

            // Copy every page of every input file into the output document
            for (String url : filePaths) {
                PdfReader reader = new PdfReader(url);
                int numberOfPages = reader.getNumberOfPages();
                // PdfReader page numbers start at 1, so the loop runs from 1 to the page count
                // inclusive.
                for (int i = 1; i <= numberOfPages; ++i) {
                    writer.addPage(writer.getImportedPage(reader, i));
                }
                // Its pages are written, so the input file is let go.
                writer.freeReader(reader);
                reader.close();
            }

            // Reached only if every file was read and copied without throwing. Any exception skips
            // this line and lands in the catch below.
            success = Boolean.TRUE;
            document.close();
        } catch (Exception exception) {
            // On failure the partly written output file is left as it is; only the flag reports
            // the error.
            success = Boolean.FALSE;
            Log.d("SignatureMakerApp", exception.toString());
            Log.d("SignatureMakerApp", String.valueOf(exception.getLocalizedMessage()));
            exception.printStackTrace();
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        super.onPostExecute(o);
        MergePdfsFragment fragment = (MergePdfsFragment) this.fragment;
        // Unboxes the flag, which onPreExecute has already set to non-null.
        if (success) {

            try {
                View saveText = fragment.getBinding().saveText;
                saveText.setVisibility(View.VISIBLE);
                ViewUtils.showToast(fragment, "path");
                File file;
                if (outputPath != null) {
                    file = new File(outputPath);
                } else {
                    file = null;
                }

                Uri shareUri;
                if (outputPath != null) {
                    Context context = fragment.requireContext();
                    File outputFile = new File(outputPath);
                    // The authority must match a FileProvider declared for this package, otherwise
                    // getUriForFile throws and the catch below only logs the error.
                    shareUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outputFile);
                } else {
                    shareUri = null;
                }
                // Passes the share URI and path to a coroutine tied to the fragment's lifecycle,
                // so the job is cancelled when the fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergePdfsUriJob(shareUri, fragment, outputPath, null));

                // Mutable holders let the click listener read the file length and path that are
                // filled in below. The path stays "" when no file object exists.
                Ref.LongRef fileLengthHolder = new Ref.LongRef();
                Ref.ObjectRef filePathHolder = new Ref.ObjectRef();
                filePathHolder.element = "";
                // Marks the file as saved in the view model shared with other screens.
                fragment.getSharedViewModel().setFileSaved(true);

                SharedIncludeBinding listItem = fragment.getBinding().fileItem;
                View root = listItem.getRoot();
                root.setVisibility(View.VISIBLE);

                // Fills the result card with the size, modification date and name read from the
                // merged file on disk.
                if (file != null) {
                    fileLengthHolder.element = file.length();
                    String path = file.getPath();
                    filePathHolder.element = path;
                    ((TextView) listItem.d).setText(ViewUtils.formatFileSize(file.length()));
                    ((TextView) listItem.c).setText(ViewUtils.formatDate(file.lastModified()));
                    ((TextView) listItem.i).setText(file.getName());
                }

                ((MaterialCardView) listItem.f).setOnClickListener(new PdfActionClickListener(fragment, shareUri, fileLengthHolder, filePathHolder, 2));

                // The interstitial ad is shown only when the application instance exists.
                App app = App.instance;
                if (app != null) {
                    AdManager adManager = app.getAdsManager();
                    FragmentActivity activity = fragment.requireActivity();
                    adManager.showInterstitialAd(activity, NoOpLambda.MERGE_PDFS);
                }
            } catch (Exception exception) {
                // Any failure while updating the result UI is logged, and the screen is left
                // partly updated.
                ViewUtils.log(fragment, String.valueOf(exception.getMessage()), "loggerrrr");
                String localizedMessage = exception.getLocalizedMessage();
                ViewUtils.log(fragment, String.valueOf(localizedMessage), "loggerrrr");
            }

        } else {
            ViewUtils.showToast(fragment, "error occured");

            MaterialCardView mergerBtn = fragment.getBinding().mergerBtn;
            mergerBtn.setVisibility(View.VISIBLE);
            // Clearing the selection and showing the empty-state view lets the user start a new
            // merge. The list and add-files views stay hidden from onPreExecute.
            fragment.selectedPdfs.clear();
            ConstraintLayout afterSave = fragment.getBinding().afterSave;
            afterSave.setVisibility(View.GONE);
            ConstraintLayout noItems = fragment.getBinding().noItems;
            noItems.setVisibility(View.VISIBLE);
        }
    }
}
