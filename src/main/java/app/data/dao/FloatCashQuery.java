/*
 * Turns the rows of a stored Room query into a list of FloatCashEntity objects when run as a
 * Callable. call() runs the query against the database of the FloatCashDaoImpl it was given and
 * looks up every column index once. It then walks the cursor and builds one entity per row. Plain
 * text columns are copied with null checks. Dates, booleans, lists, maps, URIs and the location go
 * through the DAO's DateConverter and LocationConverter, and nested objects are parsed from JSON
 * text with that converter's Gson. The cursor is closed on every exit, but call() never releases
 * the query, so the same instance can be called more than once until finalize runs.
 */
package app.data.dao;

import android.database.Cursor;

import app.util.DateConverter;
import app.core.LocationConverter;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable result type is the full list for one query run; nothing is cached between calls, so
 * each call reads the current table contents.
 */
public final class FloatCashQuery implements Callable<List<FloatCashEntity>> {
    /**
     * DAO whose database, DateConverter and LocationConverter are read on every call; call() keeps
     * no other state.
     */
    public final FloatCashDaoImpl context;
    /**
     * Prepared statement run as is by call(), so any arguments must be bound before this object is
     * built; it belongs to this callable and is released only in finalize.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Stores both references directly; no query is run until call() is invoked.
     */
    public FloatCashQuery(FloatCashDaoImpl context, androidx.room.RoomSQLiteQuery query) {
        this.context = context;
        this.query = query;
    }

    // Releases the query once this callable is garbage-collected.
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final List<FloatCashEntity> call() throws Exception {
        // Holders declared once outside the loop and reassigned for every row, so no value carries
        // over from the previous row.
        Integer num;
        FloatCashEntity.FloatCashRequest _tmpFloatCashRequest;
        FloatCashEntity.User _tmpUser;
        FloatCashEntity.AssignedFieldAgent _tmpAssignedFieldAgent;
        AppDatabase_Impl database = this.context.database;
        DateConverter converters = this.context.converters;
        // The third argument false asks DBUtil not to copy the result into an in-memory cursor, so
        // the live cursor must be closed in the finally block below.
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, false);
        try {
            // getColumnIndexOrThrow throws if a column is absent. A query that leaves out any of
            // these columns fails before any row is read. The indices are found once here and
            // reused for every row.
            int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int _cursorIndexOfRequestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "requestType");
            int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            int _cursorIndexOfAgentName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "agentName");
            int _cursorIndexOfStatusReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusReason");
            int _cursorIndexOfReviewComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reviewComment");
            int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int _cursorIndexOfIsExpanded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
            int _cursorIndexOfIsFromOfflineSync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFromOfflineSync");
            int _cursorIndexOfFromAccountSignatureUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountSignatureUrl");
            int _cursorIndexOfToAccountSignatureUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "toAccountSignatureUrl");
            int _cursorIndexOfTransactionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactionType");
            int _cursorIndexOfDirection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int _cursorIndexOfToAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "toAccountId");
            int _cursorIndexOfFromAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountId");
            int _cursorIndexOfLocationText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locationText");
            int _cursorIndexOfLocationAccuracy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locationAccuracy");
            int _cursorIndexOfFloatCashRequestUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "floatCashRequestUuid");
            int _cursorIndexOfComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int _cursorIndexOfAttachments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int _cursorIndexOfExtraInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extraInfo");
            int _cursorIndexOfFloatCashRequest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "floatCashRequest");
            int _cursorIndexOfFromAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromAccount");
            int _cursorIndexOfToAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "toAccount");
            int _cursorIndexOfFloatAccountEntity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "floatAccountEntity");
            int _cursorIndexOfFieldAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fieldAgent");
            int _cursorIndexOfAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            int _cursorIndexOfUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int _cursorIndexOfAssignedFieldAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assignedFieldAgent");
            int _cursorIndexOfEstimatedTimeToService = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeToService");
            int _cursorIndexOfPlatform = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "platform");
            int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int _cursorIndexOfDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int _cursorIndexOfIsUploaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isUploaded");
            int _cursorIndexOfConnInitiationFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connInitiationFlag");
            int _cursorIndexOfPacketSizeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packetSizeFlag");
            int _cursorIndexOfRetryCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
            int _cursorIndexOfAssignedFieldAgentUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assignedFieldAgentUuid");
            int _cursorIndexOfFromAccountSignatureUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountSignatureUri");
            int _cursorIndexOfToAccountSignatureUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "toAccountSignatureUri");
            // Pre-sized to the row count; an empty result returns an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FloatCashEntity item = new FloatCashEntity();
                // uuid and status have no isNull check, unlike most text columns, so what a NULL
                // yields here depends on the Cursor's getString.
                item.uuid = cursor.getString(_cursorIndexOfUuid);
                int _tmpIndex1 = _cursorIndexOfStatus;
                item.status = cursor.getString(_tmpIndex1);
                int _tmpIndex2 = _cursorIndexOfRequestType;
                // Nullable text columns use isNull first, so a SQL NULL is stored as Java null and
                // is never read through getString.
                if (cursor.isNull(_tmpIndex2)) {
                    item.requestType = null;
                } else {
                    item.requestType = cursor.getString(_tmpIndex2);
                }
                int _tmpIndex3 = _cursorIndexOfPhoneNumber;
                if (cursor.isNull(_tmpIndex3)) {
                    item.phoneNumber = null;
                } else {
                    item.phoneNumber = cursor.getString(_tmpIndex3);
                }
                int _tmpIndex4 = _cursorIndexOfAgentName;
                if (cursor.isNull(_tmpIndex4)) {
                    item.agentName = null;
                } else {
                    item.agentName = cursor.getString(_tmpIndex4);
                }
                int _tmpIndex5 = _cursorIndexOfStatusReason;
                if (cursor.isNull(_tmpIndex5)) {
                    item.statusReason = null;
                } else {
                    item.statusReason = cursor.getString(_tmpIndex5);
                }
                int _tmpIndex6 = _cursorIndexOfReviewComment;
                if (cursor.isNull(_tmpIndex6)) {
                    item.reviewComment = null;
                } else {
                    item.reviewComment = cursor.getString(_tmpIndex6);
                }
                // createdAt is stored as a long; NULL becomes a null Long before toDate, so the
                // converter decides what a missing timestamp maps to.
                Long _tmp = cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreatedAt));
                item.createdAt = converters.toDate(_tmp);
                int _tmpIndex7 = _cursorIndexOfUpdatedAt;
                item.updatedAt = converters.toDate(cursor.isNull(_tmpIndex7) ? null : Long.valueOf(cursor.getLong(_tmpIndex7)));
                int _tmpIndex8 = _cursorIndexOfIsExpanded;
                // Booleans are stored as integers and passed as a nullable Integer, so for example
                // NULL gives toBoolean(null) and 1 gives toBoolean(1); the mapping itself is the
                // converter's.
                item.isExpanded = converters.toBoolean(cursor.isNull(_tmpIndex8) ? null : Integer.valueOf(cursor.getInt(_tmpIndex8)));
                int _tmpIndex9 = _cursorIndexOfIsFromOfflineSync;
                item.isFromOfflineSync = converters.toBoolean(cursor.isNull(_tmpIndex9) ? null : Integer.valueOf(cursor.getInt(_tmpIndex9)));
                int _tmpIndex10 = _cursorIndexOfFromAccountSignatureUrl;
                if (cursor.isNull(_tmpIndex10)) {
                    item.fromAccountSignatureUrl = null;
                } else {
                    item.fromAccountSignatureUrl = cursor.getString(_tmpIndex10);
                }
                int _tmpIndex11 = _cursorIndexOfToAccountSignatureUrl;
                if (cursor.isNull(_tmpIndex11)) {
                    item.toAccountSignatureUrl = null;
                } else {
                    item.toAccountSignatureUrl = cursor.getString(_tmpIndex11);
                }
                int _tmpIndex12 = _cursorIndexOfTransactionType;
                if (cursor.isNull(_tmpIndex12)) {
                    item.transactionType = null;
                } else {
                    item.transactionType = cursor.getString(_tmpIndex12);
                }
                int _tmpIndex13 = _cursorIndexOfDirection;
                if (cursor.isNull(_tmpIndex13)) {
                    item.direction = null;
                } else {
                    item.direction = cursor.getString(_tmpIndex13);
                }
                int _tmpIndex14 = _cursorIndexOfCurrency;
                if (cursor.isNull(_tmpIndex14)) {
                    item.currency = null;
                } else {
                    item.currency = cursor.getString(_tmpIndex14);
                }
                int _tmpIndex15 = _cursorIndexOfToAccountId;
                if (cursor.isNull(_tmpIndex15)) {
                    item.toAccountId = null;
                } else {
                    item.toAccountId = cursor.getString(_tmpIndex15);
                }
                int _tmpIndex16 = _cursorIndexOfFromAccountId;
                if (cursor.isNull(_tmpIndex16)) {
                    item.fromAccountId = null;
                } else {
                    item.fromAccountId = cursor.getString(_tmpIndex16);
                }
                int _tmpIndex17 = _cursorIndexOfLocationText;
                if (cursor.isNull(_tmpIndex17)) {
                    item.locationText = null;
                } else {
                    item.locationText = cursor.getString(_tmpIndex17);
                }
                int _tmpIndex18 = _cursorIndexOfLocationAccuracy;
                if (cursor.isNull(_tmpIndex18)) {
                    item.locationAccuracy = null;
                } else {
                    item.locationAccuracy = cursor.getString(_tmpIndex18);
                }
                int _tmpIndex19 = _cursorIndexOfFloatCashRequestUuid;
                if (cursor.isNull(_tmpIndex19)) {
                    item.floatCashRequestUuid = null;
                } else {
                    item.floatCashRequestUuid = cursor.getString(_tmpIndex19);
                }
                int _tmpIndex20 = _cursorIndexOfComments;
                String _tmp2 = cursor.isNull(_tmpIndex20) ? null : cursor.getString(_tmpIndex20);
                // comments and attachments are stored as single text columns and expanded by the
                // converter into lists; a NULL column is passed on as null.
                item.comments = converters.parseStringList(_tmp2);
                int _tmpIndex21 = _cursorIndexOfAttachments;
                String _tmp3 = cursor.isNull(_tmpIndex21) ? null : cursor.getString(_tmpIndex21);
                item.attachments = converters.parseList(_tmp3);
                // amount is read with getDouble and no isNull check, so a NULL column cannot be
                // told apart from a stored number here.
                item.amount = cursor.getDouble(_cursorIndexOfAmount);
                // location is read with no null check and handed to the static parsePoint, which
                // does the text-to-point conversion.
                String _tmp4 = cursor.getString(_cursorIndexOfLocation);
                // The getClass result is unused. Its only effect is to throw NullPointerException
                // when the DAO's locationConverter is null, because parsePoint below is called
                // statically and would not otherwise touch it.
                this.context.locationConverter.getClass();
                item.location = LocationConverter.parsePoint(_tmp4);
                // extraInfo text is expanded into a map by the converter, with NULL passed through
                // as null.
                item.extraInfo = converters.parseMap(cursor.isNull(_cursorIndexOfExtraInfo) ? null : cursor.getString(_cursorIndexOfExtraInfo));
                String _tmp5 = cursor.isNull(_cursorIndexOfFloatCashRequest) ? null : cursor.getString(_cursorIndexOfFloatCashRequest);
                // The converter's Gson instance is reused so every nested JSON column below is
                // parsed with the same configuration.
                Gson gson = converters.gson;
                // A NULL JSON column leaves the field null instead of passing null to Gson; the
                // same guard repeats for each nested object below.
                if (_tmp5 != null) {
                    _tmpFloatCashRequest = (FloatCashEntity.FloatCashRequest) gson.fromJson(_tmp5, FloatCashEntity.FloatCashRequest.class);
                } else {
                    _tmpFloatCashRequest = null;
                }
                item.floatCashRequest = _tmpFloatCashRequest;
                String _tmp6 = cursor.isNull(_cursorIndexOfFromAccount) ? null : cursor.getString(_cursorIndexOfFromAccount);
                // Both account columns go through parseAgentAccount rather than a direct Gson
                // call, so their format is set by the converter.
                item.fromAccount = converters.parseAgentAccount(_tmp6);
                String _tmp7 = cursor.isNull(_cursorIndexOfToAccount) ? null : cursor.getString(_cursorIndexOfToAccount);
                item.toAccount = converters.parseAgentAccount(_tmp7);
                String _tmp8 = cursor.isNull(_cursorIndexOfFloatAccountEntity) ? null : cursor.getString(_cursorIndexOfFloatAccountEntity);
                // floatAccountEntity, fieldAgent and agent are each parsed from their own JSON
                // column into their entity class, or left null when the column is NULL.
                item.floatAccountEntity = _tmp8 != null ? (FloatAccountEntity) gson.fromJson(_tmp8, FloatAccountEntity.class) : null;
                String _tmp9 = cursor.isNull(_cursorIndexOfFieldAgent) ? null : cursor.getString(_cursorIndexOfFieldAgent);
                item.fieldAgent = _tmp9 != null ? (FieldAgentEntity) gson.fromJson(_tmp9, FieldAgentEntity.class) : null;
                String _tmp10 = cursor.isNull(_cursorIndexOfAgent) ? null : cursor.getString(_cursorIndexOfAgent);
                item.agent = _tmp10 != null ? (AgentEntity) gson.fromJson(_tmp10, AgentEntity.class) : null;
                String _tmp11 = cursor.isNull(_cursorIndexOfUser) ? null : cursor.getString(_cursorIndexOfUser);
                if (_tmp11 != null) {
                    // Malformed JSON in any of these columns makes fromJson throw, which aborts
                    // the whole call; the finally block still closes the cursor.
                    _tmpUser = (FloatCashEntity.User) gson.fromJson(_tmp11, FloatCashEntity.User.class);
                } else {
                    _tmpUser = null;
                }
                item.user = _tmpUser;
                String _tmp12 = cursor.isNull(_cursorIndexOfAssignedFieldAgent) ? null : cursor.getString(_cursorIndexOfAssignedFieldAgent);
                if (_tmp12 != null) {
                    _tmpAssignedFieldAgent = (FloatCashEntity.AssignedFieldAgent) gson.fromJson(_tmp12, FloatCashEntity.AssignedFieldAgent.class);
                } else {
                    _tmpAssignedFieldAgent = null;
                }
                item.assignedFieldAgent = _tmpAssignedFieldAgent;
                int _tmpIndex22 = _cursorIndexOfEstimatedTimeToService;
                if (cursor.isNull(_tmpIndex22)) {
                    item.estimatedTimeToService = null;
                } else {
                    item.estimatedTimeToService = cursor.getString(_tmpIndex22);
                }
                String _tmp13 = cursor.isNull(_cursorIndexOfPlatform) ? null : cursor.getString(_cursorIndexOfPlatform);
                // platform is parsed from JSON into a PaymentPlatformEntity the same way.
                item.platform = _tmp13 != null ? (PaymentPlatformEntity) gson.fromJson(_tmp13, PaymentPlatformEntity.class) : null;
                int _tmpIndex23 = _cursorIndexOfTransactionId;
                if (cursor.isNull(_tmpIndex23)) {
                    item.transactionId = null;
                } else {
                    item.transactionId = cursor.getString(_tmpIndex23);
                }
                // dirty is any non-zero integer: 0 gives false, while 1 or 2 gives true; there is
                // no isNull check on this column.
                item.dirty = cursor.getInt(_cursorIndexOfDirty) != 0;
                int _tmpIndex24 = _cursorIndexOfIsUploaded;
                // The nullable integer is kept in num so toBoolean sees null for a NULL column
                // rather than 0.
                if (cursor.isNull(_tmpIndex24)) {
                    num = null;
                } else {
                    num = Integer.valueOf(cursor.getInt(_tmpIndex24));
                }
                // Unlike the other columns, the upload state is applied through the setter instead
                // of direct field assignment.
                item.setUploaded(converters.toBoolean(num));
                int _tmpIndex25 = _cursorIndexOfConnInitiationFlag;
                if (cursor.isNull(_tmpIndex25)) {
                    item.connInitiationFlag = null;
                } else {
                    item.connInitiationFlag = cursor.getString(_tmpIndex25);
                }
                int _tmpIndex26 = _cursorIndexOfPacketSizeFlag;
                if (cursor.isNull(_tmpIndex26)) {
                    item.packetSizeFlag = null;
                } else {
                    item.packetSizeFlag = cursor.getString(_tmpIndex26);
                }
                // retryCount is read as a plain int with no isNull check.
                item.retryCount = cursor.getInt(_cursorIndexOfRetryCount);
                int _tmpIndex27 = _cursorIndexOfAssignedFieldAgentUuid;
                if (cursor.isNull(_tmpIndex27)) {
                    item.assignedFieldAgentUuid = null;
                } else {
                    item.assignedFieldAgentUuid = cursor.getString(_tmpIndex27);
                }
                int _tmpIndex28 = _cursorIndexOfFromAccountSignatureUri;
                // Both signature URI columns are stored as text and converted by toUri, with NULL
                // passed through as null.
                item.fromAccountSignatureUri = converters.toUri(cursor.isNull(_tmpIndex28) ? null : cursor.getString(_tmpIndex28));
                int _tmpIndex29 = _cursorIndexOfToAccountSignatureUri;
                item.toAccountSignatureUri = converters.toUri(cursor.isNull(_tmpIndex29) ? null : cursor.getString(_tmpIndex29));
                // Rows are appended in cursor order, so the list keeps the query's ORDER BY, if
                // any.
                arrayList.add(item);
            }
            // Returned as a raw ArrayList; every element added above is a FloatCashEntity,
            // matching the declared List<FloatCashEntity>.
            return arrayList;
        } finally {
            // Runs on both normal return and any exception from a converter or Gson, so the cursor
            // is always freed; the query stays alive for later calls.
            cursor.close();
        }
    }
}
