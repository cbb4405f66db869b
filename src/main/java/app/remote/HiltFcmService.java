/*
 * Gives FcmService a component built on first use and injects it once, before the superclass
 * onCreate runs.
 */
package app.remote;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenrorex.zenrorex.service.FcmService;

public abstract class HiltFcmService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes sure the manager is created at most
        // once across threads.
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
        // The flag limits injection to one pass; the cast to FcmService fails unless this object
        // is one.
        if (!injected) {
            injected = true;
            ((FcmServiceComponent) (generatedComponent())).injectFcmService(((FcmService) (this)));
        }
        super.onCreate();
    }
}
