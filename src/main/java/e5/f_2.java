/*
 * A single static check; elements at or past count are never examined.
 */
package e5;

/**
 * Checks that the billing code's product array holds no null in its first count elements, as the
 * billing library's immutable list does before it copies them.
 */
public final class f_2 {
    /** Fails on the first null among the first count elements. */
    public static void X(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                // The message names the first null index, for example "at index 2" when
                // elements[2] is null.
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
