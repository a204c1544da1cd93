/*
 * flushHeartbeats returns nothing, so callers learn of neither success nor failure.
 */
package app.heartbeat;

/** Records a heartbeat. */
public interface HeartbeatFlusher {
    void flushHeartbeats();
}
