package com.vungle.ads.internal;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build (the
 * release build carried them for ad mediation). TaskDispatcher's cases 7 and
 * 8 hand on to the bodies of two of its internal lambdas here; without the SDK there is nothing
 * to run.
 */
public class h0_2 {
    public static void d(h0_2 first, com.vungle.ads.Z_2 second) {
    }

    public static void c(com.vungle.ads.Z_2 first, com.vungle.ads.n1_2 second) {
    }
}
