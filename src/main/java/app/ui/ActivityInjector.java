package app.ui;

/** Marker of the app's generated dependency graph. */
public interface ActivityInjector {
}
