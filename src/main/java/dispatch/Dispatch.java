/*
 * run calls the task once and completes the source with its result or with any Exception it
 * throws. trySetResult and trySetException leave a source that is already complete as it is
 * instead of throwing.
 */
package dispatch;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A merged lambda class of Crashlytics (not part of this build): kind 7 runs the task on the
 * executor it was posted to and completes the source with its result or its failure.
 */
public final class Dispatch implements Runnable {
    public final Callable task;
    public final Executor executor;
    public final TaskCompletionSource source;
    public final int kind;

    public Dispatch(Callable task, Executor executor, TaskCompletionSource source, int kind) {
        this.task = task;
        this.executor = executor;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.trySetResult(task.call());
        } catch (Exception e) {
            // Only Exception is caught, so an Error thrown by the task leaves run and the source
            // stays incomplete.
            source.trySetException(e);
        }
    }
}
