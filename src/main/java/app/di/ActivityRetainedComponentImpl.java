/*
 * Activity-retained component that keeps its parent application component and a memoized provider
 * for the retained lifecycle object shared by this scope.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import entrypoints.ActivityComponentBuilderEntryPoint;
import entrypoints.ActivityRetainedLifecycleEntryPoint;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent appComponent;
    /**
     * DoubleCheck wraps ServiceProvider, so the first get() creates one RetainedLifecycleImpl and
     * every later get() on this component returns that same instance.
     */
    public final Provider<Object> serviceProvider = DoubleCheck.provider(new ServiceProvider());

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
