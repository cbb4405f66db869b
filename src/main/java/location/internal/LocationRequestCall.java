/*
 * Serves two unrelated roles, chosen by constructor. Built with a registration and a
 * LocationRequest, it is a RemoteCall that registers the listener's LocationCallbackStub and asks
 * the location service for updates. Built with a RemittanceRepository and a LiveData, it is an
 * HTTP Callback that posts success or error Resources. The two fields hold different types in each
 * role, so each method casts them and must only be reached through the matching constructor.
 */
package location.internal;

import api.Api;
import apiinternal.ListenerHolder;
import apiinternal.RemoteCall;
import app.data.sync.RemittanceRepository;
import http.Call;
import http.Callback;
import http.Response;
import lifecycle.LiveData;
import locationapi.LocationFeatures;
import resource.Resource;
import resource.ResourceError;
import tasks.TaskSource;

import com.google.android.gms.location.LocationRequest;

import java.util.List;
import java.util.Objects;

public final class LocationRequestCall implements RemoteCall, Callback {
    public final Object request;
    public final Object target;

    @Override // apiinternal.RemoteCall
    public void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        LocationServiceClient locationServiceClient = (LocationServiceClient) obj;
        Api api = LocationClient.API;
        LocationClientRegistration locationClientRegistration = (LocationClientRegistration) this.target;
        LocationRequest locationRequest = (LocationRequest) this.request;
        ListenerHolder registration = locationClientRegistration.getRegistration();
        // The registration must still hold a key. A cleared registration fails here with
        // NullPointerException.
        ListenerHolder.ListenerKey listenerKey = registration.listenerKey;
        Objects.requireNonNull(listenerKey);
        boolean isFeatureAvailable = locationServiceClient.isFeatureAvailable(LocationFeatures.REQUEST_UPDATES);
        // The callbacks map is shared with disconnect, which clears it under the same lock.
        synchronized (locationServiceClient.callbacks) {
            // Previous callback for this key; handed to the service when it gets replaced.
            LocationCallbackStub locationCallbackStub = (LocationCallbackStub) locationServiceClient.callbacks.get(listenerKey);
            LocationCallbackStub locationCallbackStub2;
            // On the older service with an existing callback, that callback is reused and rebound
            // to the current holder, and no previous callback is reported. Otherwise a fresh stub
            // replaces the map entry, and any old stub stays in locationCallbackStub as the
            // previous callback.
            if (locationCallbackStub != null && !isFeatureAvailable) {
                locationCallbackStub.replaceRegistration(registration);
                locationCallbackStub2 = locationCallbackStub;
                locationCallbackStub = null;
            } else {
                locationCallbackStub2 = new LocationCallbackStub(locationClientRegistration);
                locationServiceClient.callbacks.put(listenerKey, locationCallbackStub2);
            }
            if (isFeatureAvailable) {
                GoogleLocationManagerService googleLocationManagerService = (GoogleLocationManagerService) locationServiceClient.getService();
                // The listener id is the type followed by @ and the identity hash. For example,
                // type Foo with identity hash 12345 gives Foo@12345, so the same listener object
                // yields the same id on every call.
                int identityHashCode = System.identityHashCode(listenerKey.listener);
                String listenerId = listenerKey.listenerType + "@" + identityHashCode;
                // The newer service gets one call that carries both the previous and the new
                // callback. The task travels inside a StatusCallback whose result is null.
                googleLocationManagerService.requestLocationUpdates(new RegistrationRequest(2, locationCallbackStub, locationCallbackStub2, null, listenerId), locationRequest, new StatusCallback(null, taskSource));
                return;
            }
            GoogleLocationManagerService googleLocationManagerService = (GoogleLocationManagerService) locationServiceClient.getService();
            // Fallback request: the LocationRequest is wrapped with defaults and Long.MAX_VALUE.
            // Status arrives through FusedLocationResultCallback, whose flush event removes the
            // registration.
            LocationRequestInternal locationRequestInternal = new LocationRequestInternal(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
            FusedLocationResultCallback fusedLocationResultCallback = new FusedLocationResultCallback(taskSource, locationCallbackStub2);
            int identityHashCode = System.identityHashCode(listenerKey.listener);
            String listenerId = listenerKey.listenerType + "@" + identityHashCode;
            googleLocationManagerService.flushLocations(new LocationUpdateRequest(1, locationRequestInternal, null, locationCallbackStub2, null, fusedLocationResultCallback, listenerId));
        }
    }

    @Override // http.Callback
    public void onFailure(Call call, Throwable throwable) {
        RemittanceRepository remittanceRepository = (RemittanceRepository) this.request;
        // Wrapping the throwable makes the error text the cause's toString(), because an Exception
        // built from a cause takes that as its message.
        remittanceRepository.remittances.postValue(Resource.error(null, new ResourceError(new Exception(throwable).getMessage())));
    }

    public LocationRequestCall(LocationClientRegistration locationClientRegistration, LocationRequest locationRequest) {
        this.target = locationClientRegistration;
        this.request = locationRequest;
    }

    public LocationRequestCall(RemittanceRepository remittanceRepository, LiveData liveData) {
        this.request = remittanceRepository;
        this.target = liveData;
    }

    @Override // http.Callback
    public void onResponse(Call call, Response response) {
        // An unsuccessful response still arrives here. The raw response's isSuccessful picks the
        // branch, and the error body is turned into a ResourceError.
        boolean successful = response.raw.isSuccessful();
        LiveData liveData = (LiveData) this.target;
        if (successful) {
            liveData.postValue(Resource.success((List) response.body));
        } else {
            liveData.postValue(Resource.error(null, ResourceError.fromErrorBody(response.errorBody)));
        }
    }
}
