package app.connectivity;

import api.ApiClient;

/**
 * The backend access a telco USSD service provider works through (AppComponent2 builds one per
 * provider).
 */
public final class NetworkService {
    public final ApiClient api;

    public NetworkService(ApiClient api) {
        this.api = api;
    }
}
