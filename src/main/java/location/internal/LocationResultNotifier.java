/*
 * Delivers one LocationResult to a listener: ListenerHolder passes in the listener, which is cast
 * to LocationResultListener and handed the stored result.
 */
package location.internal;

import apiinternal.ListenerHolder;
import locationapi.LocationResultListener;

import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override // apiinternal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        ((LocationResultListener) obj).onLocationResult(this.locationResult);
    }
}
