package app.support;

import com.zenrorex.zenrorex.data.db.AppDatabase;

import logging.Logger;

// Empties every table of the app's database (on logout); run off the main thread.
public final class DatabaseClearTask implements Runnable {
    public final int kind;
    public final AppDatabase database;

    public DatabaseClearTask(int kind, AppDatabase database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void run() {
        Logger.debug("DatabaseClearTask(%s): clearAllTables()", this.kind);
        this.database.clearAllTables();
    }
}
