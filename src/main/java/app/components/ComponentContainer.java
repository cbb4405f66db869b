/*
 * Holds an initially empty raw map of components together with the ServiceConnector provider given
 * at construction, both exposed as public final fields.
 */
package app.components;

import android.content.Context;

import provider.InstanceProvider;
import services.ServiceConnector;

import java.util.HashMap;

public final class ComponentContainer {
    public final HashMap components = new HashMap();
    public final InstanceProvider<ServiceConnector> provider;

    public ComponentContainer(
            Context context,
            InstanceProvider<ServiceConnector> currentUserProvider) {
        this.provider = currentUserProvider;
    }
}
