/*
 * Activity-level component that keeps references to the application component and the
 * activity-retained component it was created under, and defines no providers or state of its own.
 */
package app.di;

import app.ui.ActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import entrypoints.ActivityCreatorEntryPoint;
import entrypoints.ActivityEntryPoint;

public final class ActivityComponent implements ActivityInjector, ActivityEntryPoint, ActivityCreatorEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
