/*
 * Service-side Binder base that registers itself under a descriptor and routes each incoming
 * transaction, by mode, to handleTransaction or handleRequest. Subclasses supply those handlers;
 * the base versions throw NullPointerException.
 */
package app.remote2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    /**
     * 0 selects handleTransaction in onTransact, and any other value selects handleRequest.
     */
    public final int mode;

    public RemoteStub(String str, int i) {
        mode = i;
        // Both branches do the same thing, so queryLocalInterface with this descriptor returns
        // this stub whatever the mode.
        switch (i) {
            case 1:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (mode) {
            default:
                return this;
        }
    }

    // Called from onTransact when mode is 0.
    public boolean handleTransaction(int code, Parcel in, Parcel out) {
        throw null;
    }

    // Called from onTransact for any other mode.
    public boolean handleRequest(Parcel in, int code) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        switch (mode) {
            case 0:
                // 16777215 is LAST_CALL_TRANSACTION. Higher codes are system transactions such as
                // INTERFACE_TRANSACTION, which Binder.onTransact answers, and any it declines
                // still reach handleTransaction without an interface check.
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, parcel2, i)) {
                        return true;
                    }
                } else {
                    // Throws SecurityException unless the caller first wrote this stub's
                    // descriptor as the interface token.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, parcel, parcel2);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, parcel2, i)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleRequest(parcel, code);
        }
    }
}
