/*
 * Application-wide component that owns the context and data modules and one memoized provider per
 * app-level singleton. Each provider is a SwitchingProvider keyed by an id and wrapped in
 * DoubleCheck, so the first get() builds the object and later calls return it. Providers reach
 * each other through this component; for example, the DAO providers ask mainDbProvider for the
 * database, so every DAO comes from one MainDB.
 */
package app.di;

import module.ApplicationContextModule;
import module.DataModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import entrypoints.ActivityRetainedComponentBuilderEntryPoint;

public final class AppComponent implements ApplicationComponent, ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent self = this;
    public final ApplicationContextModule contextModule;
    public final DataModule dataModule;
    public final Provider<Object> prefsManagerProvider;
    public final Provider<Object> contextProvider;
    public final Provider<Object> adManagerProvider;
    public final Provider<Object> billingManagerProvider;
    public final Provider<Object> mainDbProvider;
    public final Provider<Object> bookmarksDaoProvider;
    public final Provider<Object> recentFilesDaoProvider;

    public AppComponent(DataModule dataModule, ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        this.dataModule = dataModule;
        // Only the wrappers are created here and no get() runs during construction, so the
        // assignment order below doesn't matter even though some ids depend on others.
        this.prefsManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.contextProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        // Ids do not follow field order: id 1 builds AdManager, id 4 builds BookmarksDao and id 6
        // builds RecentFilesDao.
        this.adManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.mainDbProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.bookmarksDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.recentFilesDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
    }
}
