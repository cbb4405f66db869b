package app.di;

import app.data.sync.ApiHolder;
import app.remote.LocationUpdateServiceComponent;

import com.zenrorex.zenrorex.service.LocationUpdateService;

/**
 * The service graph. Its FcmService injection (FcmServiceComponent) waits in ServiceMembersInjectorFcmPart.java
 * until firebase-messaging and FcmService join the build.
 */
public final class ServiceMembersInjector implements LocationUpdateServiceComponent,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 component;

    public ServiceMembersInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void injectLocationUpdateService(LocationUpdateService locationUpdateService) {
        AppComponent2 appComponent = this.component;
        locationUpdateService.locationTracker = appComponent.settings.get();
        locationUpdateService.apiService = new ApiHolder(appComponent.restApi.get());
        locationUpdateService.sessionStore = appComponent.createSessionStore();
    }
}
