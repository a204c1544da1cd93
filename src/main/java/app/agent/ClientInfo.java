/*
 * Pairs a name with a ClientSetHolder; join renders any set as one line.
 */
package app.agent;

import java.util.Set;

/** The user agent: a name, then the registered libraries. */
public final class ClientInfo {
    public final String name;
    public final ClientSetHolder holder;

    public ClientInfo(String name, ClientSetHolder holder) {
        this.name = name;
        this.holder = holder;
    }

    /** The entries, separated by spaces. */
    public static String join(Set clients) {
        // A space goes before every entry except the first. An empty set gives an empty string,
        // and {a, b} gives "a b" or "b a" depending on the set's iteration order.
        StringBuilder builder = new StringBuilder();
        for (Object client : clients) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(client);
        }
        return builder.toString();
    }
}
