package com.google.firebase.crashlytics.internal.settings;

/**
 * Crashlytics' settings for on-demand reports (Crashlytics is not part of this build): the
 * upload rate per minute, the backoff base and the backoff step in seconds.
 */
public final class Settings {
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
