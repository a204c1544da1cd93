/*
 * Coroutine body run after a failed save. It calls showLoading(false), shows a toast with the
 * exception message and then a fixed retry toast, and navigates up from the new-PDF module screen.
 * It runs without suspending, and its result is the boxed boolean from navigateUp.
 */
package app.coroutines;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ViewUtils;

public final class SaveErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its message is used; String.valueOf turns a null message into the text "null".
     */
    public final Exception error;
    public final NewPdfModuleFragment fragment;

    public SaveErrorHandler(NewPdfModuleFragment fragment, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the fragment and the error into the new instance; the scope argument is not
        // stored.
        return new SaveErrorHandler(this.fragment, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveErrorHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NewPdfModuleFragment fragment = this.fragment;
        fragment.showLoading(false);
        ViewUtils.showToast(fragment, String.valueOf(this.error.getMessage()));
        ViewUtils.showToast(fragment, "some error occurred...try again later");
        // Navigation happens after both toasts are requested, and navigateUp's result becomes the
        // coroutine's result.
        return NavHostFragment.findNavController(fragment).navigateUp();
    }
}
