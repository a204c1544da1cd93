/*
 * Builds a PDF from a list of images in a background task, one image per page, and then shows the
 * saved file on the image-to-PDF screen. The constructor copies layout options from PdfTaskParams.
 * onPreExecute sets the success flag to true and switches the screen to its after-save panel.
 * doInBackground sizes the pages, scales and centres each image, draws an optional page number and
 * writes the file to a cache folder, clearing the flag only if an exception is thrown.
 * onPostExecute then either fills in the saved-file card with share and open actions or restores
 * the controls.
 */
package app.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import ads.AdManager;
import app.coroutines.ImageToPdfUriJob;
import app.coroutines.NoOpLambda;
import app.coroutines.PdfActionClickListener;
import listeners.ImageFragmentBase;
import models.PdfTaskParams;
import utils.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PdfGenerationTask extends AsyncTask {

    /**
     * Set true in onPreExecute and cleared only by an exception in doInBackground, so it is true
     * unless the write failed.
     */
    public boolean success;

    /**
     * Image locations in page order. Their count also serves as the total in the page-number text.
     */
    public final ArrayList<String> imagePaths;

    public final String fileName;

    public final ImageFragmentBase fragment;

    /**
     * Either "FIT_SIZE" or a name passed to PageSize.getRectangle.
     */
    public final String pageSize;

    public final int borderWidth;

    /**
     * "maintain_aspect_ratio" keeps each image's proportions. Any other value stretches the image
     * to fill the page.
     */
    public final String scaleMode;
    public final String pageNumberStyle;
    public final int backgroundColor;

    /**
     * Replaced in doInBackground by a path in the cache folder, so the constructor's value is not
     * the one onPostExecute uses.
     */
    public String outputPath;

    public PdfGenerationTask(PdfTaskParams params, String output, ImageToPdfFragment fragment) {
        imagePaths = params.imagePaths;
        fileName = params.fileName;
        this.fragment = fragment;
        pageSize = params.pageSize;
        borderWidth = params.borderWidth;
        scaleMode = params.imageScaleType;
        pageNumberStyle = params.pageNumberStyle;
        backgroundColor = params.backgroundColor;
        outputPath = output;
    }

    /**
     * Draws the current page's number near the bottom centre of rect, directly on the page canvas,
     * and does nothing when no style is set.
     */
    public final void addPageNumber(PdfWriter writer, Rectangle rect) {
        if (pageNumberStyle != null) {
            PdfContentByte canvas = writer.getDirectContent();
            // Each image makes one page, so the image count is the total: the second of three
            // pages with the page-of style reads "Page 2 of 3".
            int totalPages = imagePaths.size();
            Phrase phrase;
            if (pageNumberStyle.equals("pg_num_style_page_x_of_n")) {
                phrase = new Phrase(String.format("Page %d of %d", writer.getPageNumber(), totalPages));
            } else if (pageNumberStyle.equals("pg_num_style_x_of_n")) {
                phrase = new Phrase(String.format("%d of %d", writer.getPageNumber(), totalPages));
            } else {
                phrase = new Phrase(String.format("%d", writer.getPageNumber()));
            }

            // The x value is the midpoint between the left and right edges, and the text sits 25
            // points above the bottom edge, unrotated.
            ColumnText.showTextAligned(canvas, 6, phrase, (rect.getLeft() + rect.getRight()) / (float) 2, rect.getBottom() + (float) 25, 0.0F);
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Context context = App.instance;
        File cacheDir = context != null ? context.getCacheDir() : null;
        File folder = new File(cacheDir, "my_pdf_files");
        if (!folder.exists()) {
            folder.mkdir();
        }

        // Output goes to "<cache>/my_pdf_files/<fileName>.pdf", and an existing file with that
        // name is overwritten.
        outputPath = folder.getAbsolutePath() + File.separator + fileName + ".pdf";
        Log.v("stage 1", "store the pdf in sd card");
        Rectangle pageRect;
        // For FIT_SIZE the page takes the largest width and the largest height found among the
        // images, which may come from different images: for example, 800x600 and 500x900 give a
        // page of 800x900.
        if ("FIT_SIZE".equals(pageSize)) {
            // The page takes the largest width and height among the images
            float maxWidth = 0.0F;
            float maxHeight = 0.0F;
            Iterator iterator = imagePaths.iterator();
            while (iterator.hasNext()) {
                String imagePath = (String) iterator.next();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the image dimensions, without loading the pixels into memory.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(new File(Uri.parse(imagePath).getPath()).getAbsolutePath(), options);
                Rectangle rect = new Rectangle(options.outWidth, options.outHeight);
                float width = rect.getWidth();
                float height = rect.getHeight();
                if (width > maxWidth) {
                    maxWidth = width;
                }

                if (height > maxHeight) {
                    maxHeight = height;
                }
            }

            pageRect = new Rectangle(maxWidth, maxHeight);
        } else {
            // Copies the named standard size, so the background set below does not change the
            // shared PageSize rectangle.
            pageRect = new Rectangle(PageSize.getRectangle(pageSize));
        }

        // Splits the Android colour int into red, green and blue for the PDF colour, dropping its
        // alpha.
        pageRect.setBackgroundColor(new java.awt.Color(Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
        // Zero margins let the images use the whole page area.
        Document document = new Document(pageRect, 0, 0, 0, 0);
        Log.v("stage 2", "Document Created");
        document.setMargins(0, 0, 0, 0);
        Rectangle rect = document.getPageSize();

        try {
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(outputPath));
            Log.v("Stage 3", "Pdf writer");
            document.open();
            Log.v("Stage 4", "Document opened");

            // Each iteration fills one page, and newPage starts the next.
            for (int i = 0; i < imagePaths.size(); ++i) {
                Image image = Image.getInstance(imagePaths.get(i));
                // 30 × 0.09 = 2.7, which the int cast below truncates to compression level 2.
                double compression = 30 * 0.09;
                image.setCompressionLevel((int) compression);
                image.setBorder(Rectangle.BOX);
                image.setBorderWidth(borderWidth);
                Log.v("Stage 5", "Image compressed " + compression);
                BitmapFactory.Options options = new BitmapFactory.Options();
                BitmapFactory.decodeFile(imagePaths.get(i), options);
                Log.v("Stage 6", "Image path adding");
                float availableWidth = document.getPageSize().getWidth() - 0;
                float availableHeight = document.getPageSize().getHeight() - 0;
                // scaleToFit shrinks or enlarges the image while keeping its proportions.
                // scaleAbsolute forces it to exactly the page size.
                if (scaleMode.equals("maintain_aspect_ratio")) {
                    image.scaleToFit(availableWidth, availableHeight);
                } else {
                    image.scaleAbsolute(availableWidth, availableHeight);
                }

                // Centres the scaled image: on a 595x842 page, a 595x400 image gets offsets 0 and
                // 221.
                float horizontalCenterOffset = (rect.getWidth() - image.getScaledWidth()) / (float) 2;
                float verticalCenterOffset = (rect.getHeight() - image.getScaledHeight()) / (float) 2;
                image.setAbsolutePosition(horizontalCenterOffset, verticalCenterOffset);
                Log.v("Stage 7", "Image Alignments");
                // Drawn before newPage, so writer.getPageNumber still refers to the page this
                // image goes on.
                addPageNumber(writer, rect);
                document.add(image);
                document.newPage();
            }

            Log.v("Stage 8", "Image adding");
            document.close();
            Log.v("Stage 7", "Document Closed" + outputPath);
            Log.v("Stage 8", "Record inserted in database");
        } catch (Exception exception) {
            exception.printStackTrace();
            // A failure anywhere stops the remaining pages, and onPostExecute shows the error
            // state.
            success = false;
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        ImageToPdfFragment fragment = (ImageToPdfFragment) this.fragment;

        if (success) {
            try {
                View saveText = fragment.getBinding().saveText;
                saveText.setVisibility(View.VISIBLE);
                ViewUtils.showToast(fragment, "path");
                File fileToShare = outputPath != null ? new File(outputPath) : (File) null;
                // Needs a FileProvider registered with the authority "<package>.fileprovider"; a
                // mismatch throws and is caught and logged below.
                Uri shareUri = outputPath != null ? FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", new File(outputPath)) : (Uri) null;
                // Runs in the fragment's lifecycle scope with the share URI and output path.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageToPdfUriJob(shareUri, fragment, outputPath, null));
                Ref.LongRef fileLengthHolder = new Ref.LongRef();
                Ref.ObjectRef filePathHolder = new Ref.ObjectRef();
                filePathHolder.element = "";
                // Tells the shared view model that a file now exists.
                fragment.getSharedViewModel().setFileSaved(true);

                SharedIncludeBinding fileItem = fragment.getBinding().fileItem;

                View root = fileItem.getRoot();
                root.setVisibility(View.VISIBLE);

                // Shows the size, date and name read from the generated file, and records its
                // length and path for the click listener.
                if (fileToShare != null) {
                    fileLengthHolder.element = fileToShare.length();
                    String path = fileToShare.getPath();
                    filePathHolder.element = path;
                    ((TextView) fileItem.d).setText(ViewUtils.formatFileSize(fileToShare.length()));
                    ((TextView) fileItem.c).setText(ViewUtils.formatDate(fileToShare.lastModified()));
                    ((TextView) fileItem.i).setText(fileToShare.getName());
                }

                ((MaterialCardView) fileItem.f).setOnClickListener(new PdfActionClickListener(fragment, shareUri, fileLengthHolder, filePathHolder, 0));
                // The ad is skipped when the application instance is not available.
                App app = App.instance;
                if (app != null) {
                    AdManager adManager = app.getAdsManager();
                    FragmentActivity activity = fragment.requireActivity();
                    adManager.showInterstitialAd(activity, NoOpLambda.IMAGE_TO_PDF);
                }
            } catch (Exception e) {
                ViewUtils.log(fragment, String.valueOf(e.getMessage()), "loggerrrr");
                String localizedMessage = e.getLocalizedMessage();
                ViewUtils.log(fragment, String.valueOf(localizedMessage), "loggerrrr");
            }

        } else {
            // On failure the after-save panel is hidden again and the action button and
            // empty-state view return. The list and add-files views stay hidden.
            ViewUtils.showToast(fragment, "error occured");
            ConstraintLayout afterSave = fragment.getBinding().afterSave;
            afterSave.setVisibility(View.GONE);
            MaterialCardView mergerBtn = fragment.getBinding().mergerBtn;
            mergerBtn.setVisibility(View.VISIBLE);
            ConstraintLayout noItems = fragment.getBinding().noItems;
            noItems.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Starting from true means only a thrown exception in doInBackground marks the run as
        // failed.
        success = true;
        ImageToPdfFragment fragment = (ImageToPdfFragment) this.fragment;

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
}
