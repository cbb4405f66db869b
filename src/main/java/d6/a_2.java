/*
 * Declares the static Api descriptor for the dynamic links service and a GoogleApi wrapper that is
 * built on it.
 */
package d6;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;

import android.content.Context;
import android.os.Looper;

public final class a_2 extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Built once in the static block. Its client key and builder tell the GoogleApi machinery how
     * to create the b_2 client and look it up later.
     */
    public static final Api<Api.ApiOptions.NoOptions> k;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        // Builds the service client (service id 131) for this API.
        Api.AbstractClientBuilder clientBuilder = new Api.AbstractClientBuilder() {
            @Override
            public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
                return new b_2(context, looper, 131, settings, callbacks, failedListener);
            }
        };
        k = new Api<>("DynamicLinks.API", clientBuilder, clientKey);
    }

    /**
     * Forwards every argument unchanged to GoogleApi. The Api passed here is what ties the wrapper
     * to a client type.
     */
    public a_2(Context context, Api api, Api.ApiOptions.NoOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
