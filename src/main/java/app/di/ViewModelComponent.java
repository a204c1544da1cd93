/*
 * View-model scope component holding the app component and a SharedViewModelProvider that points
 * back to it; the activity-retained component argument is accepted but not kept.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import entrypoints.ViewModelFactoriesEntryPoint;

public final class ViewModelComponent implements ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent component;
    public final SharedViewModelProvider sharedViewModelProvider;

    public ViewModelComponent(AppComponent component, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.component = component;
        // The provider reads this component's field only inside get(), which runs after
        // construction has finished.
        this.sharedViewModelProvider = new SharedViewModelProvider(component, this);
    }
}
