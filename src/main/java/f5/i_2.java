package f5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the decompiled suspend lambdas: kotlin.coroutines.jvm.internal.SuspendLambda, with its
 * members under the names the decompiled Java gives them (d = create, g = invoke,
 * j = invokeSuspend). The continuation and a scope receiver reach them as d5.e_2 and u5.y_2.
 */
public abstract class i_2 extends SuspendLambda implements d5.e_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, d5.e_2.of(completion));
    }

    public abstract d5.e_2 d(Object value, d5.e_2 completion);

    public abstract Object g(Object value, Object completion);

    public abstract Object j(Object result);

    private static Object receiver(Object value) {
        return value instanceof CoroutineScope ? u5.y_2.of((CoroutineScope) value) : value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return d(receiver(value), d5.e_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return j(result);
    }

    public final Object invoke(Object value, Object completion) {
        return g(receiver(value), d5.e_2.of((Continuation) completion));
    }
}
