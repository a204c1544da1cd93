/*
 * Coroutine body that closes a FileOutputStream and completes with Unit. invoke builds a new
 * instance for the given continuation, runs invokeSuspend, and returns Unit whatever that call
 * returns.
 */
package app.coroutines;

import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StreamCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileOutputStream stream;

    public StreamCloser(FileOutputStream fileOutputStream, Continuation continuation) {
        super(2, continuation);
        this.stream = fileOutputStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the stream is carried into the new instance; the scope argument is ignored.
        return new StreamCloser(this.stream, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamCloser streamCloser = (StreamCloser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        streamCloser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure, whether a failed prior result or an IOException from close, is rethrown
        // unchanged through sneakyThrow.
        try {
            ResultKt.throwOnFailure(obj);
            this.stream.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast lets a checked exception leave invokeSuspend without a throws clause; the
     * RuntimeException return type only lets callers write throw, since the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
