/*
 * Receiving side of the callback interface: it decodes incoming binder transactions and routes
 * them to the subclass's handlers. Code 1 reads an optional StatusResult and calls onStatusResult.
 * Code 2 calls onFlush. Any other code returns false, which marks the transaction as unhandled.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import binder.BaseStub;

public abstract class FusedLocationProviderCallbackStub extends BaseStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 1);
    }

    @Override // binder.BaseStub
    public final boolean dispatchTransaction(Parcel parcel, int i) {
        if (i == 1) {
            Parcelable.Creator<StatusResult> creator = StatusResult.CREATOR;
            int version = ParcelUtils.VERSION;
            // A leading zero marks a null parcelable.
            StatusResult statusResult = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            // Throws BadParcelableException if bytes remain after the result, so an oversized
            // payload never reaches the handler.
            ParcelUtils.enforceFullyConsumed(parcel);
            onStatusResult(statusResult);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            onFlush();
            return true;
        }
    }
}
