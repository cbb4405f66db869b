/*
 * Wraps a remote binder as the callback interface and passes the binder, the descriptor and the
 * int straight to BaseProxy.
 */
package location.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
