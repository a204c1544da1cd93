package com.google.android.datatransport;

/** A DataTransport event: a payload and its priority (DataTransport is not part of this build). */
public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
