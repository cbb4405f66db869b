/*
 * Callable that returns the app instance id for settings.o, or null when analytics storage consent
 * is missing.
 */
package app.event;

import E4.i_2;
import E4.j3;
import E4.v3_2;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final j3 service;
    public final v3_2 settings;

    public AppInstanceIdCallable(j3 service, v3_2 settings) {
        this.service = service;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        v3_2 settings = this.settings;
        String appId = settings.o;
        d4.p_2.j(appId);
        j3 service = this.service;
        i_2 consent = service.L(appId);
        // Both sources must allow analytics storage: the consent the service holds for the app id
        // and the one parsed from settings.J. If either denies it, the call logs and returns null.
        if (consent.f(ConsentType.ANALYTICS_STORAGE) && i_2.b(settings.J).f(ConsentType.ANALYTICS_STORAGE)) {
            return service.J(settings).G();
        }
        service.d().n.a("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
