/*
 * Coroutine body that moves the new-PDF module screen into its post-save state in one pass, with
 * no suspension points. invoke creates a fresh instance bound to the given continuation and runs
 * invokeSuspend at once. invokeSuspend calls showLoading(true), hides the container, the top card,
 * the save button, the animation and the header include, and shows the panel layout.
 */
package app.coroutines;

import binding.SharedIncludeBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ViewUtils;

public final class SaveCompleteUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * getBinding is called again for each view rather than once, so the fragment's view must exist
     * whenever this coroutine runs.
     */
    public final NewPdfModuleFragment fragment;

    public SaveCompleteUpdate(NewPdfModuleFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCompleteUpdate(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when obj is not a CoroutineScope.
        return ((SaveCompleteUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumed result before any view is touched.
        ResultKt.throwOnFailure(obj);
        NewPdfModuleFragment fragment = this.fragment;
        // Passes true, whereas SaveErrorHandler passes false on its failure path.
        fragment.showLoading(true);
        FrameLayout frameLayout = fragment.getBinding().overlay;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "frameContainer");
        ViewUtils.hide(frameLayout);
        MaterialCardView materialCardView = fragment.getBinding().cardTop;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "choosePdf");
        ViewUtils.hide(materialCardView);
        ConstraintLayout constraintLayout = fragment.getBinding().panelLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "afterSave");
        ViewUtils.show(constraintLayout);
        TextView textView = (TextView) fragment.getBinding().itemList.saveButton;
        Intrinsics.checkNotNullExpressionValue(textView, "saveButton");
        ViewUtils.hide(textView);
        LottieAnimationView lottieAnimationView = fragment.getBinding().animationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottie");
        ViewUtils.hide(lottieAnimationView);
        SharedIncludeBinding listItemBinding = fragment.getBinding().headerBinding;
        ConstraintLayout root = listItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.hide(root);
        // Returns the header binding instead of Unit, so a caller awaiting this coroutine receives
        // that object.
        return listItemBinding;
    }
}
