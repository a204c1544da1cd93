/*
 * Holds one shared single-thread executor, so tasks submitted to it run one at a time in
 * submission order.
 */
package c3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Crashlytics' executor for task continuations (Crashlytics is not part of this build). */
public final class B_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
