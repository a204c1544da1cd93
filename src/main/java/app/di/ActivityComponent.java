package app.di;

import app.ui.ActivityInjector;

/**
 * Holds its two parent components. No bindings of its own are created here.
 */
public final class ActivityComponent implements ActivityInjector, S4.a_2, S4.g_2, V4.a_2 {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
