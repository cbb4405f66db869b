/*
 * Starts remote data sync at most once per instance. The first start() asks the document store for
 * the user's documents, and later calls do nothing. When the store delivers the list, the callback
 * hands it to a ListRunnable on the IO executor.
 */
package app.sync;

import app.data.sync.TransactionRepository;
import app.di.ThreadPools;
import app.tasks.ListRunnable;

import logging.Logger;

public final class RemoteSyncStarter implements SyncTrigger {
  public boolean started = false;
  public final ThreadPools rwFactory;
  public final DocumentStore documentStore;
  public final TransactionRepository remoteSender;

  public RemoteSyncStarter(ThreadPools rwFactory, DocumentStore documentStore, TransactionRepository remoteSender) {
    this.rwFactory = rwFactory;
    this.documentStore = documentStore;
    this.remoteSender = remoteSender;
  }

  @Override
  public final void start() {
    if (!this.started) {
      this.started = true;

      Logger.debug("TallyboxSequence: startRemoteDataSync(): Starting retrieval process");
      // The callback moves the list processing off the thread the store calls it on.
      DocumentStore.RetrievalCallback callback = list -> this.rwFactory.ioExecutor.execute(new ListRunnable(this, 1, list));
      this.documentStore.retrieve2(callback);
    }
  }
}
