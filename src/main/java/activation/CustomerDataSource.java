package activation;

import api.ApiClient;

/** The customer-activation screens' source: the backend client customers are searched and activated through. */
public final class CustomerDataSource {
    public final ApiClient api;

    public CustomerDataSource(ApiClient api) {
        this.api = api;
    }
}
