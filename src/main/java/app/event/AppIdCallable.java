/*
 * Callable that calls b() on the v1_2's j3 service, runs j3.I on that service's m_2 store, then
 * returns the store's J(appId, value, eventName).
 */
package app.event;

import E4.j3;
import E4.m_2;
import E4.v1_2;

import java.util.concurrent.Callable;

public final class AppIdCallable implements Callable {
    public final v1_2 service;
    public final String appId;
    public final String value;
    public final String eventName;

    public AppIdCallable(v1_2 service, String appId, String value, String eventName) {
        this.service = service;
        this.appId = appId;
        this.value = value;
        this.eventName = eventName;
    }

    @Override
    public final Object call() {
        v1_2 service = this.service;
        service.d.b();
        m_2 store = service.d.c;
        j3.I(store);
        return store.J(appId, value, eventName);
    }
}
