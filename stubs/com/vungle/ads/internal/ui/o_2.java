package com.vungle.ads.internal.ui;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build (the
 * release build carried them for ad mediation). TaskDispatcher's case 15
 * hands on to the body of one of its internal lambdas here; without the SDK there is nothing
 * to run.
 */
public class o_2 {
    public static void b(o_2 first, android.webkit.WebView second) {
    }
}
