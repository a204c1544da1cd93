package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launched block of a list sheet's collector: runs one collect function in the scope it is
 * launched in, suspending until the flow ends or the scope is cancelled.
 */
abstract class SheetFlowCollector extends f5.i_2 implements k5.p_2 {
    public Object scope;
    private int label;

    SheetFlowCollector(d5.e_2 continuation) {
        super(2, continuation);
    }

    abstract SheetFlowCollector copy(d5.e_2 continuation);

    abstract Object collect(CoroutineScope scope, Continuation continuation);

    @Override
    public final d5.e_2 d(Object scope, d5.e_2 continuation) {
        SheetFlowCollector collector = copy(continuation);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object g(Object argument, Object continuation) {
        return ((SheetFlowCollector) d(argument, (d5.e_2) continuation)).j(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        e5.f_2.v1(result);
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
