package app.di;

/**
 * Builder of the activity-retained graph (ViewModelComponent) under the singleton graph.
 * Hilt's ActivityRetainedComponentBuilder contract (savedStateHandleHolder, build) joins once the
 * activity graph (app.component.ActivityComponentBuilder, AppInjectorImpl) compiles; until then the
 * singleton graph does not serve activities.
 */
public final class ActivityRetainedBuilder {
    public final AppComponent2 singleton;

    public ActivityRetainedBuilder(AppComponent2 singleton) {
        this.singleton = singleton;
    }
}
