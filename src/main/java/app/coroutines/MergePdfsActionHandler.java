/*
 * Handles two callbacks for the merge screen, chosen by variant. Variant 0 toggles an item's
 * favourite state in the shared view model and serves as the CardAdapter callback built by
 * MergePdfsListUpdater. Any other variant receives the output name confirmed in the rename dialog
 * and stores it. It then starts a MergePdfsTask over the fragment's selectedPdfs, writing into a
 * folder under the app cache directory.
 */
package app.coroutines;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.dialog.MergePdfsTask;
import app.files.FileDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment;
import utils.ViewUtils;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class MergePdfsActionHandler extends Lambda implements Function1 {

    public final int variant;
    public final MergePdfsFragment fragment;

    public MergePdfsActionHandler(MergePdfsFragment mergePdfsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = mergePdfsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MergePdfsFragment mergePdfsFragment = this.fragment;
        switch (this.variant) {
            case 0:
                FileDetails fileDetails = (FileDetails) obj;
                Intrinsics.checkNotNullParameter(fileDetails, "onClickedItem");
                int defaultPosition = MergePdfsFragment.DEFAULT_POSITION;
                mergePdfsFragment.getSharedViewModel().toggleFavorite(fileDetails);
                return unit;
            default:
                // The String cast assumes this variant is only handed the confirmed name.
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                mergePdfsFragment.outputName = name;
                ArrayList arrayList = mergePdfsFragment.selectedPdfs;
                AsyncTask mergePdfsTaskExecute = null;
                // A null selectedPdfs leaves the task reference null, which reaches the error
                // toast below.
                String[] pdfPaths = arrayList != null ? (String[]) arrayList.toArray(new String[0]) : null;
                if (pdfPaths != null) {
                    Context contextRequireContext = mergePdfsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    File file = new File(contextRequireContext.getCacheDir(), "PDF_Converter");
                    // A failed mkdir is only logged; the task still starts with that folder path.
                    if (!file.exists() && !file.mkdir()) {
                        Log.e("Error", "Directory could not be created");
                    }
                    String outputFolder = Intrinsics.stringPlus(file.getAbsolutePath(), "/");
                    // Arrays.copyOf passes a copy of the paths as the varargs array. execute
                    // returns the task itself, so the reference is non-null whenever a task was
                    // started.
                    mergePdfsTaskExecute = new MergePdfsTask(name, outputFolder, mergePdfsFragment).execute(Arrays.copyOf(pdfPaths, pdfPaths.length));
                }
                if (mergePdfsTaskExecute == null) {
                    ViewUtils.showToast(mergePdfsFragment, "erorr");
                }
                return unit;
        }
    }
}
