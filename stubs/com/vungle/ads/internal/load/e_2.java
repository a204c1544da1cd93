package com.vungle.ads.internal.load;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build (the
 * release build carried them for ad mediation). TaskDispatcher's case 10
 * hands on to the body of one of its internal lambdas here; without the SDK there is nothing
 * to run.
 */
public class e_2 {
    public static void b(i_2 first, com.vungle.ads.internal.downloader.n_2 second) {
    }
}
