package metrics;

/** Crashlytics' analytics event logger (Crashlytics is not part of this build). */
public interface Metrics {
}
