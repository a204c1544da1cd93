package com.vungle.ads.internal.network;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build (the
 * release build carried them for ad mediation). TaskDispatcher's case 11
 * hands on to the body of one of its internal lambdas here; without the SDK there is nothing
 * to run.
 */
public class l_2 {
    public static void a(l_2 first, String second) {
    }
}
