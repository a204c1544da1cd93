/*
 * Handles two outcomes of the scan flow, chosen by variant. Variant 0 takes an Exception, shows a
 * failure toast and makes beforeSave visible again. Any other variant takes an IntentSender and
 * launches it through the fragment's scanLauncher.
 */
package app.coroutines;

import android.content.IntentSender;
import android.view.View;

import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.activity.result.IntentSenderRequest;
import utils.ViewUtils;

public final class ScanDocsResultHandler extends Lambda implements Function1 {
    public final int variant;
    public final ScanDocsFragment fragment;

    public ScanDocsResultHandler(ScanDocsFragment scanDocsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = scanDocsFragment;
    }

    /**
     * Handles a save failure; if ex.getMessage() is null, string concatenation shows the word null
     * in the toast.
     */
    private final void invoke(Exception ex) {
        ViewUtils.showToast(this.fragment, "Failed to save:" + ex.getMessage());
        int defaultPosition = ScanDocsFragment.DEFAULT_POSITION;
        View beforeSave = this.fragment.getBinding().beforeSave;
        Intrinsics.checkNotNullExpressionValue(beforeSave, "beforeSave");
        // The beforeSave view is shown again after the failure toast.
        beforeSave.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                invoke((Exception) obj);
                return Unit.INSTANCE;
            default:
                IntentSender intentSender = (IntentSender) obj;
                // The request carries no fill-in intent and zero flag mask and values, so the
                // IntentSender starts unchanged.
                this.fragment.scanLauncher.launch(new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build());
                return Unit.INSTANCE;
        }
    }
}
