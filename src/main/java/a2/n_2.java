/*
 * Holds only the kind number given at construction and has no behaviour of its own.
 */
package a2;

/**
 * A merged lambda class of Google's DataTransport runtime (not part of this build): kind picks the
 * body. Intervals keeps kinds 4 and 5, which nothing calls; their bodies are not in the first
 * commit.
 */
public final class n_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
