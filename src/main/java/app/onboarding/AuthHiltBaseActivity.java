/*
 * Base activity that builds one component manager per instance on first use and registers a
 * context listener that injects the activity once a context exists. It wraps the default
 * view-model factory through ViewModelFactories. When the application is a component source,
 * onCreate fetches the creation-extras holder, and onDestroy clears it.
 */
package app.onboarding;

import app.collection.ExtrasHolder;
import app.compat.CompatActivity;
import app.hilt.internal.ComponentSource;
import app.hilt.lifecycle.ViewModelFactories;
import app.hilt.managers.ActivityComponentManager;
import app.lifecycle.ViewModelFactory;
import app.ui.listeners.AuthActivityInjectListener;

import android.os.Bundle;

public abstract class AuthHiltBaseActivity extends CompatActivity implements ComponentSource {

    /**
     * Null unless onCreate found the application to be a component source.
     */
    public ExtrasHolder viewModelComponent;

    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AuthHiltBaseActivity() {
        // Registered in the constructor so injection runs as soon as a context becomes available.
        addOnContextAvailableListener(new AuthActivityInjectListener(this, 1));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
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
        if (getApplication() instanceof ComponentSource) {
            viewModelComponent = componentManager().getExtrasHolder();
            // Only an empty holder receives the default creation extras, so extras already present
            // are kept.
            if (viewModelComponent.isNull()) {
                viewModelComponent.delegate = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder viewModelComponent2 = viewModelComponent;
        // The holder is null when onCreate skipped setup; otherwise clearing the delegate drops
        // this activity's extras.
        if (viewModelComponent2 != null) {
            viewModelComponent2.delegate = null;
        }
    }
}
