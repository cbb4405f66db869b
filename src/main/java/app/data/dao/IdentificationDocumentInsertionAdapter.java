/*
 * Binds IdentificationDocumentEntity objects to Room's INSERT OR REPLACE statement for the
 * identification_documents table. The base EntityInsertionAdapter compiles the SQL from
 * createQuery and calls bind for each entity passed to insert. IdentificationDocumentDaoImpl
 * constructs this adapter with itself, so bind can reach its DateConverter for the date columns.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IdentificationDocumentInsertionAdapter
    extends EntityInsertionAdapter<IdentificationDocumentEntity> {
  public final IdentificationDocumentDaoImpl daoImpl;

  public IdentificationDocumentInsertionAdapter(final IdentificationDocumentDaoImpl daoImpl,
      final AppDatabase_Impl database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  @NonNull
  public String createQuery() {
    // A row that conflicts on a primary or unique key is deleted and replaced by the new one
    // instead of failing the insert. The fifteen columns listed here must stay in the same order
    // as bind indexes 1 to 15 below.
    return "INSERT OR REPLACE INTO `identification_documents` (`uuid`,`agent_uuid`,`name`,`idNumber`,`location`,`type`,`gender`,`comment`,`is_verified`,`front_photo`,`back_photo`,`birthday`,`issued_date`,`expiry_date`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final IdentificationDocumentEntity entity) {
    // uuid is bound with no null check, unlike every other text column, so callers must supply a
    // non-null uuid; optional text fields bind SQL NULL when absent.
    statement.bindString(1, entity.getUuid());
    if (entity.getAgentUuid() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getAgentUuid());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getIdNumber() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getIdNumber());
    }
    if (entity.getLocation() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getLocation());
    }
    if (entity.getType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getType());
    }
    if (entity.getGender() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getGender());
    }
    if (entity.getComment() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getComment());
    }
    final int _tmp;
    // is_verified is stored as an integer: true binds 1 and false binds 0.
    _tmp = entity.isVerified() ? 1 : 0;
    statement.bindLong(9, _tmp);
    if (entity.getFrontPhotoUrl() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getFrontPhotoUrl());
    }
    if (entity.getBackPhotoUrl() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getBackPhotoUrl());
    }
    // Dates pass through the owning DAO's DateConverter, and a null result binds SQL NULL, so a
    // missing birthday, issued, expiry or creation date is stored as NULL rather than as a number.
    final Long _tmp_1 = daoImpl.converters.toTimestamp(entity.getBirthday());
    if (_tmp_1 == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp_1);
    }
    final Long _tmp_2 = daoImpl.converters.toTimestamp(entity.getIssuedDate());
    if (_tmp_2 == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp_2);
    }
    final Long _tmp_3 = daoImpl.converters.toTimestamp(entity.getExpiryDate());
    if (_tmp_3 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_3);
    }
    final Long _tmp_4 = daoImpl.converters.toTimestamp(entity.getCreatedAt());
    if (_tmp_4 == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, _tmp_4);
    }
  }
}
