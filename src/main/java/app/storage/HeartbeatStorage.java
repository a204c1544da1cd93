/*
 * Supplies a HeartbeatStore for the stored context and name through PlatformInfo's get.
 */
package app.storage;

import android.content.Context;

import app.heartbeat.HeartbeatStore;
import app.listener.PlatformInfo;

/** Provides the heartbeat store kept under the given name. */
public final class HeartbeatStorage implements PlatformInfo {
    public final Context context;
    public final String name;

    public HeartbeatStorage(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public Object get() {
        // Every call builds a new store; none is kept between calls.
        return new HeartbeatStore(context, name);
    }
}
