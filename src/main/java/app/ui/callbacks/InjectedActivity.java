/*
 * Base activity that lazily builds one Hilt ActivityComponentManager, supplies Hilt's view-model
 * factory, and keeps a SavedStateHandleHolder from onCreate to onDestroy. Injection itself is
 * started by the TwoStepTestContextListener registered in the constructor.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.compat.CompatActivity;

public abstract class InjectedActivity extends CompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a manager published under componentLock by one thread is seen fully built
     * by another thread reading without the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new TwoStepTestContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is built, and
        // the inner check stops two threads that both saw null from creating two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This applies only when the application is itself a generated component manager. The
        // holder is stored, and when it reports invalid it is given this activity's default
        // creation extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    /**
     * Set in onCreate only on the path above, otherwise null; cleared in onDestroy.
     */
    public SavedStateHandleHolder extrasHolder;
}
