package repository;

import api.ApiClient;

/**
 * The backend gateway of the Africell (AO) USSD provider: the REST client it loads the data bundles
 * on sale from (AfricellUssdProvider's bundle form). Not the analytics tracker of app.analytics.
 */
public final class AnalyticsTracker {
    public final ApiClient client;

    public AnalyticsTracker(ApiClient client) {
        this.client = client;
    }
}
