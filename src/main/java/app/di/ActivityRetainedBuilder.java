package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Builder of the activity-retained graph (ViewModelComponent) under the singleton graph: Hilt's
 * ActivityRetainedComponentManager asks the application's graph for it (retainedComponentBuilder) once per
 * retained activity scope and hands it the scope's SavedStateHandleHolder.
 */
public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent2 singleton;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedBuilder(AppComponent2 singleton) {
        this.singleton = singleton;
    }

    @Override
    public final ActivityRetainedBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        Preconditions.checkState(savedStateHandleHolder != null,
                SavedStateHandleHolder.class.getCanonicalName() + " must be set");
        ViewModelComponent component = new ViewModelComponent(singleton);
        component.savedStateHandleHolder = savedStateHandleHolder;
        return component;
    }
}
