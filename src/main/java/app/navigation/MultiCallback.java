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
        }
        return Unit.INSTANCE;
    }
}
