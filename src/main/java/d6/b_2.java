package d6;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.client.j_2;

import d4.g_2;

public final class b_2 extends g_2 {
    @Override
    public final boolean B() {
        return true;
    }

    @Override
    public final int g() {
        return 12451000;
    }

    @Override
    public final IInterface r(IBinder binder) {
        int stubMarker = d6.d_2.a_2.d;
        d6.d_2 service;
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
            if (local != null && local instanceof d6.d_2) {
                service = (d6.d_2) local;
            } else {
                // Remote binder: wrap it in a proxy.
                d6.d_2.a_2.a_3 proxy = new d6.d_2.a_2.a_3();
                proxy.d = binder;
                service = proxy;
            }
        }
        return service;
    }

    @Override
    public final String x() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    public final String y() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    public b_2(Context context, Looper looper, int serviceId, d4.d_2 settings, b4.c_2 callbacks, j_2 failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }
}
