/*
 * size is a compile-time constant, so javac copies its value into every class that reads it.
 */
package app.keys;

/** The view models that the app's components build: SharedViewModel only. */
public final class ViewModelKeys {
    public static final int size = 1;
}
