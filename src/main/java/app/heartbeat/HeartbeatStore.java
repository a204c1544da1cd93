/*
 * Keeps one preference entry per agent, each a set of day strings, and reads them all back as
 * HeartbeatEntry objects. All methods synchronize on the store, so a record's read, add and write
 * cannot interleave with another call on the same instance.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** Heartbeats kept in shared preferences: for each agent, the UTC days it was recorded on. */
public final class HeartbeatStore {
    public final SharedPreferences preferences;

    public HeartbeatStore(Context context, String name) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + name, Context.MODE_PRIVATE);
    }

    public synchronized ArrayList collectAll() {
        ArrayList list = new ArrayList();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                // Entries whose value is not a set are skipped.
                list.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>((Set<String>) entry.getValue())));
            }
        }
        return list;
    }

    public synchronized void clear() {
        preferences.edit().clear().commit();
    }

    public synchronized void record(long millis, String agent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Copies the stored set before adding, since the set getStringSet returns must not be
        // modified.
        Set<String> dates = new HashSet<>(preferences.getStringSet(agent, new HashSet<>()));
        // Formatted in UTC with a fixed locale, so two records on the same UTC day add only one
        // date.
        dates.add(format.format(new Date(millis)));
        preferences.edit().putStringSet(agent, dates).commit();
    }
}
