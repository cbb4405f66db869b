/*
 * Exposes a single getter for the fused location client.
 */
package app.util;

import com.google.android.gms.location.FusedLocationProviderClient;

public interface LocationSource {
  FusedLocationProviderClient getClient();

  /** The tier of the device's mobile-network connection now (stored with each offline float-cash transaction). */
  SignalTier getConnectionType();
}
