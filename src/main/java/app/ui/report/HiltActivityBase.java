/*
 * Base for an activity that takes part in Hilt injection. It lazily creates one
 * ActivityComponentManager, exposes that manager's generated component, and routes default
 * view-model creation through Hilt's activity factory. The constructor registers a
 * context-available listener, which the activity framework invokes during onCreate. When the
 * application is itself a generated component manager, onCreate then takes the saved-state holder
 * and seeds it if invalid, and onDestroy clears it.
 */
package app.ui.report;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.compat.CompatActivity;
import app.onboarding.PostGeneralInterestFormListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends CompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateBridge;
    /**
     * Declared volatile so the unlocked read in getComponentManager sees a fully built manager
     * once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(new PostGeneralInterestFormListener(this, 1));
    }

    /**
     * Access the component manager, creating it on first call.
     */
    public final ActivityComponentManager getComponentManager() {
        // Uses double-checked locking. The first check skips the lock after creation, and the
        // second check under the lock stops two threads that both passed the first check from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so ViewModelProvider lookups
        // on this activity go through Hilt first and fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the activity's generated component.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an application that is not a generated component manager, savedStateBridge stays
        // null, and the null check in onDestroy then skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateBridge = getComponentManager().getSavedStateHandleHolder();
            // Extras are written only when the holder reports itself invalid, so a holder that
            // already carries extras keeps them.
            if (savedStateBridge.isInvalid()) {
                savedStateBridge.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Because this method is final, subclasses cannot override it and drop the holder cleanup.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateBridge != null) {
            savedStateBridge.clear();
        }
    }
}
