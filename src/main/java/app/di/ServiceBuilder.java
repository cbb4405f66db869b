package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builder of the service graph (ServiceMembersInjector) under the singleton graph: Hilt's ServiceComponentManager
 * asks the application's graph for it (serviceComponentBuilder) once per service instance.
 */
public final class ServiceBuilder implements ServiceComponentBuilder {
    public final AppComponent2 singleton;
    public Service service;

    public ServiceBuilder(AppComponent2 singleton) {
        this.singleton = singleton;
    }

    @Override
    public final ServiceBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceMembersInjector build() {
        Preconditions.checkState(service != null, Service.class.getCanonicalName() + " must be set");
        return new ServiceMembersInjector(singleton);
    }
}
