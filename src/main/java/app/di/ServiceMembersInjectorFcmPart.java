/*
 * Part of app.di.ServiceMembersInjector (the service graph) that needs com.zenrorex.zenrorex.service.FcmService, which
 * extends firebase-messaging's FirebaseMessagingService (not on the class path yet: the only served firebase-messaging,
 * 24.1.0, needs firebase-common 21). Moved here unchanged; nothing refers to this file. When FcmService compiles, move
 * the method back into ServiceMembersInjector, add app.remote.FcmServiceComponent to its interfaces and import
 * com.zenrorex.zenrorex.service.FcmService there.
 */
package app.di;

import com.zenrorex.zenrorex.service.FcmService;

final class ServiceMembersInjectorFcmPart {
    public final AppComponent2 component = null;

    @Override
    public void injectFcmService(FcmService fcmService) {
        fcmService.notificationDao = this.component.notificationDao.get();
    }
}
