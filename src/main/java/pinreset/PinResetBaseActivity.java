/*
 * Base activity for PIN reset that lazily owns an ActivityComponentManager, registers
 * PinResetContextListener in its constructor so injection runs once a context is ready, and links
 * creation extras into the manager's ExtrasHolder from onCreate until onDestroy.
 */
package pinreset;

import android.os.Bundle;

import compat.CompatActivity;
import components.ComponentSource;
import factories.ViewModelFactories;
import app.collection.ExtrasHolder;
import lifecycle.ViewModelFactory;
import managers.ActivityComponentManager;

public abstract class PinResetBaseActivity extends CompatActivity implements ComponentSource {

    /**
     * Volatile so the unlocked first check in componentManagerInstance sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    /**
     * Set to true by PinResetContextListener on its first run.
     */
    public boolean injected = false;

    public ExtrasHolder binding;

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
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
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
        if (getApplication() instanceof ComponentSource) {
            ExtrasHolder holder = componentManagerInstance().extrasHolder();
            this.binding = holder;
            if (holder.needsExtras()) {
                this.binding.delegate = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.binding;
        // Null when onCreate skipped the holder; clearing delegate drops the extras reference at
        // destroy.
        if (extrasHolder != null) {
            extrasHolder.delegate = null;
        }
    }
}
