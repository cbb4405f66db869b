/*
 * Binder interface of the remote location manager. It starts and stops location updates for a
 * registration, each call reporting through a StatusCallback, and it also offers a flush-based
 * request path.
 */
package location.internal;

import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

public interface GoogleLocationManagerService extends IInterface {
    @Deprecated
    void flushLocations(LocationUpdateRequest locationUpdateRequest);

    void removeLocationUpdates(RegistrationRequest registrationRequest, StatusCallback statusCallback);

    void requestLocationUpdates(RegistrationRequest registrationRequest, LocationRequest locationRequest, StatusCallback statusCallback);
}
