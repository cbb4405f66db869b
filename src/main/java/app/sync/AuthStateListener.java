/*
 * Replays document retrievals that were queued while no user was logged in. The store registers
 * this listener with the logout events and shares its pendingOps queue with it. On a LOGIN event
 * with a current user, it polls every pending retrieval in creation order and re-issues each
 * through retrieve2.
 */
package app.sync;

import app.auth.LogoutEvents;

import logging.Logger;

import java.util.PriorityQueue;

public final class AuthStateListener implements LogoutEvents.Listener {
  public final FirestoreDocumentStore store;
  public final LogoutEvents authStorage;

  public AuthStateListener(FirestoreDocumentStore store, LogoutEvents authStorage) {
    this.store = store;
    this.authStorage = authStorage;
  }

  // Replays the retrievals that were queued while no user was logged in.
  @Override
  public final void onEvent(LogoutEvents.LogoutEvent state) {
    Logger.debug("TallyboxSequence: authStorage.onStateChange(%s)", state);
    // The current-user check keeps the loop finite: without a user, retrieve2 would add each
    // polled entry back to the same queue, and the loop would poll it again forever.
    if (state == LogoutEvents.LogoutEvent.LOGIN && this.authStorage.getCurrentUser() != null) {
      PriorityQueue pendingOps = this.store.pendingOps;

      PendingRetrieval pr = (PendingRetrieval) pendingOps.poll();
      Logger.debug("TallyboxSequence: authStorage.onStateChange for %s", pr);
      while (pr != null) {
        this.store.retrieve2(pr.callback);
        pr = (PendingRetrieval) pendingOps.poll();
      }
    }
  }
}
