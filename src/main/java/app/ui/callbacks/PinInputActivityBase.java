/*
 * Connects the PIN input screen to Hilt. The constructor registers a listener that performs
 * one-time injection through generatedComponent, which relies on the double-checked
 * getComponentManager to create the manager lazily. onCreate fetches the saved-state holder when
 * the Application hosts components, and onDestroy clears it.
 */
package app.ui.callbacks;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PinInputActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until onCreate runs with a component-holding Application; the null check in onDestroy
     * relies on that.
     */
    public SavedStateHandleHolder helper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PinInputActivityBase() {
        addOnContextAvailableListener(new PinInputContextListener(this, 0));
    }

    public final ActivityComponentManager getComponentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through getComponentManager, so whichever caller comes first creates the
        // manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.helper = holder;
            if (holder.isInvalid()) {
                this.helper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.helper;
        if (holder != null) {
            holder.clear();
        }
    }
}
