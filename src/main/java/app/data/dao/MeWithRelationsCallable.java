/*
 * Builds a MeWithRelations from a prepared me query, resolving the related agent and field agent
 * in batch instead of with one lookup per row. The callable holds the query and the MeAndAgentDao
 * that owns the database, loadAgents and loadFieldAgents. call first gathers every non-null
 * agent_uuid and field_agent_uuid as map keys, then has the owner fill both maps, and only then
 * assembles the result from the first row. Nothing in call releases the query; only finalize does,
 * so the query remains held for the callable's whole life.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.collection.ArrayMap;
import app.util.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

/** Reads the first me row inside a transaction, together with its agent and field agent. */
public final class MeWithRelationsCallable implements Callable<MeEntity.MeWithRelations> {
  public final RoomSQLiteQuery statement;

  public final MeAndAgentDao owner;

  public MeWithRelationsCallable(MeAndAgentDao owner, RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  /**
   * Returns null when the query yields no rows. Otherwise it returns a MeWithRelations whose me,
   * agent and fieldAgent may each be null independently.
   */
  @Override
  public final MeEntity.MeWithRelations call() {
    final RoomSQLiteQuery _statement = statement;
    final RoomDatabase _db_1 = owner.database;
    // The key scan, both batch loads and the row read all run between one beginTransaction and
    // endTransaction, so they commit or end together.
    _db_1.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(_db_1, _statement, true);
      try {
        // Each lookup throws IllegalArgumentException if the query lacks the named column, so the
        // query must select all ten me columns under these names.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
        final int _cursorIndexOfAuthenticatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated_by");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
        final int _cursorIndexOfAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_uuid");
        final int _cursorIndexOfFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_agent_uuid");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        // Keys are the related uuids and values start as null. Because they are map keys, a uuid
        // repeated across rows is requested only once.
        final ArrayMap<String, AgentEntity> _collectionAgent = new ArrayMap<>();
        final ArrayMap<String, FieldAgentEntity> _collectionFieldAgent = new ArrayMap<>();
        // This first pass over every row only collects keys. A row whose uuid cell is NULL adds
        // nothing to that map.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfAgentUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfAgentUuid);
          }
          if (_tmpKey != null) {
            _collectionAgent.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfFieldAgentUuid);
          }
          if (_tmpKey_1 != null) {
            _collectionFieldAgent.put(_tmpKey_1, null);
          }
        }
        // Rewinds to before the first row once the key scan has walked the whole cursor.
        _cursor.moveToPosition(-1);
        // Both maps must be filled here, before any row is read, because the agent and field agent
        // are taken from them by key below.
        owner.loadAgents(_collectionAgent);
        owner.loadFieldAgents(_collectionFieldAgent);
        final MeEntity.MeWithRelations _result;
        // Only the first row becomes the result. Any later rows only contribute keys to the batch
        // loads.
        if (_cursor.moveToFirst()) {
          MeEntity _tmpMe = null;
          final AgentEntity _tmpAgent;
          // me stays null only when all ten me columns of the first row are NULL. A single
          // non-null column is enough to build a MeEntity, and its remaining fields are then read
          // as they are.
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfAuthenticatedBy) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfAgentUuid) && _cursor.isNull(_cursorIndexOfFieldAgentUuid) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
            _tmpMe = new MeEntity();
            final String _tmpUuid;
            // uuid, authenticated_by and role are read with plain getString, with no isNull branch
            // like the optional text columns.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _tmpMe.setUuid(_tmpUuid);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _tmpMe.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpMe.setEmail(_tmpEmail);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpMe.setExternalId(_tmpExternalId);
            final String _tmpAuthenticatedBy;
            _tmpAuthenticatedBy = _cursor.getString(_cursorIndexOfAuthenticatedBy);
            _tmpMe.setAuthenticatedBy(_tmpAuthenticatedBy);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            _tmpMe.setRole(_tmpRole);
            final String _tmpAgentUuid;
            if (_cursor.isNull(_cursorIndexOfAgentUuid)) {
              _tmpAgentUuid = null;
            } else {
              _tmpAgentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
            }
            _tmpMe.setAgentUuid(_tmpAgentUuid);
            final String _tmpFieldAgentUuid;
            if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
              _tmpFieldAgentUuid = null;
            } else {
              _tmpFieldAgentUuid = _cursor.getString(_cursorIndexOfFieldAgentUuid);
            }
            _tmpMe.setFieldAgentUuid(_tmpFieldAgentUuid);
            // Both timestamps are read as primitive longs and converted through the static
            // DateConverter.toDate.
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Date _tmp_1;
            _tmp_1 = DateConverter.toDate(_tmp);
            _tmpMe.setCreatedAt(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Date _tmp_3;
            _tmp_3 = DateConverter.toDate(_tmp_2);
            _tmpMe.setUpdatedAt(_tmp_3);
          }
          // agent_uuid is read again from the current row because the first pass kept no per-row
          // state.
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfAgentUuid)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfAgentUuid);
          }
          // A uuid that loadAgents left without a value yields a null agent, the same outcome as a
          // NULL uuid.
          if (_tmpKey_2 != null) {
            _tmpAgent = _collectionAgent.get(_tmpKey_2);
          } else {
            _tmpAgent = null;
          }
          final FieldAgentEntity _tmpFieldAgent;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfFieldAgentUuid);
          }
          if (_tmpKey_3 != null) {
            _tmpFieldAgent = _collectionFieldAgent.get(_tmpKey_3);
          } else {
            _tmpFieldAgent = null;
          }
          _result = new MeEntity.MeWithRelations();
          _result.me = _tmpMe;
          _result.agent = _tmpAgent;
          _result.fieldAgent = _tmpFieldAgent;
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result is fully assembled. An
        // exception at any earlier step reaches endTransaction without that mark.
        _db_1.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed here, before the outer finally ends the transaction.
        _cursor.close();
      }
    } finally {
      _db_1.endTransaction();
    }
  }

  /**
   * Releases the held query when the callable is garbage-collected.
   */
  @Override
  public final void finalize() {
    statement.release();
  }
}
