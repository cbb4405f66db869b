/*
 * Groups three service references, cast from fields o, p and q of the source object once at
 * construction and never reassigned.
 */
package app.codec2;

public final class ServiceBundle {
    public final ServiceRoute serviceRoute;
    public final ServiceCache serviceCache;
    public final ServiceLog serviceLog;

    public ServiceBundle(com.google.gson.internal.b_2 source) {
        this.serviceRoute = (ServiceRoute) source.o;
        this.serviceCache = (ServiceCache) source.p;
        this.serviceLog = (ServiceLog) source.q;
    }
}
