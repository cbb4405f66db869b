/*
 * Callable that builds a new C4_2 named "internal.remoteConfig" on every call. Its "getValue"
 * entry wraps a GetValueFunction bound to this source and app id.
 */
package app.event;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.f4_2;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final RemoteConfigSource host;
    public final String appId;

    public RemoteConfigCallable(RemoteConfigSource source, String str) {
        this.host = source;
        this.appId = str;
    }

    @Override
    public final Object call() {
        RemoteConfigSource source = this.host;
        String appId = this.appId;
        GetValueFunction getValueFunction = new GetValueFunction(source, appId);
        com.google.android.gms.internal.measurement.i_2 remoteConfig = new C4_2("internal.remoteConfig");
        // The function is registered under the key "getValue" in the new object's p map before the
        // object is returned.
        remoteConfig.p.put("getValue", new f4_2(getValueFunction));
        return remoteConfig;
    }
}
