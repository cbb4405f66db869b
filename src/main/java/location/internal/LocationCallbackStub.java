/*
 * Binder callback for location results, tied to a LocationClientRegistration through its holder.
 * It can remove that registration by delivering RemoveRegistrationNotifier to the current listener
 * holder. It can also swap in a new ListenerHolder, clearing the old holder's listener and key.
 */
package location.internal;

import apiinternal.ListenerHolder;
import locationapi.LocationCallbackBinder;

public final class LocationCallbackStub extends LocationCallbackBinder {
    public final RegistrationHolder holder;

    public LocationCallbackStub(RegistrationHolder registrationHolder) {
        super("com.google.android.gms.location.ILocationCallback", 1);
        this.holder = registrationHolder;
    }

    public final void removeRegistration() {
        ((LocationClientRegistration) this.holder).getRegistration().notifyListener(new RemoveRegistrationNotifier(this));
    }

    public final void replaceRegistration(ListenerHolder listenerHolder) {
        LocationClientRegistration locationClientRegistration = (LocationClientRegistration) this.holder;
        synchronized (locationClientRegistration) {
            ListenerHolder current = locationClientRegistration.registration;
            // Passing the current holder changes nothing. The swap and the clearing of the old
            // holder happen under the registration's lock, which accept and
            // RemoveRegistrationNotifier also take before reading the key.
            if (current != listenerHolder) {
                current.listener = null;
                current.listenerKey = null;
                locationClientRegistration.registration = listenerHolder;
            }
        }
    }
}
