/*
 * Coroutine body that returns a Typeface loaded from a font resource with the owner ItemAdapter's
 * context. create builds a new instance for the given continuation that shares only the owner, and
 * invoke runs that instance, so one loader can be started repeatedly. getFont is a blocking call
 * and nothing here suspends, so the caller's dispatcher decides which thread loads the font.
 */
package app.font.typeface;

import com.talrevio.tech.pdfeditor.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block tied to an ItemAdapter. It resolves the unselected rows' font against the owner's
 * context.
 */
public final class SecondaryTypefaceLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ItemAdapter owner;

    public SecondaryTypefaceLoader(ItemAdapter itemAdapter, Continuation completion) {
        super(2, completion);
        this.owner = itemAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SecondaryTypefaceLoader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through d before running j.
        return ((SecondaryTypefaceLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before any font is loaded.
        ResultKt.throwOnFailure(result);
        return ResourcesCompat.getFont(this.owner.context, R.font.label_secondary);
    }
}
