/*
 * Supplies heartbeat storage for the given context and name, creating a new HeartBeatStorage on
 * every get call; nothing is cached here.
 */
package app.heartbeat;

import android.content.Context;

public final class StorageProvider implements w6.b_2 {
    public final Context context;
    public final String storageName;

    public StorageProvider(Context context, String storageName) {
        this.context = context;
        this.storageName = storageName;
    }

    @Override // w6.b_2
    public final Object get() {
        return new HeartBeatStorage(this.context, this.storageName);
    }
}
