package app.di;

import android.app.Activity;

import dagger.hilt.internal.Preconditions;

/**
 * Builder of an activity's graph (AppInjectorImpl) under the activity-retained graph: Hilt's ActivityComponentManager
 * asks the retained graph for it (activityComponentBuilder) once per activity instance.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent2 singleton;
    public final ViewModelComponent activityRetained;
    public Activity activity;

    public ActivityComponentBuilder(AppComponent2 singleton, ViewModelComponent activityRetained) {
        this.singleton = singleton;
        this.activityRetained = activityRetained;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final AppInjectorImpl build() {
        Preconditions.checkState(activity != null, Activity.class.getCanonicalName() + " must be set");
        return new AppInjectorImpl(singleton, activityRetained, activity);
    }
}
