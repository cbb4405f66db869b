/*
 * Play services client that binds to the dynamic links service by its descriptor and start action,
 * then turns the returned binder into a d_2 interface. The descriptor string appears both in
 * getServiceDescriptor and in the local-interface lookup, and the two must match, or binders from
 * the same process fall through to the proxy.
 */
package d6;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.GmsClient;

public final class b_2 extends GmsClient {
    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        int stubMarker = d6.d_2.a_2.d;
        d6.d_2 service;
        // A null binder yields a null service rather than a proxy wrapped around nothing.
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
            // A same-process implementation is used directly, with no proxy in between.
            if (local != null && local instanceof d6.d_2) {
                service = (d6.d_2) local;
            } else {
                // Remote binder: wrap it in a proxy.
                d6.d_2.a_2.a_3 proxy = new d6.d_2.a_2.a_3();
                // The proxy keeps the raw binder in d, and asBinder returns it.
                proxy.d = binder;
                service = proxy;
            }
        }
        return service;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    /**
     * Forwards the service id and callbacks to GmsClient unchanged.
     */
    public b_2(Context context, Looper looper, int serviceId, com.google.android.gms.common.internal.ClientSettings settings, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }
}
