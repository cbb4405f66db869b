package app.data.sync;

import app.network.ApiClient;

public final class ApiHolder {

    public final ApiClient api;

    public ApiHolder(ApiClient api) {
        this.api = api;
    }
}
