package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** DataTransport's transport context: where events go, at which priority (DataTransport is not part of this build). */
public final class TransportContext {
    public final Priority priority;

    public TransportContext(Priority priority) {
        this.priority = priority;
    }

    /** The same context at another priority. */
    public final TransportContext withPriority(Priority priority) {
        return new TransportContext(priority);
    }
}
