/*
 * Wraps one class name; the constructor stores it unchanged and does not check it.
 */
package app.keys;

/** Names a view model that the app's components build. */
public final class ViewModelKey {
    public final String className;

    public ViewModelKey(String className) {
        this.className = className;
    }
}
