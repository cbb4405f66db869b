/*
 * Bound service client for the location manager binder. It gives ServiceClient the descriptor,
 * start action, minimum version and feature list, and it wraps the binder either in its local
 * interface or in a proxy. It keeps three maps keyed by listener, each guarded by its own lock.
 * isFeatureAvailable lets callers choose between the newer and the older service calls.
 */
package location.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiClient;
import client.ClientSettings;
import client.ServiceClient;
import collection.MapCollection;
import feature.Feature;
import locationapi.LocationFeatures;

public final class LocationServiceClient extends ServiceClient {
    /**
     * Maps each listener key to its LocationCallbackStub. LocationRequestCall reads and writes it
     * under this map's lock.
     */
    public final MapCollection callbacks = new MapCollection<>();
    public final MapCollection pendingRequests = new MapCollection<>();
    public final MapCollection pendingFlushes = new MapCollection<>();

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return LocationFeatures.ALL;
    }

    /**
     * Clears each map under its own lock before the base disconnect, so callbacks from an earlier
     * connection are not reused later.
     */
    @Override
    public final void disconnect() {
        System.currentTimeMillis();
        synchronized (this.pendingRequests) {
            this.pendingRequests.clear();
        }
        synchronized (this.callbacks) {
            this.callbacks.clear();
        }
        synchronized (this.pendingFlushes) {
            this.pendingFlushes.clear();
        }
        super.disconnect();
    }

    // True when the connected service offers the feature in at least the requested version.
    public final boolean isFeatureAvailable(Feature feature) {
        // A null feature list gives false.
        Feature[] availableFeatures = getAvailableFeatures();
        if (availableFeatures != null) {
            Feature found = null;
            int length = availableFeatures.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                Feature candidate = availableFeatures[index];
                // Matches by name and stops at the first hit. For example, asking for version 2
                // when version 1 is offered gives false, while an offered version of 2 or 3 gives
                // true.
                if (feature.name.equals(candidate.name)) {
                    found = candidate;
                    break;
                }
                index++;
            }
            if (found == null || found.getVersion() < feature.getVersion()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process returns its own interface, which is used directly.
        // Otherwise a proxy marshals the calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return queryLocalInterface instanceof GoogleLocationManagerService ? (GoogleLocationManagerService) queryLocalInterface : new GoogleLocationManagerServiceProxy(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 1);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    public LocationServiceClient(Context context, Looper looper, ClientSettings clientSettings, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 23, clientSettings, connectionCallbacks, connectionFailedListener);
        new MapCollection<>();
    }
}
