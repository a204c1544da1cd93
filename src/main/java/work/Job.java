/*
 * A Callable that returns whatever its callback's call returns, so it can be submitted to an
 * executor. An exception from the callback reaches the caller through the Future.
 */
package work;

import java.util.concurrent.Callable;

import notify.Callback;

/**
 * A merged lambda class of Crashlytics (not part of this build): kind 2 runs the callback's work
 * for the worker and gives its result.
 */
public final class Job implements Callable {
    public final int kind;
    public final Worker worker;
    public final Callback callback;

    public Job(int kind, Worker worker, Callback callback) {
        this.kind = kind;
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public Object call() throws Exception {
        return callback.call();
    }
}
