/*
 * Holds one API client in a public final field.
 */
package app.data.sync;

import api.ApiClient;

public final class ApiHolder {

    public final ApiClient api;

    public ApiHolder(ApiClient api) {
        this.api = api;
    }
}
