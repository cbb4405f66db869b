package app.remote2;

import app.common.TelemetryType;

public final class TelemetryFlags {
    public static final TelemetryType CLIENT_TELEMETRY_TYPE = new TelemetryType("CLIENT_TELEMETRY", 1L);
    public static final TelemetryType[] ALL_TYPES = new TelemetryType[]{CLIENT_TELEMETRY_TYPE};
}
