/*
 * Holds two shared static instances of n_2, built from the values 4 and 5.
 */
package app.constants;

import a2.n_2;

public abstract class Intervals {
    public static final n_2 shortDelay = new n_2(4);
    public static final n_2 longDelay = new n_2(5);
}
