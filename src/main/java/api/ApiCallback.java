package api;

/**
 * The REST client the PIN reset goes through (PinResetViewModel.encryptionHelper); the view model factory sets
 * restApi.
 */
public final class ApiCallback {
    public ApiClient restApi;

    public ApiCallback() {
    }

    public ApiCallback(ApiClient restApi) {
        this.restApi = restApi;
    }
}
