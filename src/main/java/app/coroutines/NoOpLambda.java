/*
 * Function0 that does nothing and returns Unit, shared through eight static instances that callers
 * can pass wherever a no-argument callback is required.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda first = new NoOpLambda(0);
    public static final NoOpLambda second = new NoOpLambda(1);
    public static final NoOpLambda third = new NoOpLambda(2);
    public static final NoOpLambda fourth = new NoOpLambda(3);
    public static final NoOpLambda fifth = new NoOpLambda(4);
    public static final NoOpLambda sixth = new NoOpLambda(5);
    public static final NoOpLambda IMAGE_TO_PDF = new NoOpLambda(6);
    public static final NoOpLambda MERGE_PDFS = new NoOpLambda(7);

    /**
     * The index is ignored, so all eight instances behave the same and differ only by identity.
     */
    public NoOpLambda(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
