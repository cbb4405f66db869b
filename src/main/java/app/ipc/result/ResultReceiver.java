/*
 * Parcelable result callback that crosses processes as a binder. Writing it sends a LocalStub
 * binder, and reading it back turns that binder into either the same-process stub or a Proxy.
 * Results that reach a LocalStub end up in onReceiveResult of the ResultReceiver that created the
 * stub.
 */
package app.ipc.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    /**
     * Stays null until the object is first written to a parcel or is set by CREATOR; a null binder
     * read from a parcel also leaves it null.
     */
    public IResultReceiver receiver;

    public ResultReceiver() {}

    /**
     * Does nothing here; subclasses override it to handle the results that LocalStub delivers.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one lazily created stub, so every parcel carries
        // the same binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new LocalStub();
            }

            out.writeStrongBinder(receiver.asBinder());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            ResultReceiver result = new ResultReceiver();
            IBinder binder = in.readStrongBinder();
            int stubDefault = IResultReceiver.Stub.DEFAULT;
            IResultReceiver remote;
            if (binder == null) {
                remote = null;
            } else {
                // In the same process this returns the LocalStub that attachInterface registered,
                // so results still reach the original ResultReceiver rather than the newly created
                // one.
                IInterface local = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
                if (local != null && local instanceof IResultReceiver) {
                    remote = (IResultReceiver) local;
                } else {
                    IResultReceiver.Stub.Proxy proxy = new IResultReceiver.Stub.Proxy();
                    proxy.mRemote = binder;
                    remote = proxy;
                }
            }
            result.receiver = remote;
            return result;
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public final class LocalStub extends IResultReceiver.Stub {
        public LocalStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The receiver this stub delivers results to. */
        ResultReceiver owner() {
            return ResultReceiver.this;
        }
    }

}
