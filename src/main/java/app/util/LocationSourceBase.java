package app.util;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * The app's LocationSource: hands out the fused location client of Google Play services for the
 * application context (created on first use).
 */
public final class LocationSourceBase implements LocationSource {
    public final Context context;
    private FusedLocationProviderClient client;

    public LocationSourceBase(Context context) {
        this.context = context;
    }

    @Override
    public final synchronized FusedLocationProviderClient getClient() {
        if (client == null) {
            client = LocationServices.getFusedLocationProviderClient(context);
        }
        return client;
    }

    @Override
    public final SignalTier getConnectionType() {
        return SignalTier.of(context);
    }
}
