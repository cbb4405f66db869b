package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builder of the view-model graph (ViewModelFactory) under the activity-retained graph. Hilt's HiltViewModelFactory
 * builds one graph per view model it creates, with that view model's SavedStateHandle and lifecycle.
 */
public final class TransactionOverviewComponent implements ViewModelComponentBuilder {
    public final AppComponent2 singleton;
    public final ViewModelComponent activityRetained;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public TransactionOverviewComponent(AppComponent2 singleton, ViewModelComponent activityRetained) {
        this.singleton = singleton;
        this.activityRetained = activityRetained;
    }

    @Override
    public final TransactionOverviewComponent savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final TransactionOverviewComponent viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelFactory build() {
        Preconditions.checkState(savedStateHandle != null, SavedStateHandle.class.getCanonicalName() + " must be set");
        Preconditions.checkState(viewModelLifecycle != null, ViewModelLifecycle.class.getCanonicalName() + " must be set");
        return new ViewModelFactory(singleton, activityRetained);
    }
}
