/*
 * Shared coroutine body for the list sheet's two collectors. create asks the subclass for a fresh
 * instance through copy and stores the scope in it. invokeSuspend then calls the subclass's
 * collect once, passing itself as the continuation.
 */
package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launched block of a list sheet's collector: runs one collect function in the scope it is
 * launched in, suspending until the flow ends or the scope is cancelled.
 */
abstract class SheetFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * 0 before the first run and 1 once collect has started; a resume with label 1 goes straight
     * to Unit.
     */
    private int label;

    SheetFlowCollector(Continuation continuation) {
        super(2, continuation);
    }

    abstract SheetFlowCollector copy(Continuation continuation);

    abstract Object collect(CoroutineScope scope, Continuation continuation);

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SheetFlowCollector collector = copy(continuation);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // Unlike the updaters, this returns the body's result, so COROUTINE_SUSPENDED reaches the
        // launcher.
        return ((SheetFlowCollector) create(argument, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume, such as cancellation during collection, is rethrown here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = collect((CoroutineScope) scope, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
