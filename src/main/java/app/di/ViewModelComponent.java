/*
 * Activity-retained component that hands out activity component builders and holds one retained
 * lifecycle per instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ViewModelComponent extends AppSubComponent {
    public final ViewModelComponent self = this;
    public final AppComponent2 singleton;
    public final Provider<ActivityRetainedLifecycle> viewModelFactoryProvider;
    /**
     * Public and mutable; the constructor leaves it null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ViewModelComponent(AppComponent2 appComponent2) {
        this.singleton = appComponent2;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every
        // getActivityRetainedLifecycle call on this component returns that same object.
        this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call over the singleton and this retained component.
        ViewModelComponent self = this.self;
        AppComponent2 singleton = this.singleton;
        return new ActivityComponentBuilder(singleton, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.viewModelFactoryProvider.get();
    }

    public static final class ViewModelFactoryProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Unchecked cast: callers must request a type that RetainedLifecycleImpl satisfies.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
