package app.coroutines;

import android.os.Environment;
import android.util.Log;

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;

import app.dialog.PdfGenerationTask;

import com.mbridge.msdk.activity.a_2;

import e5.f_2;

import k5.l_2;

import collectionutil.j_2;

import models.PdfTaskParams;

import Z4.x_2;

import java.io.File;

/**
 * Type 0 toggles a path in the shared selection. Any other type stores the name and starts PDF
 * generation with it.
 */
public final class ImageToPdfItemCallback extends j_2 implements l_2 {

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
                f_2.e0(it, "onClickedItem");
                int i = ImageToPdfFragment.DEFAULT_POSITION;
                fragment.getSharedViewModel().toggleSelectedPath(it);
                return;
            }
            default:
                f_2.e0(it, "it");
                // PdfActionClickListener later reads fragment.fileName and uses "mFiler" only
                // while it is null.
                fragment.fileName = it;
                PdfTaskParams params = fragment.imageOptions;
                // This refers to the fragment's own selectedImages list, so clearing that list
                // before the task reads it empties the task's input.
                params.imagePaths = fragment.selectedImages;
                params.pageSize = "A4";
                params.imageScaleType = "maintain_aspect_ratio";
                params.password = null;
                params.margin = -1;
                params.fileName = it;  // File name for output PDF
                // Output directory
                String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // mkdir creates only this one folder. If creation fails, the error is only logged
                // and generation still goes ahead.
                File tempPdf = new File(outputPath, "/PDF Converter/");
                if (!tempPdf.exists()) {
                    boolean directoryCreated = tempPdf.mkdir();
                    if (!directoryCreated) {
                        Log.e("Error", "Directory could not be created");
                    }
                }
                String absolutePath = a_2.h(tempPdf.getAbsolutePath(), "/");
                PdfGenerationTask task = new PdfGenerationTask(params, absolutePath, fragment);
                task.execute();
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches behave the same; the split by type happens in onItemPicked.
        switch (type) {
            case 0: {
                String it = (String) value;
                onItemPicked(it);
                return x_2.a;
            }
            default: {
                String it = (String) value;
                onItemPicked(it);
                return x_2.a;
            }
        }
    }

}
