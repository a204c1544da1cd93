/*
 * Base Application that builds the app component lazily through ApplicationComponentManager. On
 * the first onCreate it pulls the preference store, ad manager and billing manager singletons into
 * fields of the App subclass, before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.talrevio.tech.pdfeditor.di.App;

import ads.AdManager;
import ads.BillingManager;
import ads.PreferenceStore;
import support.ComponentFactory;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DaggerApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public final ApplicationComponentManager componentProvider = new ApplicationComponentManager(new ComponentFactory(this, 15));

    @Override
    public Object generatedComponent() {
        return componentProvider.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to one run even if onCreate is entered again.
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) componentProvider.generatedComponent(); // triggers component construction
            // Both casts assume the concrete application is App and the built component is
            // AppComponent; any other type throws ClassCastException.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) component;
            app.preferencesManager = (PreferenceStore) appComponent.prefsManagerProvider.get();
            app.adsManager = (AdManager) appComponent.adManagerProvider.get();
            app.billingManagerV5 = (BillingManager) appComponent.billingManagerProvider.get();
        }
        super.onCreate();
    }
}
