/*
 * Gets the ComponentViewModel through a ViewModelProvider on the activity's store. Each call
 * returns the instance already held there, and only the first call creates one through
 * ComponentFactoryProvider.
 */
package app.components;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.factory.ComponentFactoryProvider;

/** Reaches the activity-retained component through the activity's view-model store. */
public final class ComponentFactory {
    public final ComponentActivity owner;
    public final Context context;

    public ComponentFactory(ComponentActivity activity) {
        // owner and context refer to the same activity, once as the store owner and once as the
        // Context.
        this.owner = activity;
        this.context = activity;
    }

    public ComponentViewModel viewModel() {
        return new ViewModelProvider(owner, new ComponentFactoryProvider(1, this, context)).get(ComponentViewModel.class);
    }
}
