/*
 * Coroutine body that shows a short "Failed to save file" toast; it captures nothing, so create
 * just makes a fresh instance and invoke runs its body at once. Toast.show needs a thread with a
 * Looper, normally the main thread, so the coroutine must be launched on such a dispatcher.
 */
package app.files;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import com.talrevio.tech.pdfeditor.di.App;


public final class SaveErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation shape of Function2.
        return new SaveErrorToast(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SaveErrorToast saveErrorToast = (SaveErrorToast) create((CoroutineScope) receiver, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        saveErrorToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any toast is shown.
        ResultKt.throwOnFailure(result);
        // The application instance is the context, so no activity is needed; the toast is
        // short.
        Toast.makeText(App.instance, "Failed to save file", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public SaveErrorToast(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
