/*
 * Performs one heartbeat job against the controller's storage, chosen by mode: 0 empties the store
 * and returns its contents as an encoded string, and any other value adds one timestamp under an
 * agent string. Each branch holds the controller's monitor, so a drain and a record never overlap
 * for the same controller.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.agent.ClientInfo;
import app.agent.ClientSetHolder;

public final class HeartbeatTask implements Callable {

    public final int mode;

    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int mode = this.mode;
        if (mode == 0) {
            // Drains the stored heartbeats and returns them as gzipped, URL-safe Base64 JSON
            synchronized (this.controller) {
                HeartbeatStore store = (HeartbeatStore) this.controller.storage.get();
                ArrayList list = store.collectAll();
                // The store is cleared before encoding starts, so each entry is returned by at
                // most one call, and an exception further down leaves the store already empty.
                store.clear();
                JSONArray array = new JSONArray();
                for (int index = 0; index < list.size(); index++) {
                    HeartbeatEntry entry = (HeartbeatEntry) list.get(index);
                    JSONObject object = new JSONObject();
                    object.put("agent", entry.agent);
                    object.put("dates", new JSONArray(entry.dates));
                    array.put(object);
                }
                JSONObject object = new JSONObject();
                object.put("heartbeats", array);
                // Result shape: {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                object.put("version", "2");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Bytes flow through gzip, then Base64, then the buffer; closing the resources in
                // reverse order flushes the gzip trailer and the final Base64 block before the
                // buffer is read.
                try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11);
                     OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                    gzipStream.write(object.toString().getBytes("UTF-8"));
                }
                return stream.toString("UTF-8");
            }
        }
        // Records a heartbeat for the current client name
        synchronized (this.controller) {
            HeartbeatStore store = (HeartbeatStore) this.controller.storage.get();
            long currentTimeMillis = System.currentTimeMillis();
            ClientInfo clientInfo = (ClientInfo) this.controller.platformInfo.get();
            ClientSetHolder holder = clientInfo.holder;
            Set set;
            // Collections.unmodifiableSet returns a read-only view, not a copy, so this lock
            // guards only the wrapping.
            synchronized ((Set) holder.clients) {
                set = Collections.unmodifiableSet((Set) holder.clients);
            }
            boolean empty = set.isEmpty();
            String agent = clientInfo.name;
            if (!empty) {
                StringBuilder builder = new StringBuilder().append(agent).append(' ');
                Set clients;
                synchronized ((Set) holder.clients) {
                    clients = Collections.unmodifiableSet((Set) holder.clients);
                }
                // With clients present, the agent becomes the name, a space, then
                // ClientInfo.join(clients); with none, it stays the bare name.
                agent = builder.append(ClientInfo.join(clients)).toString();
            }
            store.record(currentTimeMillis, agent);
        }
        return null;
    }
}
