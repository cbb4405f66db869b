/*
 * Base activity that connects a subclass to its Hilt activity component. The component manager is
 * created lazily on first use, and ViewModels come from Hilt's activity factory wrapped around the
 * default one. A SavedStateHandleHolder taken in onCreate is cleared in onDestroy. The constructor
 * also registers a PinInputContextListener to run once a context is available.
 */
package app.fieldagent.support;

import android.os.Bundle;

import app.compat.CompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.callbacks.PinInputContextListener;

public abstract class HiltActivityBase extends CompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked creation in activityComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public HiltActivityBase() {
            super();
        addOnContextAvailableListener(new PinInputContextListener(this, 1));
    }

    public boolean injected = false;

    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            // The second null check under componentLock keeps two racing callers from creating two
            // managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                /* activity= */ this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return component();
    }

    public final Object component() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is taken only when the application itself provides Hilt components; otherwise
        // the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
        SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();

            savedStateHandleHolder = holder;

            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
