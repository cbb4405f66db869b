/*
 * API connection for location services. Its static Api descriptor pairs the service name with
 * LocationClientBuilder, which creates a LocationServiceClient for each connection.
 */
package location.internal;

import android.content.Context;

import api.Api;
import api.ApiConnection;

public final class LocationClient extends ApiConnection {
    public static final Api API = new Api<>("LocationServices.API", new LocationClientBuilder(), new Api.ClientKey<>());

    public LocationClient(Context context, Api api, Api.Options options, ApiConnection.Settings settings) {
        super(context, api, options, settings);
    }
}
