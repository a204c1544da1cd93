/*
 * A one-argument Kotlin function that reacts to a reported exception. It passes its coroutine
 * scope and the message "error" to ViewUtils.cancel, then returns Unit. Kind 0, kind 1 and any
 * other kind all make that same call.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import utils.ViewUtils;

public final class ErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final CoroutineScope scope;

    public ErrorHandler(CoroutineScope asyncScope, int kind) {
        super(1);
        this.kind = kind;
        this.scope = asyncScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        // The argument must be an Exception or null; any other object fails this cast before the
        // scope is touched.
        Exception exception = (Exception) p0;
        switch (this.kind) {
            case 0:
                ViewUtils.cancel(this.scope, "error");
                return unit;
            case 1:
                ViewUtils.cancel(this.scope, "error");
                return unit;
            default:
                ViewUtils.cancel(this.scope, "error");
                return unit;
        }
    }
}
