/*
 * c(first, second) ignores both arguments and returns immediately; any call, null arguments
 * included, has no effect.
 */
package N4;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build (the
 * release build carried them for ad mediation). TaskDispatcher's case 14
 * hands on to the body of one of its internal lambdas here; without the SDK there is nothing
 * to run.
 */
public class c_2 {
    public static void c(c_2 first, String second) {
    }
}
