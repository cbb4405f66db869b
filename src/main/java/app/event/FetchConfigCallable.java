/*
 * Callable that wraps a new ConfigSetFunction, bound to this source and app id, in a new U5_2 each
 * time it is called. Nothing is cached between calls.
 */
package app.event;

import com.google.android.gms.internal.measurement.U5_2;

import java.util.concurrent.Callable;

public final class FetchConfigCallable implements Callable {
    public final RemoteConfigSource host;
    public final String appId;

    public FetchConfigCallable(RemoteConfigSource source, String str) {
        this.host = source;
        this.appId = str;
    }

    @Override
    public final Object call() {
        return new U5_2(new ConfigSetFunction(this.host, this.appId));
    }
}
