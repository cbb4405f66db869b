/*
 * Exposes a single getter for the fused location client.
 */
package app.util;

import com.google.android.gms.location.FusedLocationProviderClient;

public interface LocationSource {
  FusedLocationProviderClient getClient();
}
