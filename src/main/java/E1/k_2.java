package E1;

/** Crashlytics' counter of on-demand reports (Crashlytics is not part of this build); only kept. */
public final class k_2 {
}
