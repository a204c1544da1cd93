/*
 * Runs one of several screen actions when invoked with a single value. type selects the branch,
 * and first and second carry the fragment, sheet, scope or binding that branch needs. Each branch
 * casts first, second and value to its own fixed classes, so an instance must be built with
 * objects of exactly those classes or invoke throws ClassCastException. Work that continues after
 * the call runs in coroutines launched on a lifecycle scope or a passed-in scope, so invoke
 * returns without waiting for it.
 */
package app.navigation;

import android.graphics.Bitmap;

import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import utils.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One-argument callback shared by several screens; type picks the branch, and that branch fixes
 * the classes first and second are cast to.
 */
public final class MultiCallback extends Lambda implements Function1 {

    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public MultiCallback(int type, Object first, Object second) {
        super(1);
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            // Compress: the chosen PDF is written again at outputPath with its RGB JPEG pictures
            // re-encoded at the quality's own JPEG setting (where that comes out smaller) and its
            // streams fully compressed; then it goes to the media store and the saved-file card
            // opens it in the viewer.
            case 5: {
                com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment fragment = (com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment) this.first;
                String outputPath = (String) this.second;
                // value is compared by identity with the Quality constants: LOW gives 30, MEDIUM
                // gives 55, and anything else, null included, gives 80.
                int jpegQuality = value == app.dialog.Quality.LOW ? 30 : value == app.dialog.Quality.MEDIUM ? 55 : 80;
                try {
                    com.lowagie.text.pdf.PdfReader reader = new com.lowagie.text.pdf.PdfReader(fragment.selectedFilePath);
                    // Object numbers start at 1 because entry 0 of a PDF cross-reference table is
                    // never a real object. Anything that is not a stream, null included, fails the
                    // instanceof test.
                    for (int i = 1; i < reader.getXrefSize(); i++) {
                        com.lowagie.text.pdf.PdfObject object = reader.getPdfObject(i);
                        // Only streams whose filter is DCTDecode alone and whose colour space is
                        // DeviceRGB qualify. A filter array or any other colour space fails the
                        // equals test, and that stream is left untouched.
                        if (object instanceof com.lowagie.text.pdf.PRStream && com.lowagie.text.pdf.PdfName.DCTDECODE.equals(((com.lowagie.text.pdf.PRStream) object).get(com.lowagie.text.pdf.PdfName.FILTER))
                                && com.lowagie.text.pdf.PdfName.DEVICERGB.equals(((com.lowagie.text.pdf.PRStream) object).get(com.lowagie.text.pdf.PdfName.COLORSPACE))) {
                            com.lowagie.text.pdf.PRStream picture = (com.lowagie.text.pdf.PRStream) object;
                            byte[] original = com.lowagie.text.pdf.PdfReader.getStreamBytesRaw(picture);
                            Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(original, 0, original.length);
                            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
                            // The picture is replaced only if decoding and re-encoding both
                            // succeed and the result is smaller. An original of 200,000 bytes is
                            // replaced by a 150,000-byte encoding but kept if the new one is
                            // 210,000 bytes.
                            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, jpeg) && jpeg.size() < original.length) {
                                picture.setData(jpeg.toByteArray(), false);
                                // FILTER is written again after setData so the dictionary declares
                                // the new bytes as JPEG. The old DecodeParms are removed because
                                // they described the previous encoding.
                                picture.put(com.lowagie.text.pdf.PdfName.FILTER, com.lowagie.text.pdf.PdfName.DCTDECODE);
                                picture.remove(com.lowagie.text.pdf.PdfName.DECODEPARMS);
                            }
                        }
                    }
                    // Drops objects no longer reachable in the document before the stamper writes
                    // it, so they are not carried into the output.
                    reader.removeUnusedObjects();
                    com.lowagie.text.pdf.PdfStamper stamper = new com.lowagie.text.pdf.PdfStamper(reader, new java.io.FileOutputStream(outputPath));
                    stamper.setFullCompression();
                    stamper.close();
                } catch (Exception e) {
                    ViewUtils.showToast(fragment, "Failed to compress: " + e.getMessage());
                    return Unit.INSTANCE;
                }
                java.io.File compressed = new java.io.File(outputPath);
                // The authority is the app's package name with the fileprovider suffix.
                // getUriForFile throws IllegalArgumentException unless a provider with that
                // authority covers the output file.
                android.net.Uri shareUri = androidx.core.content.FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", compressed);
                // launch returns at once, so the views below change whether or not this job has
                // finished. lifecycleScope cancels the job if the fragment's lifecycle is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.coroutines.LockPdfUriJob(shareUri, fragment, outputPath, null));
                ui.binding.FragmentLockPdfBinding binding = fragment.getBinding();
                // The list, the empty view and both buttons are hidden, leaving afterSave as the
                // only one of these views that is visible.
                binding.recyclerView.setVisibility(android.view.View.GONE);
                binding.noItems.setVisibility(android.view.View.GONE);
                binding.addMoreFiles.setVisibility(android.view.View.GONE);
                binding.mergerBtn.setVisibility(android.view.View.GONE);
                binding.afterSave.setVisibility(android.view.View.VISIBLE);
                ((android.widget.TextView) binding.headerBinding.i).setText(compressed.getName());
                ((android.widget.TextView) binding.headerBinding.d).setText(ViewUtils.formatFileSize(compressed.length()));
                ((android.widget.TextView) binding.headerBinding.c).setText(ViewUtils.formatDate(compressed.lastModified()));
                // Size and path are read after the stamper closed, so the header and the action
                // listener both get the finished file's values.
                Ref.LongRef sizer = new Ref.LongRef();
                sizer.element = compressed.length();
                Ref.ObjectRef pather = new Ref.ObjectRef();
                pather.element = compressed.getPath();
                binding.headerBinding.f.setOnClickListener(new app.coroutines.PdfActionClickListener(fragment, shareUri, sizer, pather, 1));
                return Unit.INSTANCE;
            }
            // The signature sheet's bitmap goes on the current page like a picked image.
            case 8: {
                // Only second is read. value must be a Bitmap, and the same pixel dimension from
                // getDimension is passed for both size arguments.
                NewPdfModuleFragment fragment = (NewPdfModuleFragment) this.second;
                Bitmap bitmap = (Bitmap) value;
                fragment.showPreview(bitmap, fragment.getResources().getDimension(2131166702), fragment.getResources().getDimension(2131166702));
                return Unit.INSTANCE;
            }
            // The media-store copy failed.
            case 9: {
                NewPdfModuleFragment fragment = (NewPdfModuleFragment) this.second;
                // A Throwable with a null message shows as the prefix followed by the word null,
                // since string concatenation writes null that way.
                ViewUtils.showToast(fragment, "Failed to save file: " + ((Throwable) value).getMessage());
                return Unit.INSTANCE;
            }
            // The scanned PDF is in the media store: the screen shows it.
            case 10: {
                // The job runs in the scope passed as first, so it is cancelled with that scope;
                // value must be a FileDetails.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.coroutines.ScanDocsUpdateJob((com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment) this.second, (app.files.FileDetails) value, null));
                return Unit.INSTANCE;
            }
            // The scan got its name: it is saved under it.
            case 11: {
                com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment fragment = (com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment) this.first;
                // The save is cancelled if the fragment's lifecycle is destroyed. second and value
                // are passed as two String arguments, in that order.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.coroutines.ScanDocsSaveJob(fragment, (String) this.second, (String) value, null));
                return Unit.INSTANCE;
            }
            // A file sheet's share ended: an error shows its message; either way the progress bar hides.
            case 12:
            case 13:
            case 14: {
                androidx.fragment.app.Fragment sheet = (androidx.fragment.app.Fragment) this.first;
                // type picks the binding class that second is cast to: 12 a LoadingCardBinding, 13
                // a LoadingItemBinding, 14 an ItemDetailBinding whose bar is pgBars.
                android.view.View progressBar = this.type == 12 ? ((ui.binding.LoadingCardBinding) this.second).progressBar
                        : this.type == 13 ? ((ui.binding.LoadingItemBinding) this.second).progressBar
                        : ((ui.binding.ItemDetailBinding) this.second).pgBars;
                // Any value that is not an ErrorResult, null included, shows nothing, and the bar
                // is hidden on both paths.
                if (value instanceof app.files.ErrorResult) {
                    ViewUtils.showToast(sheet, ((app.files.ErrorResult) value).message);
                }
                progressBar.setVisibility(android.view.View.GONE);
                return Unit.INSTANCE;
            }
            // A file ticked in the merge picker is added to, or taken from, the files to merge.
            case 15: {
                com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment sheet = (com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment) this.second;
                sheet.viewModel.toggleFavorite((app.files.FileDetails) value);
                return Unit.INSTANCE;
            }
            // A file picked in a choose-a-PDF sheet becomes its choice, handed on when confirmed.
            case 16: {
                ((app.dialogs.PdfPickerSheet) this.second).selectedFile = (app.files.FileDetails) value;
                // Only the field changes. Nothing is shown here, and a later pick replaces the
                // earlier one.
                return Unit.INSTANCE;
            }
            // Same as type 16 but for LockPdfPickerSheet, so each type must be paired with its own
            // sheet class.
            case 17: {
                ((app.dialogs.LockPdfPickerSheet) this.second).selectedFile = (app.files.FileDetails) value;
                return Unit.INSTANCE;
            }
        }
        // A type with no case reaches here and does nothing, so a wrong type at construction shows
        // up only as a callback with no effect.
        return Unit.INSTANCE;
    }
}
