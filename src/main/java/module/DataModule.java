package module;

/** The app's module; its bindings are built in app.di.SwitchingProvider. */
public final class DataModule {
}
