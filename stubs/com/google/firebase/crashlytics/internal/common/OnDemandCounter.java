package com.google.firebase.crashlytics.internal.common;

/** Crashlytics' counter of on-demand reports (Crashlytics is not part of this build); only kept. */
public final class OnDemandCounter {
}
