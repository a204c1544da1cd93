package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportScheduleCallback;

/**
 * DataTransport's transport (DataTransport is not part of this build, so it has no backend): an
 * event handed to it is dropped and reported scheduled.
 */
public final class TransportImpl {
    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }

    public final void schedule(Event event, TransportScheduleCallback callback) {
        callback.onSchedule(null);
    }
}
