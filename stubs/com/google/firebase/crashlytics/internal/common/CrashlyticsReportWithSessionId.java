package com.google.firebase.crashlytics.internal.common;

/** A Crashlytics report with its session id (Crashlytics is not part of this build). */
public final class CrashlyticsReportWithSessionId {
    public final Object report;
    public final String sessionId;

    public CrashlyticsReportWithSessionId(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
