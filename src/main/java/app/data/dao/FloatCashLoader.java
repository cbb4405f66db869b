/*
 * Loads at most one float cash record through a Room query and builds a FloatCashEntity from the
 * first row, or returns null when the query yields no rows. The loader is built with a DAO and a
 * prepared query. At call time it takes the DAO's database and converter object, and it keeps the
 * query until the loader itself is collected. Each call runs the query and looks up every column
 * by name. Plain text and numbers are copied directly, while dates, flags, lists, maps, URIs and
 * nested JSON objects go through the converter or its shared Gson instance. The cursor is closed
 * on every path, and any failure reaches the caller as the same throwable.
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

import app.core.LocationConverter;
import app.util.DateConverter;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * As a Callable, this class does no database work when it is constructed; the query runs only when
 * call is invoked, and each invocation opens and closes its own cursor.
 */
public final class FloatCashLoader implements Callable<FloatCashEntity> {

    /**
     * Supplies both the database handle and the converter instance, and call reads both again at
     * the start of every execution.
     */
    public final FloatCashDaoImpl dao;
    /**
     * Holds the SQL and its bound arguments. call never releases it, so it stays usable across
     * repeated calls until finalize hands it back.
     */
    public final RoomSQLiteQuery query;

    public FloatCashLoader(FloatCashDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    // Releases the query once this loader is collected.
    @Override
    public final void finalize() {
        // The release happens here rather than at the end of call, which ties the query's lifetime
        // to this loader object instead of to a single execution.
        query.release();
    }

    @Override
    public final FloatCashEntity call() {
        // Stays null unless the cursor has a first row, and that null is how an empty result
        // reaches the caller.
        FloatCashEntity entity = null;
        String floatCashRequestJson;
        AppDatabase_Impl database = dao.database;
        // Despite its type name, this one object converts dates, integer flags, JSON lists and
        // maps, account records and URI strings, and it also supplies the Gson used for nested
        // objects further down.
        DateConverter dateConverter = dao.converters;
        // The query executes synchronously on whichever thread invokes call. The returned cursor
        // must be closed by the inner finally block, whatever happens while reading it.
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // The inner try only guarantees that the cursor is closed. The outer catch then covers
            // everything, including a failure from close itself, and passes it on unchanged.
            try {
                // Every index is resolved by column name once, before any row is read. A column
                // missing from the result set makes getColumnIndexOrThrow throw, so a schema
                // mismatch fails here instead of producing a half-filled entity.
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int requestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestType");
                int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                int agentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agentName");
                int statusReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusReason");
                int reviewCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reviewComment");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int isExpandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
                int isFromOfflineSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFromOfflineSync");
                int fromAccountSignatureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountSignatureUrl");
                int toAccountSignatureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toAccountSignatureUrl");
                int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionType");
                int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                int toAccountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toAccountId");
                int fromAccountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountId");
                int locationTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationText");
                int locationAccuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationAccuracy");
                int floatCashRequestUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floatCashRequestUuid");
                int commentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
                int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                int extraInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraInfo");
                int floatCashRequestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floatCashRequest");
                int fromAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccount");
                int toAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toAccount");
                int floatAccountEntityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floatAccountEntity");
                int fieldAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fieldAgent");
                int agentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
                int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                int assignedFieldAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedFieldAgent");
                int estimatedTimeToServiceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeToService");
                int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
                int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                int isUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUploaded");
                int connInitiationFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connInitiationFlag");
                int packetSizeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packetSizeFlag");
                int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
                int assignedFieldAgentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedFieldAgentUuid");
                int fromAccountSignatureUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromAccountSignatureUri");
                int toAccountSignatureUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toAccountSignatureUri");
                // Only the first row is read. Any further rows the query returns are ignored, and
                // a query with no rows skips the whole block.
                if (cursor.moveToFirst()) {
                    entity = new FloatCashEntity();
                    // uuid and status are read with no null check, unlike the optional text
                    // columns below, which test isNull first so that a NULL column becomes a null
                    // field.
                    entity.uuid = cursor.getString(uuidIndex);
                    entity.status = cursor.getString(statusIndex);
                    // This isNull-then-getString pattern repeats for every optional text column
                    // down to assignedFieldAgentUuid. Removing the check would hand the cursor's
                    // own handling of NULL to the field instead of an explicit null.
                    if (cursor.isNull(requestTypeIndex)) {
                        entity.requestType = null;
                    } else {
                        entity.requestType = cursor.getString(requestTypeIndex);
                    }
                    if (cursor.isNull(phoneNumberIndex)) {
                        entity.phoneNumber = null;
                    } else {
                        entity.phoneNumber = cursor.getString(phoneNumberIndex);
                    }
                    if (cursor.isNull(agentNameIndex)) {
                        entity.agentName = null;
                    } else {
                        entity.agentName = cursor.getString(agentNameIndex);
                    }
                    if (cursor.isNull(statusReasonIndex)) {
                        entity.statusReason = null;
                    } else {
                        entity.statusReason = cursor.getString(statusReasonIndex);
                    }
                    if (cursor.isNull(reviewCommentIndex)) {
                        entity.reviewComment = null;
                    } else {
                        entity.reviewComment = cursor.getString(reviewCommentIndex);
                    }
                    // A NULL column is passed to the converter as a null Long, but a stored 0 is
                    // passed as Long 0. The converter therefore sees the difference between "no
                    // date" and a zero value.
                    entity.createdAt = dateConverter.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                    entity.updatedAt = dateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                    // Boolean flags are stored as integers and pass through toBoolean as an
                    // Integer or null. A NULL column can therefore yield a different result than a
                    // stored 0.
                    entity.isExpanded = dateConverter.toBoolean(cursor.isNull(isExpandedIndex) ? null : Integer.valueOf(cursor.getInt(isExpandedIndex)));
                    entity.isFromOfflineSync = dateConverter.toBoolean(cursor.isNull(isFromOfflineSyncIndex) ? null : Integer.valueOf(cursor.getInt(isFromOfflineSyncIndex)));
                    if (cursor.isNull(fromAccountSignatureUrlIndex)) {
                        entity.fromAccountSignatureUrl = null;
                    } else {
                        entity.fromAccountSignatureUrl = cursor.getString(fromAccountSignatureUrlIndex);
                    }
                    if (cursor.isNull(toAccountSignatureUrlIndex)) {
                        entity.toAccountSignatureUrl = null;
                    } else {
                        entity.toAccountSignatureUrl = cursor.getString(toAccountSignatureUrlIndex);
                    }
                    if (cursor.isNull(transactionTypeIndex)) {
                        entity.transactionType = null;
                    } else {
                        entity.transactionType = cursor.getString(transactionTypeIndex);
                    }
                    if (cursor.isNull(directionIndex)) {
                        entity.direction = null;
                    } else {
                        entity.direction = cursor.getString(directionIndex);
                    }
                    if (cursor.isNull(currencyIndex)) {
                        entity.currency = null;
                    } else {
                        entity.currency = cursor.getString(currencyIndex);
                    }
                    if (cursor.isNull(toAccountIdIndex)) {
                        entity.toAccountId = null;
                    } else {
                        entity.toAccountId = cursor.getString(toAccountIdIndex);
                    }
                    if (cursor.isNull(fromAccountIdIndex)) {
                        entity.fromAccountId = null;
                    } else {
                        entity.fromAccountId = cursor.getString(fromAccountIdIndex);
                    }
                    if (cursor.isNull(locationTextIndex)) {
                        entity.locationText = null;
                    } else {
                        entity.locationText = cursor.getString(locationTextIndex);
                    }
                    if (cursor.isNull(locationAccuracyIndex)) {
                        entity.locationAccuracy = null;
                    } else {
                        entity.locationAccuracy = cursor.getString(locationAccuracyIndex);
                    }
                    if (cursor.isNull(floatCashRequestUuidIndex)) {
                        entity.floatCashRequestUuid = null;
                    } else {
                        entity.floatCashRequestUuid = cursor.getString(floatCashRequestUuidIndex);
                    }
                    // The list and map columns hold serialized text that the converter decodes,
                    // and a NULL column is passed through as a null string rather than an empty
                    // one.
                    entity.comments = dateConverter.parseStringList(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                    entity.attachments = dateConverter.parseList(cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex));
                    // amount and location are read without any null check. A NULL amount lands in
                    // a primitive double, and the raw location string goes straight to
                    // LocationConverter.parsePoint.
                    entity.amount = cursor.getDouble(amountIndex);
                    String locationJson = cursor.getString(locationIndex);
                    entity.location = LocationConverter.parsePoint(locationJson);

                    // extraInfo follows the same null-forwarding rule as comments and attachments,
                    // leaving it to the converter's map parser to decide what a null string
                    // becomes.
                    entity.extraInfo = dateConverter.parseMap(cursor.isNull(extraInfoIndex) ? null : cursor.getString(extraInfoIndex));
                    if (cursor.isNull(floatCashRequestIndex)) {
                        floatCashRequestJson = null;
                    } else {
                        floatCashRequestJson = cursor.getString(floatCashRequestIndex);
                    }
                    // One Gson instance, taken from the converter, decodes every nested JSON
                    // object below. A change to its configuration therefore affects all of these
                    // fields at once.
                    Gson gson = dateConverter.gson;
                    // Each nested object is decoded only when its column is non-NULL, and stays
                    // null otherwise. Malformed JSON makes Gson throw; the cursor is still closed,
                    // and no entity is returned.
                    entity.floatCashRequest = floatCashRequestJson != null ? (FloatCashEntity.FloatCashRequest) gson.fromJson(floatCashRequestJson, FloatCashEntity.FloatCashRequest.class) : null;
                    // The two account columns go through the converter's parseAgentAccount instead
                    // of calling Gson directly. Unlike the Gson fields, a null string is forwarded
                    // to that method.
                    entity.fromAccount = dateConverter.parseAgentAccount(cursor.isNull(fromAccountIndex) ? null : cursor.getString(fromAccountIndex));
                    entity.toAccount = dateConverter.parseAgentAccount(cursor.isNull(toAccountIndex) ? null : cursor.getString(toAccountIndex));
                    // floatAccountEntity, fieldAgent, agent, user, assignedFieldAgent and platform
                    // all repeat the pattern used for floatCashRequest: read the text if it is not
                    // NULL, then decode it into the named class with the shared Gson.
                    String floatAccountJson;
                    if (cursor.isNull(floatAccountEntityIndex)) {
                        floatAccountJson = null;
                    } else {
                        floatAccountJson = cursor.getString(floatAccountEntityIndex);
                    }
                    entity.floatAccountEntity = floatAccountJson != null ? (FloatAccountEntity) gson.fromJson(floatAccountJson, FloatAccountEntity.class) : null;
                    String fieldAgentJson;
                    if (cursor.isNull(fieldAgentIndex)) {
                        fieldAgentJson = null;
                    } else {
                        fieldAgentJson = cursor.getString(fieldAgentIndex);
                    }
                    entity.fieldAgent = fieldAgentJson != null ? (FieldAgentEntity) gson.fromJson(fieldAgentJson, FieldAgentEntity.class) : null;
                    String agentJson;
                    if (cursor.isNull(agentIndex)) {
                        agentJson = null;
                    } else {
                        agentJson = cursor.getString(agentIndex);
                    }
                    entity.agent = agentJson != null ? (AgentEntity) gson.fromJson(agentJson, AgentEntity.class) : null;
                    String userJson;
                    if (cursor.isNull(userIndex)) {
                        userJson = null;
                    } else {
                        userJson = cursor.getString(userIndex);
                    }
                    entity.user = userJson != null ? (FloatCashEntity.User) gson.fromJson(userJson, FloatCashEntity.User.class) : null;
                    String assignedFieldAgentJson;
                    if (cursor.isNull(assignedFieldAgentIndex)) {
                        assignedFieldAgentJson = null;
                    } else {
                        assignedFieldAgentJson = cursor.getString(assignedFieldAgentIndex);
                    }
                    entity.assignedFieldAgent = assignedFieldAgentJson != null ? (FloatCashEntity.AssignedFieldAgent) gson.fromJson(assignedFieldAgentJson, FloatCashEntity.AssignedFieldAgent.class) : null;
                    if (cursor.isNull(estimatedTimeToServiceIndex)) {
                        entity.estimatedTimeToService = null;
                    } else {
                        entity.estimatedTimeToService = cursor.getString(estimatedTimeToServiceIndex);
                    }
                    String platformJson;
                    if (cursor.isNull(platformIndex)) {
                        platformJson = null;
                    } else {
                        platformJson = cursor.getString(platformIndex);
                    }
                    entity.platform = platformJson != null ? (PaymentPlatformEntity) gson.fromJson(platformJson, PaymentPlatformEntity.class) : null;
                    if (cursor.isNull(transactionIdIndex)) {
                        entity.transactionId = null;
                    } else {
                        entity.transactionId = cursor.getString(transactionIdIndex);
                    }
                    // Any nonzero value counts as dirty, so 1 and 2 both give true and only 0
                    // gives false. The column is read without a null check.
                    entity.dirty = cursor.getInt(dirtyIndex) != 0;
                    // isUploaded is set through its setter rather than the field. Its value comes
                    // from toBoolean, so a NULL column arrives there as a null Integer instead of
                    // 0.
                    entity.setUploaded(dateConverter.toBoolean(cursor.isNull(isUploadedIndex) ? null : Integer.valueOf(cursor.getInt(isUploadedIndex))));
                    if (cursor.isNull(connInitiationFlagIndex)) {
                        entity.connInitiationFlag = null;
                    } else {
                        entity.connInitiationFlag = cursor.getString(connInitiationFlagIndex);
                    }
                    if (cursor.isNull(packetSizeFlagIndex)) {
                        entity.packetSizeFlag = null;
                    } else {
                        entity.packetSizeFlag = cursor.getString(packetSizeFlagIndex);
                    }
                    // retryCount is a primitive int read without a null check, so it cannot carry
                    // an absent value the way the text fields can.
                    entity.retryCount = cursor.getInt(retryCountIndex);
                    if (cursor.isNull(assignedFieldAgentUuidIndex)) {
                        entity.assignedFieldAgentUuid = null;
                    } else {
                        entity.assignedFieldAgentUuid = cursor.getString(assignedFieldAgentUuidIndex);
                    }
                    // Signature URI columns are converted from text by the converter. A NULL
                    // column is forwarded as a null string, matching the handling of the other
                    // converter-backed fields.
                    entity.fromAccountSignatureUri = dateConverter.toUri(cursor.isNull(fromAccountSignatureUriIndex) ? null : cursor.getString(fromAccountSignatureUriIndex));
                    entity.toAccountSignatureUri = dateConverter.toUri(cursor.isNull(toAccountSignatureUriIndex) ? null : cursor.getString(toAccountSignatureUriIndex));
                }
                // The return runs inside the try, so the finally block closes the cursor before
                // the caller receives the entity or null.
                return entity;
            } finally {
                // The cursor is closed on the normal path and on every exception path, including
                // conversion and JSON failures raised while filling the entity.
                cursor.close();
            }
        } catch (Throwable error) {
            // The throw keyword lets the compiler see that this path ends here. rethrowUnchecked
            // never actually returns, because it throws the same error object it was given.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime no cast happens and the original
        // throwable, checked or not, propagates unchanged. The RuntimeException return type exists
        // only so that callers can write throw before the call.
        throw (T) thrown;
    }
}
