package support;

import android.app.Application;

import app.di.AppComponent;
import module.DataModule;

/** Supplies the application component; 15 is the only kind the app asks for. */
public final class ComponentFactory implements W4.b_2 {
    public final Application application;
    public final int kind;

    public ComponentFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AppComponent(new DataModule(), new F1.a_2(application));
    }
}
