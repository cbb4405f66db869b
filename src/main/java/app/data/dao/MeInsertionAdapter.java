/*
 * Writes a MeEntity into the me table as a single INSERT OR REPLACE, so a row that clashes with an
 * existing unique key is replaced instead of rejected. The adapter holds the owning MeAndAgentDao
 * alongside the database it passes to Room.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.Date;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.DateConverter;

public final class MeInsertionAdapter extends EntityInsertionAdapter {
  public final MeAndAgentDao owner;

  public MeInsertionAdapter(MeAndAgentDao owner, AppDatabase_Impl database) {
    super(database);
    this.owner = owner;
  }

  @Override
  public final String createQuery() {
    // Columns and placeholders line up one to one, so positions 1 to 10 in bind must follow this
    // exact order.
    return "INSERT OR REPLACE INTO `me` (`uuid`,`phone_number`,`email`,`external_id`,`authenticated_by`,`role`,`agent_uuid`,`field_agent_uuid`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    final MeEntity value = (MeEntity) o;
    // uuid, authenticated_by and role are bound with no null check. Phone, email, external id and
    // the two agent uuids bind SQL NULL when absent.
    statement.bindString(1, value.getUuid());
    if (value.getPhoneNumber() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getPhoneNumber());
    }
    if (value.getEmail() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getEmail());
    }
    if (value.getExternalId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getExternalId());
    }
    statement.bindString(5, value.getAuthenticatedBy());
    statement.bindString(6, value.getRole());
    if (value.getAgentUuid() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getAgentUuid());
    }
    if (value.getFieldAgentUuid() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getFieldAgentUuid());
    }
    final DateConverter _timestampConverter_2 = owner.timestampConverter;
    final Date _tmpCreatedAt;
    _tmpCreatedAt = value.getCreatedAt();
    final Long _tmp;
    // Dates are stored as epoch milliseconds from Date.getTime, and a missing date binds 0 rather
    // than NULL. For example, a Date 1500 ms after the epoch binds 1500, and a null one binds 0.
    _tmp = _tmpCreatedAt != null ? _tmpCreatedAt.getTime() : 0L;
    statement.bindLong(9, _tmp);
    final Date _tmpUpdatedAt;
    _tmpUpdatedAt = value.getUpdatedAt();
    final Long _tmp_1;
    _tmp_1 = _tmpUpdatedAt != null ? _tmpUpdatedAt.getTime() : 0L;
    statement.bindLong(10, _tmp_1);
  }
}
