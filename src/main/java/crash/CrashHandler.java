/*
 * The earlier handler is captured when the instance is created, so it must be built before being
 * installed with setDefaultUncaughtExceptionHandler.
 */
package crash;

import android.util.Log;

/** Logs an uncaught exception, then hands it on to the handler that was in place before. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        // With no earlier handler the exception is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
