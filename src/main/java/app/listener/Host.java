package app.listener;

/** Firebase's Deferred: a component that may become available later (Firebase is not part of this build). */
public interface Host {
}
