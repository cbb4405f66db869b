package app.data.dao;

import o2.RoomDatabase;
import o2.SharedSQLiteStatement;

public final class MeDeleteStatement extends SharedSQLiteStatement {
  public MeDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM me";
  }
}
