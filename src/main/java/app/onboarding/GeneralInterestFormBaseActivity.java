/*
 * Base for the general interest form activity that builds one component manager per instance on
 * first use and registers a listener that injects the activity once a context exists. It wraps the
 * default view-model factory through ViewModelFactories. When the application is a component
 * source, onCreate fetches the creation-extras holder, and onDestroy clears it.
 */
package app.onboarding;

import app.compat.CompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

public abstract class GeneralInterestFormBaseActivity extends CompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Null unless onCreate found the application to be a component source.
     */
    public SavedStateHandleHolder viewModelComponent;

    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GeneralInterestFormBaseActivity() {
        // Registered in the constructor so injection runs as soon as a context becomes available.
        addOnContextAvailableListener(new GeneralInterestFormListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // the manager is set, and the second check stops two threads from creating two managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponent = componentManager().getSavedStateHandleHolder();
            // Only an empty holder receives the default creation extras, so extras already present
            // are kept.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponent2 = viewModelComponent;
        // The holder is null when onCreate skipped setup; otherwise clearing the delegate drops
        // this activity's extras.
        if (viewModelComponent2 != null) {
            viewModelComponent2.clear();
        }
    }
}
