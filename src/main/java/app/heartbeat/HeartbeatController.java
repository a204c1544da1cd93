/*
 * Runs heartbeat work off the caller's thread by handing a HeartbeatTask to the given executor:
 * mode 0 reads the stored heartbeats back as a Task holding a String, and mode 1 records a new
 * one. Both paths do nothing when DeviceStateChecker.isReady reports false for the context, and
 * recording also does nothing while pendingAgents is empty.
 */
package app.heartbeat;

import app.device.DeviceStateChecker;
import app.listener.PlatformInfo;
import app.storage.HeartbeatStorage;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatProvider, HeartbeatFlusher {
    public final PlatformInfo storage;
    public final Set pendingAgents;
    public final Executor executor;
    public final PlatformInfo platformInfo;
    public final Context context;

    public HeartbeatController(Context context, String dbName, Set pendingAgents, PlatformInfo platformInfo, Executor executor) {
        HeartbeatStorage heartbeatStorage = new HeartbeatStorage(context, dbName);
        this.storage = heartbeatStorage;
        this.pendingAgents = pendingAgents;
        this.executor = executor;
        this.platformInfo = platformInfo;
        this.context = context;
    }

    @Override
    public final Task getStoredHeartbeats() {
        if (!DeviceStateChecker.isReady(this.context)) {
            // An already-completed task holding an empty string, so callers still get a result
            // without storage being touched.
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartbeatTask(this, 0));
    }

    @Override
    public final void flushHeartbeats() {
        if (this.pendingAgents.size() <= 0) {
            Tasks.forResult(null);
        } else if (!DeviceStateChecker.isReady(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatTask(this, 1));
        }
    }
}
