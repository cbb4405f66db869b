/*
 * Holds an initially empty raw map of components together with the ServiceConnector provider given
 * at construction, both exposed as public final fields.
 */
package app.components;

import android.content.Context;

import com.google.firebase.inject.Provider;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashMap;

public final class ComponentContainer {
    public final HashMap components = new HashMap();
    public final Provider<AnalyticsConnector> provider;

    public ComponentContainer(
            Context context,
            Provider<AnalyticsConnector> currentUserProvider) {
        this.provider = currentUserProvider;
    }
}
