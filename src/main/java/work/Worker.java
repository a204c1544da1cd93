/*
 * Keeps the Executor handed to the constructor in a final field for callers to submit work to.
 */
package work;

import java.util.concurrent.Executor;

/** A Crashlytics worker: the executor its jobs run on (Crashlytics is not part of this build). */
public final class Worker {
    public final Executor executor;

    public Worker(Executor executor) {
        this.executor = executor;
    }
}
