/*
 * Polls the condition up to 100 times, each time running 100 ms of main-looper time and sleeping
 * 20 ms of real time so worker threads can progress, then asserts that the condition holds.
 */
package com.talrevio.tech.pdfeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, and gives background work time, until the condition holds. */
final class MainLooper {
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
