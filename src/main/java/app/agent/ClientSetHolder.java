/*
 * Backed by a HashSet, so duplicates are kept once and iteration order is unspecified.
 */
package app.agent;

import java.util.HashSet;
import java.util.Set;

/** The libraries registered to be named in the user agent. */
public final class ClientSetHolder {
    public final Set clients = new HashSet();
}
