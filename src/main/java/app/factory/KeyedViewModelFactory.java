package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.keys.ViewModelKey;
import app.viewmodel.ViewModelComponentFactory;

/**
 * Builds the view model named by the key through the app's view-model component; every other
 * class goes to the default factory.
 */
public final class KeyedViewModelFactory implements androidx.lifecycle.m0_2 {
    public final ViewModelKey key;
    public final ViewModelProvider.Factory defaultFactory;
    public final ViewModelComponentFactory componentFactory;

    public KeyedViewModelFactory(ViewModelKey key, ViewModelProvider.Factory defaultFactory, ViewModelComponentFactory componentFactory) {
        this.key = key;
        this.defaultFactory = defaultFactory;
        this.componentFactory = componentFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (key.className.equals(modelClass.getName())) {
            return modelClass.cast(componentFactory.build().sharedViewModelProvider.get());
        }
        return defaultFactory.create(modelClass, extras);
    }
}
