/*
 * Base activity that gives LoginActivity a Hilt activity component. The constructor registers a
 * LoginActivityInjectListener of kind 0, which injects when the context becomes available. The
 * component manager is built lazily and shared by generatedComponent and onCreate. The saved-state
 * holder obtained in onCreate is cleared in onDestroy.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

public abstract class HiltLoginActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation below hands other threads a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public HiltLoginActivity() {
        addOnContextAvailableListener(new LoginActivityInjectListener(this, 0));
    }

    public final ActivityComponentManager componentManager() {
        // Checked once without the lock and again inside it, so two racing threads cannot create
        // two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // i9.b_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof GeneratedComponentManager)) {
            ActivityComponentManager cVarActivityComponentManager = componentManager();
            this.savedStateHolder = cVarActivityComponentManager.getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view model creation extras.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application does not host a Hilt component, because onCreate then never
        // set it.
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
