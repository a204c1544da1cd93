package store;

/** Crashlytics' source of breadcrumbs (Crashlytics is not part of this build). */
public interface Store {
}
