/*
 * Fills the dependency fields of the two background services from the shared application graph
 * held in component. FcmService receives only a notification DAO. LocationUpdateService receives
 * the settings provider's value as locationTracker, an ApiHolder wrapping the REST API provider's
 * value, and a session store from createSessionStore().
 */
package app.di;

import app.data.sync.ApiHolder;
import app.remote.FcmServiceComponent;
import app.remote.LocationUpdateServiceComponent;

import com.zenrorex.zenrorex.service.FcmService;
import com.zenrorex.zenrorex.service.LocationUpdateService;


/**
 * The service graph: Hilt's service component, cast by the Hilt service bases (HiltFcmService,
 * HiltLocationUpdateService) to their injectors.
 */
public final class ServiceMembersInjector implements
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent,
        FcmServiceComponent, LocationUpdateServiceComponent {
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
        // A new ApiHolder is built on each injection rather than taken from the graph.
        locationUpdateService.apiService = new ApiHolder(appComponent.restApi.get());
        locationUpdateService.sessionStore = appComponent.createSessionStore();
    }

}
