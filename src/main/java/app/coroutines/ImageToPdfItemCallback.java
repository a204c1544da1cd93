/*
 * Single-argument callback for the image-to-PDF screen, whose behaviour is chosen by type. With
 * type 0 it is the item callback given to CardAdapter in ImageListUpdater, and passes the tapped
 * path to the shared view model's toggleSelectedPath. With any other type it takes the string as
 * the output file name, fills the fragment's PdfTaskParams from selectedImages and fixed settings,
 * makes sure an output folder exists, and starts a PdfGenerationTask.
 */
package app.coroutines;

import android.os.Environment;
import android.util.Log;

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;

import app.dialog.PdfGenerationTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




import models.PdfTaskParams;


import java.io.File;

public final class ImageToPdfItemCallback extends Lambda implements Function1 {

    public final int type;
    public final ImageToPdfFragment fragment;

    public ImageToPdfItemCallback(ImageToPdfFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    public final void onItemPicked(String it) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "onClickedItem");
                int i = ImageToPdfFragment.DEFAULT_POSITION;
                fragment.getSharedViewModel().toggleSelectedPath(it);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.fileName = it;
                PdfTaskParams params = fragment.imageOptions;
                // This assigns the fragment's selectedImages list itself, not a copy, so later
                // changes to that list, such as the clear in PdfActionClickListener, are also seen
                // through params.
                params.imagePaths = fragment.selectedImages;
                params.pageSize = "A4";
                params.imageScaleType = "maintain_aspect_ratio";
                params.password = null;
                params.margin = -1;
                params.fileName = it;  // File name for output PDF
                // Output directory
                String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // java.io.File drops the trailing separator, so getAbsolutePath ends in the folder
                // name and the slash is added back below; with a root of /sdcard the task gets
                // /sdcard/PDF Converter/.
                File tempPdf = new File(outputPath, "/PDF Converter/");
                if (!tempPdf.exists()) {
                    // mkdir creates only this last folder; on failure the error is just logged and
                    // the task still starts with the same path.
                    boolean directoryCreated = tempPdf.mkdir();
                    if (!directoryCreated) {
                        Log.e("Error", "Directory could not be created");
                    }
                }
                String absolutePath = Intrinsics.stringPlus(tempPdf.getAbsolutePath(), "/");
                PdfGenerationTask task = new PdfGenerationTask(params, absolutePath, fragment);
                task.execute();
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0: {
                String it = (String) value;
                onItemPicked(it);
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) value;
                onItemPicked(it);
                return Unit.INSTANCE;
            }
        }
    }

}
