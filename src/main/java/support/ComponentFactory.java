/*
 * Hilt ComponentSupplier that builds an AppComponent from a new DataModule and an
 * ApplicationContextModule wrapping the stored Application.
 */
package support;

import android.app.Application;

import app.di.AppComponent;
import module.ApplicationContextModule;
import module.DataModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Supplies the application component; 15 is the only kind the app asks for. */
public final class ComponentFactory implements ComponentSupplier {
    public final Application application;
    public final int kind;

    public ComponentFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each get call builds a new component with new modules; this class keeps no instance
        // between calls.
        return new AppComponent(new DataModule(), new ApplicationContextModule(application));
    }
}
