/*
 * Supplies LocationUpdateService with a component built on first use and injects its fields once,
 * before the lifecycle service's own onCreate.
 */
package app.remote;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.LifecycleService;

import com.zenrorex.zenrorex.service.LocationUpdateService;

public abstract class HiltLocationUpdateService extends LifecycleService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // A volatile read plus a second check inside the lock ensure that only one
        // ComponentManager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs once per instance, and it needs this object to be a LocationUpdateService
        // or the cast throws.
        if (!injected) {
            injected = true;
            ((LocationUpdateServiceComponent) (generatedComponent())).injectLocationUpdateService(((LocationUpdateService) (this)));
        }
        super.onCreate();
    }
}
