/*
 * Drives one suspend call as a two-step state machine. invoke first makes a fresh copy with
 * create, stores the scope in it and runs invokeSuspend at label 0. That step calls run, the
 * subclass's single suspend call. If the call suspends, the later resume re-enters at label 1,
 * which only rethrows a failure or ends with Unit.
 */
package app.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the coroutine bodies the view model launches. Each runs the suspend function of the
 * same name in this package (its .kt file) once and ends with Unit.
 */
public abstract class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the copy it returns; run reads it as a CoroutineScope.
     */
    public Object scope;
    /**
     * 0 before run is called, 1 afterwards.
     */
    public int label;

    protected TaskCoroutine(Continuation completion) {
        super(2, completion);
    }

    /** A fresh copy with the same arguments. */
    protected abstract TaskCoroutine copy(Continuation completion);

    /** Calls the task's suspend function with this as its continuation. */
    protected abstract Object run(CoroutineScope scope);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TaskCoroutine task = copy(completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Working on a copy keeps this object's label at 0, so the same body can be invoked again.
        return ((TaskCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object value = run((CoroutineScope) this.scope);
                // The marker is returned as is; the eventual resume arrives through case 1 with
                // the call's outcome.
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only if label holds a value other than 0 or 1, and nothing here sets
                // one.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
