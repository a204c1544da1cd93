/*
 * Implementers write only onSplashComplete; the default invoke forwards to it, so a splash
 * callback works wherever a DismissCallback is expected.
 */
package app.di;

/** The splash screen's continuation once the app-open ad is done with. */
public interface SplashCallback extends DismissCallback {
    void onSplashComplete();

    @Override
    default void invoke() {
        onSplashComplete();
    }
}
