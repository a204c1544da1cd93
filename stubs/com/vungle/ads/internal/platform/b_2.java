package com.vungle.ads.internal.platform;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build (the
 * release build carried them for ad mediation). TaskDispatcher's case 13
 * hands on to the body of one of its internal lambdas here; without the SDK there is nothing
 * to run.
 */
public class b_2 {
    public static void a(b_2 first, O.a_2 second) {
    }
}
