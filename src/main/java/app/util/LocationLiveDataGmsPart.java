// Inlined play-services-location internals of app.util.LocationLiveData (R8 had inlined FusedLocationProviderClient
// requestLocationUpdates/removeLocationUpdates, LocationRequest.Builder's checks and the GoogleApiManager registration),
// kept out of the build: LocationLiveData now calls LocationServices.getFusedLocationProviderClient(...) and
// LocationRequest.Builder instead. Nothing refers to this file (the pom leaves *Part.java files out of the build).
package app.util;

final class LocationLiveDataGmsPart {
/*
import app.auth.client.J_2;
import app.auth.client.K_2;
import app.auth.client.M_2;
import app.auth.client.N_2;
import app.auth.client.U_2;

    // ---- moved unchanged ----
        int serviceFlag = B4.b_2.a;
        a4.a_2.d_2.c_2 noOptions = a4.a_2.d_2.e;
        a4.e_2.a_2 settings = a4.e_2.a_2.c;
        a4.a_2 api = u4.c_2.k;
        InjectingApplication context = this.context;
        // Builds a new client on each call; the listener key below uses the same listener and
        // B4.a_2 simple name that startUpdates registers with.
        a4.e_2 client = new u4.c_2(context, api, noOptions, settings);
        String simpleName = B4.a_2.class.getSimpleName();
        LocationCallback listener = this.listener;
        d4.p_2.k("Listener must not be null", listener);
        d4.p_2.g(simpleName, "Listener type must not be empty");
        client.b(new b4.h.a_2<>(simpleName, listener), 2418).g(u4.f_2.o, B4.i_2.r_2);

    // ---- moved unchanged ----
        // The interval check compares constant zeros; the only check that depends on input is that
        // distanceMeters is at least 0.
        d4.p_2.a("intervalMillis must be greater than or equal to 0", 0L >= 0L);
        float distanceMeters = this.minUpdateDistance;
        d4.p_2.a("minUpdateDistanceMeters must be greater than or equal to 0", distanceMeters >= 0.0F);
        // With constant inputs each of these evaluates to 0: for example, -1L == -1L is true, so
        // maxAge takes 0.
        long minInterval = 0L == -1L ? 0L : Math.min(0L, 0L);
        long maxDelay = Math.max(0L, 0L);
        long maxAge = -1L == -1L ? 0L : -1L;
        WorkSource source = new WorkSource(null);
        LocationRequest request = new LocationRequest(100, 0L, minInterval, maxDelay, Long.MAX_VALUE, Long.MAX_VALUE,
                Integer.MAX_VALUE, distanceMeters, true, maxAge, 0, 0, false, source, null);

    // ---- moved unchanged ----
            int serviceFlag = B4.b_2.a;
            a4.a_2.d_2.c_2 noOptions = a4.a_2.d_2.e;
            a4.e_2.a_2 settings = a4.e_2.a_2.c;
            a4.a_2 api = u4.c_2.k;
            u4.c_2 client = new u4.c_2(context, api, noOptions, settings);
            LocationCallback listener = this.listener;
            // Looper.myLooper returns null on a thread without a looper, so startUpdates must run
            // on a looper thread such as the main thread.
            Looper looper = Looper.myLooper();
            d4.p_2.k("invalid null looper", looper);
            String simpleName = B4.a_2.class.getSimpleName();
            d4.p_2.k("Listener must not be null", listener);
            b4.h listenerHolder = new b4.h<>(looper, listener, simpleName);
            u4.b_2 locationClientRegistration = new u4.b_2(client, listenerHolder);
            u4.d_2 locationRequestCall = new u4.d_2(locationClientRegistration, request);
            b4.l_2 registration = new b4.l_2<>();
            registration.a = locationRequestCall;
            registration.b = locationClientRegistration;
            registration.c = listenerHolder;
            registration.d = 2436;
            b4.h.a_2 listenerKey = listenerHolder.c;
            d4.p_2.k("Key must not be null", listenerKey);
            b4.h registeredHolder = registration.c;
            int methodKey = registration.d;
            M_2 registerCall = new M_2(registration, registeredHolder, methodKey);
            N_2 unregisterCall = new N_2(registration, listenerKey);
            d4.p_2.k("Listener has already been released.", registeredHolder.c);
            b4.d_2 apiManager = client.j;
            K4.k_2 completionSource = new K4.k_2<>();
            apiManager.e(completionSource, methodKey, client);
            K_2 registrationPair = new K_2(registerCall, unregisterCall);
            U_2 registrationTask = new U_2(registrationPair, completionSource);
            int requestId = apiManager.i.get();
            J_2 scheduledRegistration = new J_2(registrationTask, requestId, client);
            Handler handler = apiManager.m;
            // Registration does not run inside this method; it is posted as a message to
            // apiManager's handler and finishes later through completionSource.
            handler.sendMessage(handler.obtainMessage(8, scheduledRegistration));
*/
}
