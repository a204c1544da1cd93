/*
 * Holds the app component and the activity-retained component, and builds ViewModelComponent
 * objects from them.
 */
package app.viewmodel;

import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponent;
import app.di.ViewModelComponent;

/** Builds a view-model component for each view model it creates. */
public final class ViewModelComponentFactory {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final int kind;

    public ViewModelComponentFactory(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, int kind) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    /**
     * Each call creates a new component around the same two parents, so no two builds return the
     * same component.
     */
    public ViewModelComponent build() {
        return new ViewModelComponent(appComponent, retainedComponent);
    }
}
