/*
 * Base activity that wires injection: the constructor registers an AgentContextInjectionListener
 * for when a context becomes available. A lazily built f9.a_2 manager serves j() and the
 * creation-extras holder, and e9.a_2.a wraps the default view-model factory.
 */
package app.ui.listeners2;

import app.ui.callbacks.AgentContextInjectionListener;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BluetoothScanActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BluetoothScanActivityBase() {
        this.addOnContextAvailableListener(new AgentContextInjectionListener(this, 1));
    }

    /**
     * Double-checked locking on the volatile field builds the manager at most once, even when
     * several threads ask at the same time.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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
        return this.getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder extrasHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application implements i9.b_2. If its h() returns
        // true, its b receives this activity's creation extras, which onDestroy clears.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = this.getComponentManager().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
