/*
 * Client-side proxy that marshals each location manager call into a Parcel and sends it through
 * BaseProxy.transact under a fixed transaction code. Every method writes the interface token
 * first. It then writes each parcelable argument preceded by a 1 that marks it present, and then
 * any callback as a strong binder. The argument order must match what the remote side reads.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

import com.google.android.gms.location.LocationRequest;

public final class GoogleLocationManagerServiceProxy extends BaseProxy implements GoogleLocationManagerService {
    @Override // location.internal.GoogleLocationManagerService
    public final void flushLocations(LocationUpdateRequest locationUpdateRequest) {
        Parcel d = Parcel.obtain();
        d.writeInterfaceToken(descriptor);
        int i = ParcelUtils.VERSION;
        // The 1 flags a non-null parcelable, which matches readers that treat a leading 0 as null.
        d.writeInt(1);
        locationUpdateRequest.writeToParcel(d, 0);
        transact(d, 59);
    }

    @Override // location.internal.GoogleLocationManagerService
    public final void removeLocationUpdates(RegistrationRequest registrationRequest, StatusCallback statusCallback) {
        Parcel d = Parcel.obtain();
        d.writeInterfaceToken(descriptor);
        int i = ParcelUtils.VERSION;
        d.writeInt(1);
        registrationRequest.writeToParcel(d, 0);
        // The callback travels as its binder, so the service can invoke it later.
        d.writeStrongBinder(statusCallback.asBinder());
        transact(d, 89);
    }

    @Override // location.internal.GoogleLocationManagerService
    public final void requestLocationUpdates(RegistrationRequest registrationRequest, LocationRequest locationRequest, StatusCallback statusCallback) {
        Parcel d = Parcel.obtain();
        d.writeInterfaceToken(descriptor);
        int i = ParcelUtils.VERSION;
        d.writeInt(1);
        registrationRequest.writeToParcel(d, 0);
        d.writeInt(1);
        locationRequest.writeToParcel(d, 0);
        d.writeStrongBinder(statusCallback.asBinder());
        transact(d, 88);
    }

    public GoogleLocationManagerServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
