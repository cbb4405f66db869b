package exchange;

import api.ApiClient;

/** The float-exchange screen's data source: the backend client it asks (e.g. for the server time). */
public final class DataRepository {
    public final ApiClient apiClient;

    public DataRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
