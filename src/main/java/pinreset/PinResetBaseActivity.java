/*
 * Base activity for PIN reset that lazily owns an ActivityComponentManager, registers
 * PinResetContextListener in its constructor so injection runs once a context is ready, and links
 * creation extras into the manager's ExtrasHolder from onCreate until onDestroy.
 */
package pinreset;

import android.os.Bundle;

import app.compat.CompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PinResetBaseActivity extends CompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in componentManagerInstance sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    /**
     * Set to true by PinResetContextListener on its first run.
     */
    public boolean injected = false;

    public SavedStateHandleHolder binding;

    public PinResetBaseActivity() {
        this.componentLock = new Object();
        // Registered before any context exists, so the listener fires later, when one becomes
        // available.
        addOnContextAvailableListener(new PinResetContextListener(this));
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is itself a ComponentSource; otherwise
        // binding stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManagerInstance().getSavedStateHandleHolder();
            this.binding = holder;
            if (holder.isInvalid()) {
                this.binding.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.binding;
        // Null when onCreate skipped the holder; clearing delegate drops the extras reference at
        // destroy.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
