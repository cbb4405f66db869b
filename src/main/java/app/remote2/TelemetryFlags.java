package app.remote2;

import com.google.android.gms.common.Feature;

/**
 * Declares the CLIENT_TELEMETRY Play services Feature at version 1, plus an array containing only
 * it.
 */
public final class TelemetryFlags {
    public static final Feature CLIENT_TELEMETRY_TYPE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL_TYPES = new Feature[]{CLIENT_TELEMETRY_TYPE};
}
