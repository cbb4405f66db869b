/*
 * Runnable that fills the location table from offline data inside one database transaction. It
 * opens the database from the context and thread pools and checks whether any locations exist.
 * Only when none do does it hand a seed task to Preconditions.insertOfflineLocations.
 */
package app.data.migration;

import android.content.Context;

import androidx.annotation.NonNull;

import app.data.dao.LocationDao;
import app.data.seed.DataSeedTask;
import app.di.ThreadPools;
import logging.Logger;
import app.util3.Preconditions;

import com.zenrorex.zenrorex.data.db.AppDatabase;

/**
 * Seeds the location data inside a database transaction when none is stored yet.
 *
 *
 */
public final class DatabaseSeeder implements Runnable
{
    public final ThreadPools dbConfig;
    public final Context appContext;

    public DatabaseSeeder(@NonNull final Context appContext,
                          @NonNull final ThreadPools dbConfig)
    {
        this.appContext = appContext;
        this.dbConfig = dbConfig;
    }

    @Override
    public void run()
    {
        final AppDatabase db = AppDatabase.getInstance(appContext, dbConfig);
        db.beginTransaction();
        try
        {
            try
            {
                // This check makes repeated runs skip insertion once locations are stored.
                if (!db.locationDao().hasLocations())
                {
                    LocationDao locationDao = db.locationDao();
                    Preconditions.insertOfflineLocations(appContext, new DataSeedTask(7, locationDao));
                }
            }
            catch (Exception e)
            {
                Logger.logError(e);
            }
            // Also reached after a logged seeding exception, so rows written before the failure
            // are committed, not rolled back.
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
    }

}
