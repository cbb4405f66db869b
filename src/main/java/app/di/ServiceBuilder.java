package app.di;

/**
 * Builder of the service graph (ServiceMembersInjector) under the singleton graph.
 * Hilt's ServiceComponentBuilder contract (service, build) joins once the services it injects
 * (FcmService, LocationUpdateService) compile; until then the singleton graph does not serve them.
 */
public final class ServiceBuilder {
    public final AppComponent2 singleton;

    public ServiceBuilder(AppComponent2 singleton) {
        this.singleton = singleton;
    }
}
