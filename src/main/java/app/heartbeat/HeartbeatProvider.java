/*
 * getStoredHeartbeats returns a raw Task, so callers cast its result themselves.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

/** Hands out the stored heartbeats, encoded. */
public interface HeartbeatProvider {
    Task getStoredHeartbeats();
}
