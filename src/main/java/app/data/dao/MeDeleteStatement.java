/*
 * Supplies a shared Room statement that deletes every row of the me table in one execution.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MeDeleteStatement extends SharedSQLiteStatement {
  public MeDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM me";
  }
}
