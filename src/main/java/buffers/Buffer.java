/*
 * Stores the kind passed at construction and declares no methods of its own.
 */
package buffers;

import metrics.Metrics;

/** The analytics event logger used until analytics is available; kind 8 of a merged class, it logs nothing. */
public final class Buffer implements Metrics {
    public final int kind;

    public Buffer(int kind) {
        this.kind = kind;
    }
}
