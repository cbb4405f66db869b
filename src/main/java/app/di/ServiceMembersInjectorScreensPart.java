/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of ServiceMembersInjector.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into ServiceMembersInjector.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.di;

// ---- imports
import app.remote.LocationUpdateServiceComponent;
import com.zenrorex.zenrorex.service.LocationUpdateService;

// ---- member injectLocationUpdateService
    @Override
    public void injectLocationUpdateService(LocationUpdateService locationUpdateService) {
        AppComponent2 appComponent = this.component;
        locationUpdateService.locationTracker = appComponent.settings.get();
        locationUpdateService.apiService = new ApiHolder(appComponent.restApi.get());
        locationUpdateService.sessionStore = appComponent.createSessionStore();
    }
