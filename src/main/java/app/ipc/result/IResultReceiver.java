/*
 * Binder interface for handing back an int result code with an optional Bundle: Stub decodes
 * incoming transactions and passes them to the ResultReceiver that owns the stub, while Proxy only
 * holds a remote binder.
 */
package app.ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * Built when the class loads by replacing each '$' with '.'; it is used both to check incoming
     * calls and to register LocalStub for local lookup.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class Stub extends Binder implements IResultReceiver {
        public static final int DEFAULT;

        static {
            DEFAULT = 0;
        }

        /** Proxy wrapping a remote binder. */
        public static final class Proxy implements IResultReceiver {
            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes from 1 to 16777215 must carry the interface token; any other code skips
            // the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            // Code 1 reads an int result code and then an int flag; a nonzero flag means a Bundle
            // follows, and a flag of 0 delivers a null Bundle.
            switch (code) {
                case 1: {
                    int resultCode = data.readInt();
                    Bundle resultData;
                    if (data.readInt() != 0) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }

                    ((ResultReceiver.LocalStub) this).owner().onReceiveResult(resultCode, resultData);
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }
    }
}
