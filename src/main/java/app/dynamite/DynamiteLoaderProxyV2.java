/*
 * Uses the same request pattern as DynamiteLoaderProxy, against an interface whose two calls share
 * one layout. Each sends wrapper, string, int, wrapper, then reads a binder from the reply.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.DynamiteLoaderInterface;
import app.ipc.ObjectWrapper;
import app.ipc.ParcelHelper;
import app.ipc.RemoteProxy;

public final class DynamiteLoaderProxyV2 extends RemoteProxy {

    /**
     * Code 2 here carries four arguments, unlike code 2 in DynamiteLoaderProxy, so a transaction
     * code means something only within its own interface.
     */
    public final DynamiteLoaderInterface createDynamiteLoader(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeObject(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeObject(parcel, objectWrapper2);
        Parcel reply = transact(parcel, 2);
        DynamiteLoaderInterface securityContextCheck = DynamiteLoaderInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return securityContextCheck;
    }

    /**
     * The payload is identical to createDynamiteLoader; only transaction code 3 tells the receiver
     * which call was made.
     */
    public final DynamiteLoaderInterface createDynamiteLoaderV2(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeObject(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeObject(parcel, objectWrapper2);
        Parcel reply = transact(parcel, 3);
        DynamiteLoaderInterface securityContextCheck = DynamiteLoaderInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return securityContextCheck;
    }

    /**
     * The arguments go straight to RemoteProxy unchanged.
     */
    public DynamiteLoaderProxyV2(IBinder iBinder , String str, int i) {
        super(iBinder, str, i);
    }
}
