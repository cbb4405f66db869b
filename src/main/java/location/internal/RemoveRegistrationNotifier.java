/*
 * Notifier that ends a registration. Under the registration's lock it marks the registration
 * inactive and reads the listener key. Outside the lock it asks the client to unregister that key.
 * If the key was already cleared, nothing is unregistered.
 */
package location.internal;

import apiinternal.ListenerHolder;
import locationapi.LocationResultListener;

public final class RemoveRegistrationNotifier implements ListenerHolder.Notifier {
    public final LocationCallbackStub callback;

    public RemoveRegistrationNotifier(LocationCallbackStub locationCallbackStub) {
        this.callback = locationCallbackStub;
    }

    @Override // apiinternal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        LocationResultListener listener = (LocationResultListener) obj;
        ListenerHolder.ListenerKey listenerKey = null;
        LocationClientRegistration locationClientRegistration = (LocationClientRegistration) this.callback.holder;
        synchronized (locationClientRegistration) {
            // LocationClientRegistration.accept later reads this flag and passes it to
            // LocationUpdateRemover.
            locationClientRegistration.active = false;
            listenerKey = locationClientRegistration.registration.listenerKey;
        }
        if (listenerKey != null) {
            locationClientRegistration.client.unregisterListener(listenerKey, 2441);
        }
    }
}
