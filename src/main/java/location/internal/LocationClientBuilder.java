/*
 * Factory that the Api descriptor uses to build the bound client. It returns a
 * LocationServiceClient made from the given context, looper, settings and callbacks, and it does
 * not use the options object.
 */
package location.internal;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;
import client.ClientSettings;

public final class LocationClientBuilder extends Api.ClientBuilder {
    @Override // api.Api.ClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        return new LocationServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
