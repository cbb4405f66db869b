package app.ui.callbacks;

import android.os.Bundle;

import holders.ExtrasHolder;
import factories.ViewModelFactories;
import components.ActivityComponentManager;
import appcompat.CompatActivity;
import injection.ComponentSource;
import lifecycle.ViewModelFactory;

public abstract class InjectedActivity extends CompatActivity implements ComponentSource {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new TwoStepTestContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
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
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof ComponentSource) && (this.extrasHolder = componentManager().getExtrasHolder()).needsExtras()) {
            this.extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    public ExtrasHolder extrasHolder;
}
