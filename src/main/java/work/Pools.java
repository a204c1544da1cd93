/*
 * One worker thread runs submitted tasks one at a time, in submission order.
 */
package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Crashlytics' shared executor (Crashlytics is not part of this build). */
public final class Pools {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
