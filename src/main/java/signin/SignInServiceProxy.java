/*
 * Wraps a remote binder and its interface descriptor by passing both unchanged to the base proxy.
 */
package signin;

import binder.BaseProxy;

// Binder proxy built from the remote binder and its interface descriptor.

public final class SignInServiceProxy extends BaseProxy {

    public SignInServiceProxy(android.os.IBinder binder, java.lang.String descriptor) {
        super(binder, descriptor);
    }


}
