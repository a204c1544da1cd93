/*
 * Holds the retained component passed in at creation plus its own SavedStateHolder. Being a
 * ViewModel, it keeps both across the activity instances that fetch it.
 */
package app.components;

import androidx.lifecycle.ViewModel;

import app.di.ActivityRetainedComponentImpl;

/** Keeps the activity-retained component across configuration changes. */
public final class ComponentViewModel extends ViewModel {
    public final ActivityRetainedComponentImpl retainedComponent;
    public final SavedStateHolder savedStateHolder = new SavedStateHolder();

    public ComponentViewModel(ActivityRetainedComponentImpl retainedComponent) {
        this.retainedComponent = retainedComponent;
    }
}
