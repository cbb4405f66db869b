/*
 * Defines a single entry point for starting a sync process.
 */
package app.sync;

public interface SyncTrigger {
  void start();
}
