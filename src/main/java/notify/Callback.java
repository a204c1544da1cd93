/*
 * Single-method interface for work that returns a result and may throw any exception.
 */
package notify;

/** The work a deferred job runs, giving its result (Crashlytics is not part of this build). */
public interface Callback {
    Object call() throws Exception;
}
