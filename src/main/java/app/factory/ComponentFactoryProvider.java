/*
 * Creates a ComponentViewModel that wraps a newly built activity-retained component, derived from
 * the application's generated component through Hilt's component manager.
 */
package app.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.components.ComponentFactory;
import app.components.ComponentViewModel;
import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** View-model factory; kind 1 creates the view model that holds the activity-retained component. */
public final class ComponentFactoryProvider implements ViewModelProvider.Factory {
    public final int kind;
    public final ComponentFactory factory;
    public final Context context;

    public ComponentFactoryProvider(int kind, ComponentFactory factory, Context context) {
        this.kind = kind;
        this.factory = factory;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The application context must implement GeneratedComponentManager with an AppComponent
        // behind it, or the casts throw ClassCastException.
        AppComponent appComponent = (AppComponent) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
        // Each create call builds a new component; modelClass.cast throws unless modelClass
        // accepts a ComponentViewModel.
        return modelClass.cast(new ComponentViewModel(new ActivityRetainedComponentImpl(appComponent)));
    }
}
