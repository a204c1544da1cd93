package app.state;

import app.listener.Host;

import buffers.Buffer;

import java.util.ArrayList;

import metrics.Metrics;

import registry.Registrar;

import store.MemoryStore;
import store.Store;

/**
 * Holds a store, a metrics sink and a list, and registers a listener with the given host.
 */
public final class ServiceHub
    {
    /**
     * Volatile so that a store replaced on one thread is seen by listener callbacks running on
     * another.
     */
    public volatile Store store;

    public volatile Metrics metrics;

    public final ArrayList pending = new ArrayList<>();


    /**
     * Create hub and register a listener for it.
     * @param host  object the listener is registered with
     */
    public ServiceHub(Host host)
        {
        // Both fields are set before registering, so a listener called back during register
        // already finds them non-null.
        store = new MemoryStore();
        metrics = new Buffer(8);
        // the listener keeps a reference back to this hub
        ((Registrar) host).register(new StateListener(this));
        }
    }
