package app.mobilemoney;

import app.connectivity.NetworkService;

/**
 * A USSD service provider of the telco graph; it reaches the backend through its NetworkService.
 */
public final class UssdServiceProvider {
    public final NetworkService networkService;

    public UssdServiceProvider(NetworkService networkService) {
        this.networkService = networkService;
    }
}
