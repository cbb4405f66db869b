/*
 * Base activity wired into Hilt's generated components. It builds an activity component manager on
 * first use, exposes the generated component through it, and returns a view-model factory routed
 * through Hilt. On creation, when the application is itself a component manager, it takes the
 * saved-state handle holder and gives it the default creation extras if the holder is invalid. On
 * destroy it clears that holder. Unlike its sibling, onDestroy can be overridden here, and the
 * constructor registers a different context-available listener.
 */
package app.fieldagent.support;

import android.os.Bundle;

import app.ui.callbacks.FloatServicesContextListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragmentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * volatile, so a manager written inside the lock is fully visible to threads that read it
     * outside the lock on the fast path.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;
    public SavedStateHandleHolder savedState;

    public InjectableFragmentActivity() {
        addOnContextAvailableListener(new FloatServicesContextListener(this, 1));
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null)
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        return componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply view models, falling back to that
        // factory otherwise.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a Hilt component manager; otherwise
        // savedState stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedState = getComponentManager().getSavedStateHandleHolder();
            if (savedState.isInvalid()) {
                savedState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate never set the holder; subclasses that
        // override onDestroy must still call this version.
        SavedStateHandleHolder holder = savedState;
        if (holder != null)
            holder.clear();
    }
}
