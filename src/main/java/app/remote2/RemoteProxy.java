/*
 * Client-side binder wrapper that holds the remote IBinder and its interface descriptor and sends
 * calls through transactChecked.
 */
package app.remote2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    /**
     * asBinder returns remote for every variant value.
     */
    public final int variant;

    public RemoteProxy(IBinder iBinder, String str, int i) {
        variant = i;
        remote = iBinder;
        descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        switch (variant) {
            case 0:
                return remote;
            default:
                return remote;
        }
    }

    /**
     * Execute a transaction and properly recycle parcels. Does not handle return value parsing.
     */
    public void transactChecked(Parcel parcel, int code) {
        try {
            Parcel parcel2 = Parcel.obtain();
            try {
                // Flag 0 makes the call synchronous, so the reply parcel is filled before
                // readException runs.
                remote.transact(code, parcel, parcel2, 0);
                // Rethrows any exception the remote side wrote into the reply.
                parcel2.readException();
            } finally {
                // The caller's request parcel is recycled here on every path, so it must not be
                // used after this call.
                parcel.recycle();
                parcel2.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Lets checked exceptions such as RemoteException pass without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
