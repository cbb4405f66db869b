/*
 * Callable that passes the source's current configValues to a new T5_2 each time it is called,
 * reading the field at call time.
 */
package app.event;

import com.google.android.gms.internal.measurement.T5_2;

import java.util.concurrent.Callable;

public final class PropertiesCallable implements Callable {
    public final RemoteConfigSource host;

    public PropertiesCallable(RemoteConfigSource source) {
        this.host = source;
    }

    @Override
    public final Object call() {
        return new T5_2(this.host.configValues);
    }
}
