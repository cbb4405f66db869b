/*
 * A client-side binder proxy. Each method packs its arguments into a parcel from obtainParcel and
 * sends it with a fixed transaction code through transact. It then turns the strong binder in the
 * reply into a DynamiteLoaderInterface. The argument order is the wire format, so it must match
 * what the receiving side reads for that code.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.DynamiteLoaderInterface;
import app.ipc.ObjectWrapper;
import app.ipc.ParcelHelper;
import app.ipc.RemoteProxy;

public final class DynamiteLoaderProxy extends RemoteProxy {

    /**
     * Code 2 sends wrapper, string, int. The reply is recycled once its binder has been read, and
     * only that binder is used afterwards.
     */
    public final DynamiteLoaderInterface createDynamiteLoader(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeObject(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = transact(parcel, 2);
        DynamiteLoaderInterface securityContextCheck = DynamiteLoaderInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return securityContextCheck;
    }

    /**
     * Code 8 adds a second wrapper after the int.
     */
    public final DynamiteLoaderInterface createDynamiteLoaderV2(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeObject(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeObject(parcel, objectWrapper2);
        Parcel reply = transact(parcel, 8);
        DynamiteLoaderInterface securityContextCheck = DynamiteLoaderInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return securityContextCheck;
    }

    /**
     * Code 4 uses the same layout as code 2; only the code differs.
     */
    public final DynamiteLoaderInterface createDynamiteLoaderLegacy(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeObject(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = transact(parcel, 4);
        DynamiteLoaderInterface securityContextCheck = DynamiteLoaderInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return securityContextCheck;
    }

    /**
     * Code 7 sends the boolean as int 1 or 0, followed by the long; for example, true and 500 go
     * out as 1 then 500.
     */
    public final DynamiteLoaderInterface createLoaderTimed(ObjectWrapper objectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeObject(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        Parcel reply = transact(parcel, 7);
        DynamiteLoaderInterface securityContextCheck = DynamiteLoaderInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return securityContextCheck;
    }

    /**
     * The binder, string and int pass unchanged to RemoteProxy.
     */
    public DynamiteLoaderProxy(IBinder iBinder , String str, int i) {
        super(iBinder, str, i);
    }
}
