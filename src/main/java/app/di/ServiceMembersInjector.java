package app.di;

import app.components.ServiceInjector;
import app.data.sync.ApiHolder;
import app.services.FcmServiceInjector;
import app.services.LocationServiceInjector;

import com.zenrorex.zenrorex.service.FcmService;
import com.zenrorex.zenrorex.service.LocationUpdateService;

public final class ServiceMembersInjector implements FcmServiceInjector, LocationServiceInjector, ServiceInjector {
    public final AppComponent2 component;

    public ServiceMembersInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void injectFcmService(FcmService fcmService) {
        fcmService.notificationDao = this.component.notificationDao.get();
    }

    @Override
    public void injectLocationUpdateService(LocationUpdateService locationUpdateService) {
        AppComponent2 appComponent = this.component;
        locationUpdateService.locationTracker = appComponent.settings.get();
        locationUpdateService.apiService = new ApiHolder(appComponent.restApi.get());
        locationUpdateService.sessionStore = appComponent.createSessionStore();
    }
}
