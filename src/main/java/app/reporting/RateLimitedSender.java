/*
 * Sends Crashlytics reports through a DataTransport TransportImpl and keeps a backoff level tied
 * to a bounded single-thread queue. The constructor reads the rate, step length and base from
 * Settings. sendReport schedules each report at HIGHEST priority with a ReportCallback, which
 * completes the caller's TaskCompletionSource. Reports sent within two seconds of construction are
 * flagged for a forced send. updateLevel raises the level by elapsed steps while the queue is full
 * and lowers it otherwise.
 */
package app.reporting;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import com.google.android.datatransport.runtime.TransportImpl;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedSender {
    public final long intervalMs;
    public final double maxCapacity;
    /**
     * Integer part of the per-minute rate and also the queue bound, so a rate of 10.5 allows 10
     * waiting tasks; a rate below 1 gives 0, which ArrayBlockingQueue rejects with
     * IllegalArgumentException.
     */
    public final int capacity;
    public final double decayFactor;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    /**
     * Backoff level, held between 0 and 100 by updateLevel.
     */
    public int level;
    /**
     * Wall-clock time of the last level change; 0 means not yet started.
     */
    public long lastUpdateMs;
    public final long startTimeMs;
    public final OnDemandCounter clock;
    public final TransportImpl transport;

    public RateLimitedSender(TransportImpl transport, Settings retryConfig, OnDemandCounter clock) {
        double maxCapacity = retryConfig.onDemandUploadRatePerMinute;
        // Step length in milliseconds, e.g. 60 seconds gives 60000.
        long intervalMs = retryConfig.onDemandBackoffStepDurationSeconds * 1000L;
        this.maxCapacity = maxCapacity;
        this.decayFactor = retryConfig.onDemandBackoffBase;
        this.intervalMs = intervalMs;
        this.transport = transport;
        this.clock = clock;
        this.startTimeMs = SystemClock.elapsedRealtime();
        int capacity = (int) maxCapacity;
        this.capacity = capacity;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(capacity);
        this.queue = arrayBlockingQueue;
        // One worker thread whose pending work sits in the same queue whose size updateLevel
        // compares against capacity.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.level = 0;
        this.lastUpdateMs = 0L;
    }

    public final void sendReport(final CrashlyticsReportWithSessionId report, final TaskCompletionSource tcs) {
        String message = "Sending report through Google DataTransport: " + report.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // Uses elapsedRealtime against startTimeMs, so this is time since the sender was built and
        // is unaffected by wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTimeMs;
        // Reports sent within two seconds of startup wait for a forced send.
        boolean waitForSend = elapsedRealtime < 2000;
        Priority priority = Priority.HIGHEST;
        transport.schedule(new Event(report.report, priority), new ReportCallback(this, tcs, waitForSend, report));
    }

    public final int updateLevel() {
        // The first call starts the clock, so it sees zero elapsed steps.
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Whole steps since the last change, e.g. 25000 ms with a 10000 ms step gives 2; an
        // intervalMs of 0 makes this throw ArithmeticException.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.intervalMs);
        // A full queue pushes the level up, capped at 100; otherwise it decays toward 0, e.g.
        // level 5 after 2 steps with spare room becomes 3.
        int newLevel = queue.size() == this.capacity ? Math.min(100, this.level + elapsedIntervals)
                : Math.max(0, this.level - elapsedIntervals);
        // lastUpdateMs moves only when the level changes, so partial steps keep accumulating while
        // the level holds.
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return newLevel;
    }
}
