/*
 * Click handler shared by four PDF tool screens, chosen by type, that runs after a PDF has been
 * produced. Each branch passes the PDF's uri as a string under "uriFile" to ViewUtils.navigate. It
 * also stores a BookmarkEntry for the file in the SharedViewModel's selectedFile, taking the size
 * and path from the Ref holders. It then resets that screen's views, and the first three branches
 * also clear the screen's selection lists. The order of navigation and the selectedFile write
 * differs between branches.
 */
package app.coroutines;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.data.BookmarkEntry;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Date;

public final class PdfActionClickListener implements View.OnClickListener {

    public final int type;
    public final Fragment fragment;
    public final Uri uri;

    /**
     * The Ref holders are read when the click happens, not when the listener is built, so the
     * owner can fill in size and path afterwards.
     */
    public final Ref.LongRef fileSizeRef;
    public final Ref.ObjectRef filePathRef;

    /**
     * type selects both the fragment subclass that fragment is cast to and the branch: 0 is
     * ImageToPdfFragment, 1 LockPdfFragment, 2 MergePdfsFragment, and any other value
     * NewPdfModuleFragment; a mismatched pair throws ClassCastException in onClick.
     */
    public PdfActionClickListener(Fragment fragment, Uri uri, Ref.LongRef fileSizeRef, Ref.ObjectRef filePathRef, int type) {
        this.type = type;
        this.fragment = fragment;
        this.uri = uri;
        this.fileSizeRef = fileSizeRef;
        this.filePathRef = filePathRef;
    }

    @Override
    public final void onClick(View view1) {
        switch (type) {
            case 0: {
                ImageToPdfFragment fragment = (ImageToPdfFragment) this.fragment;
                Uri uri = this.uri;
                Ref.LongRef fileSizeRef = this.fileSizeRef;
                Ref.ObjectRef filePathRef = this.filePathRef;
                int i = ImageToPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(fileSizeRef, "$sizer");
                Intrinsics.checkNotNullParameter(filePathRef, "$pather");
                Bundle bundle = new Bundle();
                // String.valueOf gives the text "null" for a null uri; checkNotNull(uri) below
                // then throws NullPointerException, in this branch after navigation has already
                // run.
                bundle.putString("uriFile", String.valueOf(uri));
                // This branch navigates before setting selectedFile. Case 1 sets selectedFile
                // first, so keep that difference in mind if the destination reads it straight
                // away.
                ViewUtils.navigate(fragment, 2131361874, 2131362263, bundle);
                SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                String text = fragment.fileName;
                // Falls back to "mFiler" when no file name was set, so BookmarkEntry never
                // receives a null name.
                if (text == null) {
                    text = "mFiler";
                }
                long length = fileSizeRef.element;
                // The cast to String throws ClassCastException if filePathRef holds any other type.
                String pathname = (String) filePathRef.element;
                Intrinsics.checkNotNull(uri);
                // Both timestamps are read from the same clock moments apart, so the added and
                // modified times are equal to within a few milliseconds.
                long lastModified = System.currentTimeMillis();
                long addedDate = new Date().getTime();
                sharedViewModel.selectedFile = new BookmarkEntry(
                        text, length, pathname, uri, addedDate, lastModified
                );
                // Clearing selectedImages also empties params.imagePaths in
                // ImageToPdfItemCallback, since that field holds the same list.
                fragment.selectedImages.clear();
                fragment.getSharedViewModel().clearSelections();

                // These restore the pre-save layout, so only afterSave is hidden.
                View addMoreFiles = fragment.getBinding().addMoreFiles;
                Intrinsics.checkNotNullExpressionValue(addMoreFiles, "addMoreFiles");
                addMoreFiles.setVisibility(View.VISIBLE);
                View afterSave = fragment.getBinding().afterSave;
                Intrinsics.checkNotNullExpressionValue(afterSave, "afterSave");
                afterSave.setVisibility(View.GONE);
                View noItems = fragment.getBinding().noItems;
                Intrinsics.checkNotNullExpressionValue(noItems, "noItems");
                noItems.setVisibility(View.VISIBLE);
                View mergerBtn = fragment.getBinding().mergerBtn;
                Intrinsics.checkNotNullExpressionValue(mergerBtn, "mergerBtn");
                mergerBtn.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                LockPdfFragment fragment = (LockPdfFragment) this.fragment;
                Uri uri = this.uri;
                Ref.LongRef fileSizeRef = this.fileSizeRef;
                Ref.ObjectRef filePathRef = this.filePathRef;
                int i = LockPdfFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(fileSizeRef, "$sizer");
                Intrinsics.checkNotNullParameter(filePathRef, "$pather");
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", String.valueOf(uri));
                SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                String text = fragment.selectedFileName;
                if (text == null) {
                    text = "mFiler";
                }

                long length = fileSizeRef.element;
                String pathname = (String) filePathRef.element;
                // In this branch the uri null check runs before navigation, so a null uri stops
                // the click before anything is navigated.
                Intrinsics.checkNotNull(uri);
                long lastModified = System.currentTimeMillis();
                long addedDate = new Date().getTime();

                // Unlike cases 0 and 2, selectedFile is set here before navigating.
                sharedViewModel.selectedFile = new BookmarkEntry(
                        text, length, pathname, uri, addedDate, lastModified
                );
                ViewUtils.navigate(fragment, 2131361876, 2131362326, bundle);
                // Only this branch shows mainpgBar as part of the reset.
                View mainpgBar = fragment.getBinding().mainpgBar;
                Intrinsics.checkNotNullExpressionValue(mainpgBar, "mainpgBar");
                mainpgBar.setVisibility(View.VISIBLE);
                fragment.selectedPdfs.clear();
                fragment.getSharedViewModel().clearSelections();
                View addMoreFiles = fragment.getBinding().addMoreFiles;
                Intrinsics.checkNotNullExpressionValue(addMoreFiles, "addMoreFiles");
                addMoreFiles.setVisibility(View.VISIBLE);
                View afterSave = fragment.getBinding().afterSave;
                Intrinsics.checkNotNullExpressionValue(afterSave, "afterSave");
                afterSave.setVisibility(View.GONE);
                View mergerBtn = fragment.getBinding().mergerBtn;
                Intrinsics.checkNotNullExpressionValue(mergerBtn, "mergerBtn");
                mergerBtn.setVisibility(View.VISIBLE);
                View noItems = fragment.getBinding().noItems;
                Intrinsics.checkNotNullExpressionValue(noItems, "noItems");
                noItems.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                MergePdfsFragment fragment = (MergePdfsFragment) this.fragment;
                Uri uri = this.uri;
                Ref.LongRef fileSizeRef = this.fileSizeRef;
                Ref.ObjectRef filePathRef = this.filePathRef;
                int i = MergePdfsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(fileSizeRef, "$sizer");
                Intrinsics.checkNotNullParameter(filePathRef, "$pather");
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", String.valueOf(uri));
                ViewUtils.navigate(fragment, 2131361881, 2131362555, bundle);
                SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                // Same flow as case 0, but the entry is named from the merge fragment's
                // outputName.
                String text = fragment.outputName;
                if (text == null) {
                    text = "mFiler";
                }

                long length = fileSizeRef.element;
                String pathname = (String) filePathRef.element;
                Intrinsics.checkNotNull(uri);
                long lastModified = System.currentTimeMillis();
                long addedDate = new Date().getTime();

                sharedViewModel.selectedFile = new BookmarkEntry(
                        text, length, pathname, uri, addedDate, lastModified
                );
                fragment.selectedPdfs.clear();
                fragment.getSharedViewModel().clearSelections();
                View addMoreFiles = fragment.getBinding().addMoreFiles;
                Intrinsics.checkNotNullExpressionValue(addMoreFiles, "addMoreFiles");
                addMoreFiles.setVisibility(View.VISIBLE);
                View afterSave = fragment.getBinding().afterSave;
                Intrinsics.checkNotNullExpressionValue(afterSave, "afterSave");
                afterSave.setVisibility(View.GONE);
                View noItems = fragment.getBinding().noItems;
                Intrinsics.checkNotNullExpressionValue(noItems, "noItems");
                noItems.setVisibility(View.VISIBLE);
                View mergerBtn = fragment.getBinding().mergerBtn;
                Intrinsics.checkNotNullExpressionValue(mergerBtn, "mergerBtn");
                mergerBtn.setVisibility(View.VISIBLE);
                return;
            }
            // Unlike the other branches, this one clears no selection lists, skips the null check
            // on its fragment and resets a different set of views.
            default: {
                NewPdfModuleFragment fragment = (NewPdfModuleFragment) this.fragment;
                Uri uri = this.uri;
                Ref.LongRef fileSizeRef = this.fileSizeRef;
                Ref.ObjectRef filePathRef = this.filePathRef;
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", String.valueOf(uri));
                ViewUtils.navigate(fragment, 2131361886, 2131362615, bundle);
                int i = NewPdfModuleFragment.DEFAULT_POSITION;
                NewPdfModuleFragment context = fragment;
                // The shared view model comes from the fragment's delegate field rather than a
                // getter, but it is the same SharedViewModel type that the other branches write
                // selectedFile on.
                SharedViewModel sharedViewModel = (SharedViewModel) context.sharedViewModelDelegate.getValue();
                String text = context.fileName;
                if (text == null) {
                    text = "mFiler";
                }

                long length = fileSizeRef.element;
                String pathname = (String) filePathRef.element;
                Intrinsics.checkNotNull(uri);
                long lastModified = System.currentTimeMillis();
                long addedDate = new Date().getTime();

                sharedViewModel.selectedFile = new BookmarkEntry(
                        text, length, pathname, uri, addedDate, lastModified
                );
                View choosePdf = context.getBinding().choosePdf;
                Intrinsics.checkNotNullExpressionValue(choosePdf, "choosePdf");
                choosePdf.setVisibility(View.VISIBLE);
                View afterSave = context.getBinding().afterSave;
                Intrinsics.checkNotNullExpressionValue(afterSave, "afterSave");
                afterSave.setVisibility(View.GONE);
                // saveBar.saveText is cast to TextView but is held as a View, since only its visibility
                // is changed.
                View saveButton = (TextView) context.getBinding().saveBar.saveText;
                Intrinsics.checkNotNullExpressionValue(saveButton, "saveButton");
                saveButton.setVisibility(View.VISIBLE);
                // Together these leave choosePdf, saveText and lottie shown, and afterSave,
                // frameContainer and the saving layout's root hidden.
                View lottie = context.getBinding().lottie;
                Intrinsics.checkNotNullExpressionValue(lottie, "lottie");
                lottie.setVisibility(View.VISIBLE);
                View frameContainer = context.getBinding().frameContainer;
                Intrinsics.checkNotNullExpressionValue(frameContainer, "frameContainer");
                frameContainer.setVisibility(View.GONE);
                View root = context.getBinding().savingLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
                return;
            }
        }
    }

}
