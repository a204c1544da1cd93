package app.di;

public final class ViewModelComponent implements S4.e_2, V4.a_2 {
    public final AppComponent component;
    public final SharedViewModelProvider sharedViewModelProvider;

    public ViewModelComponent(AppComponent component, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.component = component;
        // component is assigned first, because the provider reads it through this object when
        // get() runs.
        this.sharedViewModelProvider = new SharedViewModelProvider(component, this);
    }
}
