/*
 * Firebase component factory that turns one of the container's qualified executors into a kotlinx
 * coroutine dispatcher. create only forwards to createFromExecutor, which switches on kind again
 * to pick the qualifier, fetches the Executor with container.get and wraps it with
 * ExecutorsKt.from. The object holds nothing but kind, so one instance can serve every create
 * call.
 */
package app.executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.Qualified;
import com.google.firebase.components.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import com.google.firebase.components.ComponentContainer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Each instance resolves one qualified Executor from the container and wraps it in a coroutine dispatcher; the four
 * shared constants cover kinds 0 to 3.
 */
public final class ExecutorFactory implements ComponentFactory {
    /**
     * ZERO to THREE give, in order, the Background, Lightweight, Blocking and UiThread
     * dispatchers.
     */
    public static final ExecutorFactory ZERO = new ExecutorFactory(0);

    public static final ExecutorFactory ONE = new ExecutorFactory(1);

    public static final ExecutorFactory TWO = new ExecutorFactory(2);

    public static final ExecutorFactory THREE = new ExecutorFactory(3);

    // Selects which qualified executor the component is built from.
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // All branches call the same method, so a new kind needs a case only in
        // createFromExecutor.
        switch (this.kind) {
            case 0:
                return createFromExecutor(container);
            case 1:
                return createFromExecutor(container);
            case 2:
                return createFromExecutor(container);
            default:
                return createFromExecutor(container);
        }
    }

    /**
     * Kind 0 uses qualifier Background, 1 uses Lightweight and 2 uses Blocking. Any other value,
     * including a negative one, falls to UiThread.
     */
    public final CoroutineDispatcher createFromExecutor(ComponentContainer container) {
        switch (this.kind) {
            case 0: {
                Object executor = container.get(new Qualified(Background.class, Executor.class));
                // Throws if the container yields null, before the cast.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // Work sent to the returned dispatcher runs on this executor.
                return ExecutorsKt.from((Executor) executor);
            }
            case 1: {
                Object executor = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 2: {
                Object executor = container.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            default: {
                Object executor = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
        }
    }
}
