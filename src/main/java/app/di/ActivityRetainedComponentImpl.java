package app.di;

public final class ActivityRetainedComponentImpl implements Q4.a_2, T4.a_2, T4.e_2, V4.a_2 {
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent appComponent;
    /**
     * This field is initialized before the constructor body runs, so before appComponent is
     * assigned.
     */
    public final W4.b_2 serviceProvider = W4.a_2.a(new ServiceProvider());

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
