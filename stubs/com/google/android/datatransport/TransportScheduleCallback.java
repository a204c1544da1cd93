package com.google.android.datatransport;

/** DataTransport's schedule callback: null once the event is scheduled, else the error. */
public interface TransportScheduleCallback {
    void onSchedule(Exception exception);
}
