package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

/**
 * Builder of a fragment's graph (FragmentMembersInjector) under its activity's graph: Hilt's FragmentComponentManager
 * asks the host activity's graph for it (fragmentComponentBuilder) once per fragment instance.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent2 singleton;
    public final ViewModelComponent activityRetained;
    public final AppInjectorImpl activity;
    public Fragment fragment;

    public FragmentComponentBuilder(AppComponent2 singleton, ViewModelComponent activityRetained, AppInjectorImpl activity) {
        this.singleton = singleton;
        this.activityRetained = activityRetained;
        this.activity = activity;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentMembersInjector build() {
        Preconditions.checkState(fragment != null, Fragment.class.getCanonicalName() + " must be set");
        return new FragmentMembersInjector(singleton, activity);
    }
}
