package app.di;

import module.DataModule;

/**
 * Root component. Each provider calls back into this object only when get() runs, so every field
 * must be assigned before the first get().
 */
public final class AppComponent implements ApplicationComponent, T4.c_2, V4.a_2 {
    public final AppComponent self = this;
    public final F1.a_2 contextModule;
    public final DataModule dataModule;
    public final W4.b_2 prefsManagerProvider;
    public final W4.b_2 contextProvider;
    public final W4.b_2 adManagerProvider;
    public final W4.b_2 billingManagerProvider;
    public final W4.b_2 mainDbProvider;
    public final W4.b_2 bookmarksDaoProvider;
    public final W4.b_2 recentFilesDaoProvider;

    public AppComponent(DataModule dataModule, F1.a_2 contextModule) {
        this.contextModule = contextModule;
        this.dataModule = dataModule;
        this.prefsManagerProvider = W4.a_2.a(new SwitchingProvider(this, 0));
        this.contextProvider = W4.a_2.a(new SwitchingProvider(this, 2));
        // Ids do not follow field order: id 1 builds AdManager, id 4 builds BookmarksDao and id 6
        // builds RecentFilesDao.
        this.adManagerProvider = W4.a_2.a(new SwitchingProvider(this, 1));
        this.billingManagerProvider = W4.a_2.a(new SwitchingProvider(this, 3));
        this.mainDbProvider = W4.a_2.a(new SwitchingProvider(this, 5));
        this.bookmarksDaoProvider = W4.a_2.a(new SwitchingProvider(this, 4));
        this.recentFilesDaoProvider = W4.a_2.a(new SwitchingProvider(this, 6));
    }
}
