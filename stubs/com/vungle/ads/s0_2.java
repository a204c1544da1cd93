package com.vungle.ads;

/**
 * A class of the Vungle ads SDK or of a library it bundles; neither is part of this build. Only
 * its type is named, by TaskDispatcher.
 */
public class s0_2 {
}
