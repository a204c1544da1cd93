/*
 * Serves one view model through the activity's component graph and hands every other class to the
 * default factory. forActivity reads the activity component from its entry point and pairs a key
 * with a component factory; create then compares each requested class against the key's name.
 */
package app.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ActivityComponent;
import app.keys.ViewModelKey;
import app.runtime.RuntimeSupport;
import app.viewmodel.ViewModelComponentFactory;

/**
 * Builds the view model named by the key through the app's view-model component; every other
 * class goes to the default factory.
 */
public final class KeyedViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelKey key;
    public final ViewModelProvider.Factory defaultFactory;
    public final ViewModelComponentFactory componentFactory;

    public KeyedViewModelFactory(ViewModelKey key, ViewModelProvider.Factory defaultFactory, ViewModelComponentFactory componentFactory) {
        this.key = key;
        this.defaultFactory = defaultFactory;
        this.componentFactory = componentFactory;
    }

    /** The activity's view-model factory over the given default factory. */
    public static ViewModelProvider.Factory forActivity(FragmentActivity activity, ViewModelProvider.Factory defaultFactory) {
        // Throws ClassCastException if the entry point is not an ActivityComponent.
        ActivityComponent activityComponent = (ActivityComponent) RuntimeSupport.getEntryPoint(activity, ComponentEntryPoint.class);
        return new KeyedViewModelFactory(new ViewModelKey("com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel"),
                defaultFactory, new ViewModelComponentFactory(activityComponent.appComponent, activityComponent.activityRetainedComponent, 0));
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Matches by Class.getName, so a nested class must appear in the key with its $ separator.
        if (key.className.equals(modelClass.getName())) {
            // Builds a fresh view-model component on every matching call and takes the instance
            // from its provider.
            return modelClass.cast(componentFactory.build().sharedViewModelProvider.get());
        }
        return defaultFactory.create(modelClass, extras);
    }
}
