package startup;

import com.zenrorex.zenrorex.data.db.AppDatabase;

/**
 * Opens the freshly built database off the main thread, so that its creation or migration
 * (and the callbacks that follow) run before the first screen asks for data.
 */
public final class DatabaseInitializer implements Runnable {
    public final int kind;
    public final AppDatabase database;

    public DatabaseInitializer(int kind, AppDatabase database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public void run() {
        database.getOpenHelper().getWritableDatabase();
    }
}
