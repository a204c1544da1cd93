/*
 * A single-method callback with no arguments and no result, so a lambda can implement it.
 */
package app.di;

/** Runs once an app-open ad is gone, or at once when there is none to show. */
public interface DismissCallback {
    void invoke();
}
