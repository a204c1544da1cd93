/*
 * Completes a report's TaskCompletionSource once DataTransport reports the scheduling outcome. A
 * scheduling error fails the task. For reports that RateLimitedSender.sendReport flagged, it
 * starts a thread running TaskDispatcher kind 0, which forces an upload and counts down a latch.
 * It then blocks up to two seconds for that latch before completing the task with the report.
 */
package app.reporting;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import c3.B_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportCallback implements TransportScheduleCallback {

    public final RateLimitedSender sender;
    public final TaskCompletionSource completionSource;
    public final boolean waitForSend;
    public final CrashlyticsReportWithSessionId report;

    public ReportCallback(
            RateLimitedSender rateLimitedSender,
            TaskCompletionSource taskCompletionSource,
            boolean waitForSend,
            CrashlyticsReportWithSessionId report) {
        this.sender = rateLimitedSender;
        this.completionSource = taskCompletionSource;
        this.waitForSend = waitForSend;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception exception) {
        if (exception != null) {
            // trySetException returns false instead of throwing if the source is already
            // completed.
            this.completionSource.trySetException(exception);
            return;
        }
        if (this.waitForSend) {
            CountDownLatch latch = new CountDownLatch(1);

            // Kind 0 expects the sender first and the latch second; the latch is counted down
            // after the upload attempt.
            new Thread(new TaskDispatcher(0, this.sender, latch)).start();

            ExecutorService executor = B_2.a;
            long timeout = 2;
            TimeUnit unit = TimeUnit.SECONDS;

            // Waits up to the timeout for the forced send, also when interrupted.
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(timeout);
                // A fixed deadline, so the total wait stays near two seconds however many
                // interrupts arrive.
                long targetTimeNanos = System.nanoTime() + remainingNanos;
                boolean shouldWait = true;
                do {
                    try {
                        // The boolean result of await is ignored, so a timeout and a count-down
                        // both lead to completion below.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        shouldWait = false;
                    } catch (InterruptedException e) {
                        // Recomputed after each interrupt; once the deadline has passed this is
                        // negative and the next await returns at once.
                        remainingNanos = targetTimeNanos - System.nanoTime();
                        interrupted = true;
                    }
                } while (shouldWait);
                // The swallowed interrupt is re-raised on the thread so callers further up still
                // see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
        }
        // Reached after the wait and also when no wait was needed.
        this.completionSource.trySetResult(this.report);
    }
}
