/*
 * Fields are final, but dates is held by reference; collectAll passes a fresh ArrayList for each
 * entry.
 */
package app.heartbeat;

import java.util.List;

/** One agent and the days it was recorded on. */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
