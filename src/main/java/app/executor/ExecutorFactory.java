package app.executor;

import V2.a_2;
import V2.b_2;
import V2.c_2;
import V2.d_2;

import W2.Qualified;
import W2.g_2;

import e5.Intrinsics;

import java.util.concurrent.Executor;

import m.B1_2;

import u5.Q_2;

/**
 * Each instance resolves one qualified Executor from the container and wraps it in a Q_2; the four
 * shared constants cover kinds 0 to 3.
 */
public final class ExecutorFactory implements g_2 {
    public static final ExecutorFactory ZERO = new ExecutorFactory(0);

    public static final ExecutorFactory ONE = new ExecutorFactory(1);

    public static final ExecutorFactory TWO = new ExecutorFactory(2);

    public static final ExecutorFactory THREE = new ExecutorFactory(3);

    // Selects which qualified executor the component is built from.
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind takes the same path here; the choice of qualifier happens in createFromExecutor.
     */
    @Override
    public final Object a(B1_2 container) {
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
     * Kind 0 uses qualifier a_2, 1 uses c_2 and 2 uses b_2. Any other value, including a negative
     * one, falls to d_2.
     */
    public final Q_2 createFromExecutor(B1_2 container) {
        switch (this.kind) {
            case 0: {
                Object executor = container.c(new Qualified(a_2.class, Executor.class));
                // The container's result is null-checked before the cast and the wrap.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new Q_2((Executor) executor);
            }
            case 1: {
                Object executor = container.c(new Qualified(c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new Q_2((Executor) executor);
            }
            case 2: {
                Object executor = container.c(new Qualified(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new Q_2((Executor) executor);
            }
            default: {
                Object executor = container.c(new Qualified(d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new Q_2((Executor) executor);
            }
        }
    }
}
