/*
 * Builds the ActivityComponent lazily on the first generatedComponent() call and caches it in this
 * manager. The component joins the application's AppComponent with the retained component held by
 * ComponentViewModel.
 */
package app.components;

import androidx.activity.ComponentActivity;

import app.di.ActivityComponent;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** Builds the activity's component over the application and activity-retained components. */
public final class ComponentManager {
    public final ComponentActivity activity;
    public final ComponentFactory factory;
    public ActivityComponent component;

    public ComponentManager(ComponentActivity activity) {
        this.activity = activity;
        this.factory = new ComponentFactory(activity);
    }

    public Object generatedComponent() {
        // The cached component lives only as long as this manager. Its retained part comes from
        // the view model and so outlives activity re-creation.
        if (component == null) {
            // The application has to implement GeneratedComponentManager, or this cast throws
            // ClassCastException.
            AppComponent appComponent = (AppComponent) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
            component = new ActivityComponent(appComponent, factory.viewModel().retainedComponent);
        }
        return component;
    }
}
