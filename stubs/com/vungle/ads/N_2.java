package com.vungle.ads;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build (the
 * release build carried them for ad mediation). TaskDispatcher's case 3
 * hands on to the body of one of its internal lambdas here; without the SDK there is nothing
 * to run.
 */
public class N_2 {
    public static void a(N_2 first, n1_2 second) {
    }
}
