/*
 * Exposes a single getter for an IdentificationDocFetchCallback client.
 */
package app.util;

public interface LocationSource {
  IdentificationDocFetchCallback getClient();
}
