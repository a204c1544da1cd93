package app.navigation;

import android.graphics.Bitmap;

import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;

import collectionutil.KotlinLambda;
import kotlin.Unit;
import utils.ViewUtils;

/**
 * One-argument callback shared by several screens; type picks the branch, and that branch fixes
 * the classes first and second are cast to.
 */
public final class MultiCallback extends KotlinLambda implements k5.l_2 {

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
    public final Object invoke(Object obj) {
        switch (this.type) {
            // The signature sheet's bitmap goes on the current page like a picked image.
            case 8: {
                NewPdfModuleFragment fragment = (NewPdfModuleFragment) this.second;
                Bitmap bitmap = (Bitmap) obj;
                fragment.showPreview(bitmap, fragment.getResources().getDimension(2131166702), fragment.getResources().getDimension(2131166702));
                return Unit.INSTANCE;
            }
            // The media-store copy failed.
            case 9: {
                NewPdfModuleFragment fragment = (NewPdfModuleFragment) this.second;
                ViewUtils.showToast(fragment, "Failed to save file: " + ((Throwable) obj).getMessage());
                return Unit.INSTANCE;
            }
            // The scanned PDF is in the media store: the screen shows it.
            case 10: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                e5.f_2.R0(scope, null, 0, new app.coroutines.ScanDocsUpdateJob((com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment) this.second, (app.files.FileDetails) obj, null), 3);
                return Unit.INSTANCE;
            }
            // The scan got its name: it is saved under it.
            case 11: {
                com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment fragment = (com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment) this.first;
                e5.f_2.R0(com.bumptech.glide.d_2.q(fragment), null, 0, new app.coroutines.ScanDocsSaveJob(fragment, (String) this.second, (String) obj, null), 3);
                return Unit.INSTANCE;
            }
            // A file sheet's share ended: an error shows its message; either way the progress bar hides.
            case 12:
            case 13:
            case 14: {
                androidx.fragment.app.Fragment sheet = (androidx.fragment.app.Fragment) this.first;
                android.view.View progressBar = this.type == 12 ? ((ui.binding.LoadingCardBinding) this.second).progressBar
                        : this.type == 13 ? ((ui.binding.LoadingItemBinding) this.second).progressBar
                        : ((ui.binding.ItemDetailBinding) this.second).pgBars;
                if (obj instanceof app.files.ErrorResult) {
                    ViewUtils.showToast(sheet, ((app.files.ErrorResult) obj).message);
                }
                progressBar.setVisibility(android.view.View.GONE);
                return Unit.INSTANCE;
            }
            // A file ticked in the merge picker is added to, or taken from, the files to merge.
            case 15: {
                com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment sheet = (com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment) this.second;
                sheet.viewModel.toggleFavorite((app.files.FileDetails) obj);
                return Unit.INSTANCE;
            }
            // A file picked in a choose-a-PDF sheet becomes its choice, handed on when confirmed.
            case 16: {
                ((app.dialogs.SubscriptionSheet) this.second).optionBinding = (app.files.FileDetails) obj;
                return Unit.INSTANCE;
            }
            case 17: {
                ((app.dialogs.SubscriptionSheetAlt) this.second).optionBinding = (app.files.FileDetails) obj;
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
