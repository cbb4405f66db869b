/*
 * Tracks one listener registration for a location client and, as a RemoteCall, removes it. Under
 * its own lock, accept takes the current listener key and the active flag and clears the holder.
 * Outside the lock, it then either settles the task with FALSE when no key was set, or asks
 * LocationUpdateRemover to remove updates for that key.
 */
package location.internal;

import apiinternal.ListenerHolder;
import apiinternal.RemoteCall;
import tasks.TaskSource;
import updates.LocationUpdateRemover;

public final class LocationClientRegistration implements RemoteCall, RegistrationHolder {
    public final LocationClient client;
    public boolean active;
    public ListenerHolder registration;

    public final synchronized ListenerHolder getRegistration() {
        return this.registration;
    }

    @Override // apiinternal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        LocationServiceClient locationServiceClient = (LocationServiceClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        boolean wasActive = false;
        ListenerHolder.ListenerKey listenerKey = null;
        synchronized (this) {
            ListenerHolder.ListenerKey currentKey = this.registration.listenerKey;
            wasActive = this.active;
            ListenerHolder holder = this.registration;
            holder.listener = null;
            holder.listenerKey = null;
            listenerKey = currentKey;
        }
        // A null key means the holder was already cleared, for example by an earlier accept or
        // replaceRegistration, so there is nothing to remove.
        if (listenerKey == null) {
            taskSource.setResult(Boolean.FALSE);
        } else {
            LocationUpdateRemover.INSTANCE.removeLocationUpdates(locationServiceClient, listenerKey, wasActive, taskSource);
        }
    }

    public LocationClientRegistration(LocationClient client, ListenerHolder registration) {
        this.client = client;
        this.active = true;
        this.registration = registration;
    }
}
