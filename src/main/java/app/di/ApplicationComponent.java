package app.di;

/** Marker of the app's generated dependency graph. */
public interface ApplicationComponent {
}
