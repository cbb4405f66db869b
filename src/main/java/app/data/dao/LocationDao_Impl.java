/*
 * Stores location rows and checks whether any exist, through Room. insertLocations writes a whole
 * list in one transaction using the insert adapter built in the constructor. hasLocations runs a
 * count query and turns its single value into a boolean.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.LocationEntity;

import java.util.List;

public final class LocationDao_Impl implements LocationDao {
   public final AppDatabase_Impl database;
   public final LocationInsertAdapter insertAdapter;

   @Override
   public final void insertLocations(List<LocationEntity> locations) {
      ((RoomDatabase)database).assertNotSuspendingTransaction();
      ((RoomDatabase)database).beginTransaction();

      try {
         // If the insert throws, setTransactionSuccessful is skipped and endTransaction does not
         // commit any of the list.
         insertAdapter.insert(locations);
         ((RoomDatabase)database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase)database).endTransaction();
      }

   }

   @Override
   public final boolean hasLocations() {
      RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) > 0 from locations", 0);
      ((RoomDatabase)database).assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query((RoomDatabase)database, _statement, false);

      boolean _result = false;
      try {
         // COUNT(*) > 0 yields 1 or 0. The result is true only when a row comes back with a
         // nonzero first column; an empty cursor leaves it false.
         if(_cursor.moveToFirst() && _cursor.getInt(0) != 0) {
            _result = true;
         }
      } finally {
         _cursor.close();
         // Released after the cursor closes, which returns the statement to Room's pool.
         _statement.release();
      }

      return _result;
   }

   public LocationDao_Impl(AppDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new LocationInsertAdapter(database);
   }
}
