package app.transactions;

import app.auth.LogoutEvents;
import app.location.LocationProvider;

import sim.TelcoRepository;

/**
 * What a mobile-money transaction is processed with: the signed-in user, the device's location and
 * the telco networks found on the SIMs. The singleton graph provides it (AppComponent2 binding 59).
 */
public final class TransactionProcessor {
    public final LogoutEvents session;
    public final LocationProvider locationProvider;
    public final TelcoRepository networkFinder;

    public TransactionProcessor(LogoutEvents session, LocationProvider locationProvider, TelcoRepository networkFinder) {
        this.session = session;
        this.locationProvider = locationProvider;
        this.networkFinder = networkFinder;
    }
}
