/*
 * Reads and writes float cash transaction rows in the float_cash_transactions table of the Room
 * database held in database. The writes insertOne, insertAll and deleteByCategory each run inside
 * a transaction that commits only after the statement succeeds. observeByCategory and observeByIds
 * hand a pooled, bound query to Room's invalidation tracker, so the returned LiveData is
 * recomputed whenever that table changes. getAll instead queries synchronously on the caller's
 * thread and maps every column of each dirty row into a FloatCashEntity. It uses the shared
 * DateConverter and its Gson to turn integer flags, long timestamps and JSON text back into typed
 * fields.
 */
package app.data.dao;

import android.database.Cursor;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;
import app.data.statement.SharedStatement;
import app.data.statement.SharedUpdateStatement;
import app.util.DateConverter;
import app.core.LocationConverter;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class FloatCashDaoImpl implements FloatCashDao {
    public final AppDatabase_Impl database;
    public final FloatCashInsertionAdapter insertionAdapter;

    public final SharedUpdateStatement deleteStatement;

    /**
     * Shared converter instance: getAll uses it for dates, booleans, lists, maps, account objects
     * and URIs, and its gson field decodes the nested JSON columns.
     */
    public final DateConverter converters = new DateConverter();

    public final LocationConverter locationConverter = new LocationConverter();

    public FloatCashDaoImpl(final AppDatabase_Impl database) {
        this.database = database;
        // The adapter receives this DAO as well as the database, so it can reach this instance's
        // fields when binding entities.
        this.insertionAdapter = new FloatCashInsertionAdapter(this,database);
        new FloatCashUpdateAdapter(database);
        // Statement reused by deleteByCategory, which binds exactly one argument at index 1 on
        // each call.
        this.deleteStatement = new SharedUpdateStatement(database, 1);
        new SharedStatement(database, 1);
    }

    @Override
    public void insertAll(final List<FloatCashEntity> statusEntities) {
        // Refuses to run from inside one of Room's suspending transactions, then wraps the whole
        // batch in one transaction: if any insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back every row already written in this call.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(statusEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<FloatCashEntity> observeByCategory(final String categoryId) {
        final String query = "SELECT * FROM float_cash_transactions WHERE uuid = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        int _argIndex = 1;
        statement.bindString(_argIndex, categoryId);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"float_cash_transactions"}, false, new FloatCashLoader(this,statement));
    }

    @Override
    public void deleteByCategory(final String categoryId) {
        this.database.assertNotSuspendingTransaction();
        // The acquired statement must be handed back with release, so the release sits in an outer
        // finally that runs even when beginning or committing the transaction throws.
        final SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        stmt.bindString(_argIndex, categoryId);
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<FloatCashEntity>> observeByIds(List<String> transactionIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM float_cash_transactions WHERE transactionType IN (");
        // A null list still gets one placeholder, bound to NULL below; since IN (NULL) is never
        // true in SQL, the query then matches no rows. An empty list yields no placeholders and no
        // arguments.
        final int _inputSize = transactionIds == null ? 1 : transactionIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY createdAt DESC");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Arguments start at index 1 and advance once per element, which keeps them in step with
        // the placeholder count used to acquire the statement.
        if (transactionIds == null) {
            statement.bindNull(_argIndex);
        } else {
            for (String _item : transactionIds) {
                statement.bindString(_argIndex, _item);
                _argIndex++;
            }
        }
        // Only changes to float_cash_transactions trigger a re-query; the loader receives this DAO
        // and the bound statement.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"float_cash_transactions"}, false, new FloatCashQuery(this,statement));
    }

    @Override
    public ArrayList<FloatCashEntity> getAll() {
        final String query = "SELECT * FROM float_cash_transactions WHERE dirty = 1";
        // Zero bound arguments, because the dirty filter is a constant written into the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Column positions are looked up once by name before the loop, so the mapping does not
            // depend on the table's column order; a missing column throws before any row is read.
            final int indexUUid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int indexStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int indexRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "requestType");
            final int indexPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            final int indexAgentName = CursorUtil.getColumnIndexOrThrow(cursor, "agentName");
            final int indexStatusReason = CursorUtil.getColumnIndexOrThrow(cursor, "statusReason");
            final int indexReviewComment = CursorUtil.getColumnIndexOrThrow(cursor, "reviewComment");
            final int indexCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int indexUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int indexExpanded = CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
            final int indexOfflineSync = CursorUtil.getColumnIndexOrThrow(cursor, "isFromOfflineSync");
            final int indexFromAccountSignatureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountSignatureUrl");
            final int indexToAccountSignatureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "toAccountSignatureUrl");
            final int indexTransactionType = CursorUtil.getColumnIndexOrThrow(cursor, "transactionType");
            final int indexDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int indexCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int indexToAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "toAccountId");
            final int indexFromAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountId");
            final int indexLocationText = CursorUtil.getColumnIndexOrThrow(cursor, "locationText");
            final int indexLocationAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "locationAccuracy");
            final int indexFloatCashRequestUuid = CursorUtil.getColumnIndexOrThrow(cursor, "floatCashRequestUuid");
            final int indexComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int indexAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int indexAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int indexLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int indexExtraInfo = CursorUtil.getColumnIndexOrThrow(cursor, "extraInfo");
            final int indexFloatCashRequest = CursorUtil.getColumnIndexOrThrow(cursor, "floatCashRequest");
            final int indexFromAccount = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccount");
            final int indexToAccount = CursorUtil.getColumnIndexOrThrow(cursor, "toAccount");
            final int indexFloatAccount = CursorUtil.getColumnIndexOrThrow(cursor, "floatAccountEntity");
            final int indexFieldAgent = CursorUtil.getColumnIndexOrThrow(cursor, "fieldAgent");
            final int indexAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int indexUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            final int indexAssignedAgent = CursorUtil.getColumnIndexOrThrow(cursor, "assignedFieldAgent");
            final int indexEstimatedTimeToService = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeToService");
            final int indexPlatform = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
            final int indexTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            final int indexDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            final int indexIsUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isUploaded");
            final int indexConnectionFlag = CursorUtil.getColumnIndexOrThrow(cursor, "connInitiationFlag");
            final int indexPacketSizeFlag = CursorUtil.getColumnIndexOrThrow(cursor, "packetSizeFlag");
            final int indexRetryCount = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
            final int indexAssignedFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(cursor, "assignedFieldAgentUuid");
            final int indexFromAccountSignatureUri = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountSignatureUri");
            final int indexToAccountSignatureUri = CursorUtil.getColumnIndexOrThrow(cursor, "toAccountSignatureUri");
            // Pre-sized to the row count so adding items never needs to grow the list.
            final ArrayList<FloatCashEntity> result = new ArrayList<FloatCashEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final FloatCashEntity item;
                item = new FloatCashEntity();
                // uuid, status, amount, location, dirty and retryCount are read without an isNull
                // check, so their columns are expected to hold values; every other column is
                // tested first so that NULL maps to a null field.
                item.uuid = cursor.getString(indexUUid);
                item.status = cursor.getString(indexStatus);
                if (cursor.isNull(indexRequestType)) {
                    item.requestType = null;
                } else {
                    item.requestType = cursor.getString(indexRequestType);
                }
                if (cursor.isNull(indexPhoneNumber)) {
                    item.phoneNumber = null;
                } else {
                    item.phoneNumber = cursor.getString(indexPhoneNumber);
                }
                if (cursor.isNull(indexAgentName)) {
                    item.agentName = null;
                } else {
                    item.agentName = cursor.getString(indexAgentName);
                }
                if (cursor.isNull(indexStatusReason)) {
                    item.statusReason = null;
                } else {
                    item.statusReason = cursor.getString(indexStatusReason);
                }
                if (cursor.isNull(indexReviewComment)) {
                    item.reviewComment = null;
                } else {
                    item.reviewComment = cursor.getString(indexReviewComment);
                }
                final Long _tmp;
                // Numeric columns go through a nullable Long or Integer because getLong and getInt
                // cannot express NULL; the isNull check lets a missing createdAt reach toDate as
                // null.
                if (cursor.isNull(indexCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(indexCreatedAt);
                }
                // toDate receives null for a NULL column, and the same nullable Long pattern feeds
                // updatedAt just below.
                item.createdAt = converters.toDate(_tmp);
                final Long _tmp_1;
                if (cursor.isNull(indexUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getLong(indexUpdatedAt);
                }
                item.updatedAt = converters.toDate(_tmp_1);
                final Integer _tmp_2;
                if (cursor.isNull(indexExpanded)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getInt(indexExpanded);
                }
                // isExpanded and isFromOfflineSync are read as nullable Integers, so toBoolean is
                // handed null for NULL rather than a number.
                item.isExpanded = converters.toBoolean(_tmp_2);
                final Integer _tmp_3;
                if (cursor.isNull(indexOfflineSync)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getInt(indexOfflineSync);
                }
                item.isFromOfflineSync = converters.toBoolean(_tmp_3);
                if (cursor.isNull(indexFromAccountSignatureUrl)) {
                    item.fromAccountSignatureUrl = null;
                } else {
                    item.fromAccountSignatureUrl = cursor.getString(indexFromAccountSignatureUrl);
                }
                if (cursor.isNull(indexToAccountSignatureUrl)) {
                    item.toAccountSignatureUrl = null;
                } else {
                    item.toAccountSignatureUrl = cursor.getString(indexToAccountSignatureUrl);
                }
                if (cursor.isNull(indexTransactionType)) {
                    item.transactionType = null;
                } else {
                    item.transactionType = cursor.getString(indexTransactionType);
                }
                if (cursor.isNull(indexDirection)) {
                    item.direction = null;
                } else {
                    item.direction = cursor.getString(indexDirection);
                }
                if (cursor.isNull(indexCurrency)) {
                    item.currency = null;
                } else {
                    item.currency = cursor.getString(indexCurrency);
                }
                if (cursor.isNull(indexToAccountId)) {
                    item.toAccountId = null;
                } else {
                    item.toAccountId = cursor.getString(indexToAccountId);
                }
                if (cursor.isNull(indexFromAccountId)) {
                    item.fromAccountId = null;
                } else {
                    item.fromAccountId = cursor.getString(indexFromAccountId);
                }
                if (cursor.isNull(indexLocationText)) {
                    item.locationText = null;
                } else {
                    item.locationText = cursor.getString(indexLocationText);
                }
                if (cursor.isNull(indexLocationAccuracy)) {
                    item.locationAccuracy = null;
                } else {
                    item.locationAccuracy = cursor.getString(indexLocationAccuracy);
                }
                if (cursor.isNull(indexFloatCashRequestUuid)) {
                    item.floatCashRequestUuid = null;
                } else {
                    item.floatCashRequestUuid = cursor.getString(indexFloatCashRequestUuid);
                }
                final String _tmp_4;
                if (cursor.isNull(indexComments)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(indexComments);
                }
                // Columns holding serialized collections (comments, attachments, extraInfo) are
                // passed to the matching DateConverter parser as raw strings or null.
                item.comments = converters.parseStringList(_tmp_4);
                final String _tmp_5;
                if (cursor.isNull(indexAttachments)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(indexAttachments);
                }
                item.attachments = converters.parseList(_tmp_5);
                item.amount = cursor.getDouble(indexAmount);
                final String _tmp_6;
                // location's raw string goes straight to the static LocationConverter.parsePoint,
                // not through the locationConverter field.
                _tmp_6 = cursor.getString(indexLocation);
                item.location = LocationConverter.parsePoint(_tmp_6);
                final String _tmp_7;
                if (cursor.isNull(indexExtraInfo)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(indexExtraInfo);
                }
                item.extraInfo = converters.parseMap(_tmp_7);
                final String _tmp_8;
                if (cursor.isNull(indexFloatCashRequest)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = cursor.getString(indexFloatCashRequest);
                }
                // Nested objects are stored as JSON text and decoded with the converter's Gson
                // instance. A NULL column skips Gson and leaves the field null, while malformed
                // JSON makes fromJson throw, which aborts the whole read after the finally block
                // closes the cursor.
                final Gson gson = converters.gson;
                if (_tmp_8 != null) {
                    item.floatCashRequest = gson.fromJson(_tmp_8, FloatCashEntity.FloatCashRequest.class);
                } else {
                    item.floatCashRequest = null;
                }
                final String _tmp_9;
                if (cursor.isNull(indexFromAccount)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getString(indexFromAccount);
                }
                // fromAccount and toAccount go through parseAgentAccount rather than through Gson
                // directly.
                item.fromAccount = converters.parseAgentAccount(_tmp_9);
                final String _tmp_10;
                if (cursor.isNull(indexToAccount)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getString(indexToAccount);
                }
                item.toAccount = converters.parseAgentAccount(_tmp_10);
                final String _tmp_11;
                if (cursor.isNull(indexFloatAccount)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getString(indexFloatAccount);
                }
                if (_tmp_11 != null) {
                    item.floatAccountEntity = gson.fromJson(_tmp_11, FloatAccountEntity.class);
                } else {
                    item.floatAccountEntity = null;
                }
                final String _tmp_12;
                if (cursor.isNull(indexFieldAgent)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = cursor.getString(indexFieldAgent);
                }
                if (_tmp_12 != null) {
                    item.fieldAgent = gson.fromJson(_tmp_12, FieldAgentEntity.class);
                } else {
                    item.fieldAgent = null;
                }
                final String _tmp_13;
                if (cursor.isNull(indexAgent)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = cursor.getString(indexAgent);
                }
                if (_tmp_13 != null) {
                    item.agent = gson.fromJson(_tmp_13, AgentEntity.class);
                } else {
                    item.agent = null;
                }
                final String _tmp_14;
                if (cursor.isNull(indexUser)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = cursor.getString(indexUser);
                }
                if (_tmp_14 != null) {
                    item.user = gson.fromJson(_tmp_14, FloatCashEntity.User.class);
                } else {
                    item.user = null;
                }
                final String _tmp_15;
                if (cursor.isNull(indexAssignedAgent)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = cursor.getString(indexAssignedAgent);
                }
                if (_tmp_15 != null) {
                    item.assignedFieldAgent = gson.fromJson(_tmp_15, FloatCashEntity.AssignedFieldAgent.class);
                } else {
                    item.assignedFieldAgent = null;
                }
                if (cursor.isNull(indexEstimatedTimeToService)) {
                    item.estimatedTimeToService = null;
                } else {
                    item.estimatedTimeToService = cursor.getString(indexEstimatedTimeToService);
                }
                final String _tmp_16;
                if (cursor.isNull(indexPlatform)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = cursor.getString(indexPlatform);
                }
                if (_tmp_16 != null) {
                    item.platform = gson.fromJson(_tmp_16, PaymentPlatformEntity.class);
                } else {
                    item.platform = null;
                }
                if (cursor.isNull(indexTransactionId)) {
                    item.transactionId = null;
                } else {
                    item.transactionId = cursor.getString(indexTransactionId);
                }
                final int _tmp_17;
                // dirty is true for any nonzero value; with this query's WHERE clause every
                // returned row has it set to true.
                _tmp_17 = cursor.getInt(indexDirty);
                item.dirty = _tmp_17 != 0;
                final Integer _tmp_18;
                if (cursor.isNull(indexIsUploaded)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = cursor.getInt(indexIsUploaded);
                }
                // isUploaded is assigned through its setter, with a NULL column passed to
                // toBoolean as null.
                item.setUploaded(converters.toBoolean(_tmp_18));
                if (cursor.isNull(indexConnectionFlag)) {
                    item.connInitiationFlag = null;
                } else {
                    item.connInitiationFlag = cursor.getString(indexConnectionFlag);
                }
                if (cursor.isNull(indexPacketSizeFlag)) {
                    item.packetSizeFlag = null;
                } else {
                    item.packetSizeFlag = cursor.getString(indexPacketSizeFlag);
                }
                item.retryCount = cursor.getInt(indexRetryCount);
                if (cursor.isNull(indexAssignedFieldAgentUuid)) {
                    item.assignedFieldAgentUuid = null;
                } else {
                    item.assignedFieldAgentUuid = cursor.getString(indexAssignedFieldAgentUuid);
                }
                final String _tmp_19;
                if (cursor.isNull(indexFromAccountSignatureUri)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = cursor.getString(indexFromAccountSignatureUri);
                }
                // Both signature URI columns are converted with toUri, which receives null when
                // the column is NULL.
                item.fromAccountSignatureUri = converters.toUri(_tmp_19);
                final String _tmp_20;
                if (cursor.isNull(indexToAccountSignatureUri)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = cursor.getString(indexToAccountSignatureUri);
                }
                item.toAccountSignatureUri = converters.toUri(_tmp_20);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insertOne(final FloatCashEntity status) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(status);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
