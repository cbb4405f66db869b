package app.tasks;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.Map;

import app.sync.RemoteSyncStarter;
import logging.Logger;

// Restores the transactions backed up in the document store into the local database (without writing them back).
public final class ListRunnable implements Runnable {
    public final RemoteSyncStarter starter;
    public final int kind;
    public final ArrayList list;

    public ListRunnable(RemoteSyncStarter starter, int kind, ArrayList list) {
        this.starter = starter;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void run() {
        Logger.debug("TallyboxSequence: restoring %s backed up transactions", list.size());
        for (Object document : list) {
            try {
                starter.remoteSender.saveTransaction(TransactionEntity.fromMap((Map<String, Object>) document), false);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
