/*
 * Coroutine body that loads a single font resource with its ItemAdapter's context and returns the
 * resulting Typeface as its result.
 */
package app.font.typeface;

import androidx.core.content.res.ResourcesCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IconLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Provides the context, and is carried into each copy that create builds.
     */
    public final ItemAdapter owner;

    public IconLoadContinuation(ItemAdapter itemAdapter, Continuation completion) {
        super(2, completion);
        this.owner = itemAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IconLoadContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IconLoadContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before any font work starts.
        ResultKt.throwOnFailure(result);
        return ResourcesCompat.getFont(this.owner.context, 2131296256);
    }
}
