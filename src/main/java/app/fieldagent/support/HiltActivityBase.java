package app.fieldagent.support;

import android.os.Bundle;

import app.compat.CompatActivity;
import app.components.ActivityComponentManager;
import app.factories.ViewModelFactories;
import app.injection.ComponentSource;
import app.lifecycle.ViewModelFactory;
import app.savedstate.ExtrasHolder;
import app.ui.callbacks.PinInputContextListener;

public abstract class HiltActivityBase extends CompatActivity implements ComponentSource {
    public ExtrasHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public HiltActivityBase() {
            super();
        addOnContextAvailableListener(new PinInputContextListener(this, 1));
    }

    public boolean injected = false;

    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(
                /* activity= */ this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object component() {
        return activityComponentManager().component();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof ComponentSource) {
        ExtrasHolder holder = activityComponentManager().extrasHolder();

            savedStateHandleHolder = holder;

            if (holder.needsExtras()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
