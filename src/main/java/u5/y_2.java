package u5;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines.CoroutineScope as the decompiled suspend lambdas take it. f5.i_2 hands the
 * scope a coroutine runs in on as a y_2 (of), so their casts hold.
 */
public interface y_2 extends CoroutineScope {
    static y_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof y_2) {
            return (y_2) scope;
        }
        return new y_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
