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

public final class FloatCashLoader implements Callable<FloatCashEntity> {

    public final FloatCashDaoImpl dao;
    public final l_2 query;

    public FloatCashLoader(FloatCashDaoImpl dao, l_2 query) {
        this.dao = dao;
        this.query = query;
    }

    // Releases the query once this loader is collected.
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final FloatCashEntity call() {
        FloatCashEntity entity = null;
        String floatCashRequestJson;
        AppDatabase_Impl database = dao.database;
        DateConverter dateConverter = dao.converters;
        Cursor cursor = b_2.b(database, query, false);
        try {
            try {
                int uuidIndex = a_2.b(cursor, "uuid");
                int statusIndex = a_2.b(cursor, "status");
                int requestTypeIndex = a_2.b(cursor, "requestType");
                int phoneNumberIndex = a_2.b(cursor, "phoneNumber");
                int agentNameIndex = a_2.b(cursor, "agentName");
                int statusReasonIndex = a_2.b(cursor, "statusReason");
                int reviewCommentIndex = a_2.b(cursor, "reviewComment");
                int createdAtIndex = a_2.b(cursor, "createdAt");
                int updatedAtIndex = a_2.b(cursor, "updatedAt");
                int isExpandedIndex = a_2.b(cursor, "isExpanded");
                int isFromOfflineSyncIndex = a_2.b(cursor, "isFromOfflineSync");
                int fromAccountSignatureUrlIndex = a_2.b(cursor, "fromAccountSignatureUrl");
                int toAccountSignatureUrlIndex = a_2.b(cursor, "toAccountSignatureUrl");
                int transactionTypeIndex = a_2.b(cursor, "transactionType");
                int directionIndex = a_2.b(cursor, "direction");
                int currencyIndex = a_2.b(cursor, "currency");
                int toAccountIdIndex = a_2.b(cursor, "toAccountId");
                int fromAccountIdIndex = a_2.b(cursor, "fromAccountId");
                int locationTextIndex = a_2.b(cursor, "locationText");
                int locationAccuracyIndex = a_2.b(cursor, "locationAccuracy");
                int floatCashRequestUuidIndex = a_2.b(cursor, "floatCashRequestUuid");
                int commentsIndex = a_2.b(cursor, "comments");
                int attachmentsIndex = a_2.b(cursor, "attachments");
                int amountIndex = a_2.b(cursor, "amount");
                int locationIndex = a_2.b(cursor, "location");
                int extraInfoIndex = a_2.b(cursor, "extraInfo");
                int floatCashRequestIndex = a_2.b(cursor, "floatCashRequest");
                int fromAccountIndex = a_2.b(cursor, "fromAccount");
                int toAccountIndex = a_2.b(cursor, "toAccount");
                int floatAccountEntityIndex = a_2.b(cursor, "floatAccountEntity");
                int fieldAgentIndex = a_2.b(cursor, "fieldAgent");
                int agentIndex = a_2.b(cursor, "agent");
                int userIndex = a_2.b(cursor, "user");
                int assignedFieldAgentIndex = a_2.b(cursor, "assignedFieldAgent");
                int estimatedTimeToServiceIndex = a_2.b(cursor, "estimatedTimeToService");
                int platformIndex = a_2.b(cursor, "platform");
                int transactionIdIndex = a_2.b(cursor, "transactionId");
                int dirtyIndex = a_2.b(cursor, "dirty");
                int isUploadedIndex = a_2.b(cursor, "isUploaded");
                int connInitiationFlagIndex = a_2.b(cursor, "connInitiationFlag");
                int packetSizeFlagIndex = a_2.b(cursor, "packetSizeFlag");
                int retryCountIndex = a_2.b(cursor, "retryCount");
                int assignedFieldAgentUuidIndex = a_2.b(cursor, "assignedFieldAgentUuid");
                int fromAccountSignatureUriIndex = a_2.b(cursor, "fromAccountSignatureUri");
                int toAccountSignatureUriIndex = a_2.b(cursor, "toAccountSignatureUri");
                if (cursor.moveToFirst()) {
                    entity = new FloatCashEntity();
                    entity.uuid = cursor.getString(uuidIndex);
                    entity.status = cursor.getString(statusIndex);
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
                    entity.createdAt = dateConverter.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                    entity.updatedAt = dateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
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
                    entity.comments = dateConverter.parseStringList(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                    entity.attachments = dateConverter.parseList(cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex));
                    entity.amount = cursor.getDouble(amountIndex);
                    String locationJson = cursor.getString(locationIndex);
                    entity.location = LocationConverter.parsePoint(locationJson);

                    entity.extraInfo = dateConverter.parseMap(cursor.isNull(extraInfoIndex) ? null : cursor.getString(extraInfoIndex));
                    if (cursor.isNull(floatCashRequestIndex)) {
                        floatCashRequestJson = null;
                    } else {
                        floatCashRequestJson = cursor.getString(floatCashRequestIndex);
                    }
                    Gson gson = dateConverter.gson;
                    entity.floatCashRequest = floatCashRequestJson != null ? (FloatCashEntity.FloatCashRequest) gson.c(FloatCashEntity.FloatCashRequest.class, floatCashRequestJson) : null;
                    entity.fromAccount = dateConverter.parseAgentAccount(cursor.isNull(fromAccountIndex) ? null : cursor.getString(fromAccountIndex));
                    entity.toAccount = dateConverter.parseAgentAccount(cursor.isNull(toAccountIndex) ? null : cursor.getString(toAccountIndex));
                    String floatAccountJson;
                    if (cursor.isNull(floatAccountEntityIndex)) {
                        floatAccountJson = null;
                    } else {
                        floatAccountJson = cursor.getString(floatAccountEntityIndex);
                    }
                    entity.floatAccountEntity = floatAccountJson != null ? (FloatAccountEntity) gson.c(FloatAccountEntity.class, floatAccountJson) : null;
                    String fieldAgentJson;
                    if (cursor.isNull(fieldAgentIndex)) {
                        fieldAgentJson = null;
                    } else {
                        fieldAgentJson = cursor.getString(fieldAgentIndex);
                    }
                    entity.fieldAgent = fieldAgentJson != null ? (FieldAgentEntity) gson.c(FieldAgentEntity.class, fieldAgentJson) : null;
                    String agentJson;
                    if (cursor.isNull(agentIndex)) {
                        agentJson = null;
                    } else {
                        agentJson = cursor.getString(agentIndex);
                    }
                    entity.agent = agentJson != null ? (AgentEntity) gson.c(AgentEntity.class, agentJson) : null;
                    String userJson;
                    if (cursor.isNull(userIndex)) {
                        userJson = null;
                    } else {
                        userJson = cursor.getString(userIndex);
                    }
                    entity.user = userJson != null ? (FloatCashEntity.User) gson.c(FloatCashEntity.User.class, userJson) : null;
                    String assignedFieldAgentJson;
                    if (cursor.isNull(assignedFieldAgentIndex)) {
                        assignedFieldAgentJson = null;
                    } else {
                        assignedFieldAgentJson = cursor.getString(assignedFieldAgentIndex);
                    }
                    entity.assignedFieldAgent = assignedFieldAgentJson != null ? (FloatCashEntity.AssignedFieldAgent) gson.c(FloatCashEntity.AssignedFieldAgent.class, assignedFieldAgentJson) : null;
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
                    entity.platform = platformJson != null ? (PaymentPlatformEntity) gson.c(PaymentPlatformEntity.class, platformJson) : null;
                    if (cursor.isNull(transactionIdIndex)) {
                        entity.transactionId = null;
                    } else {
                        entity.transactionId = cursor.getString(transactionIdIndex);
                    }
                    entity.dirty = cursor.getInt(dirtyIndex) != 0;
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
                    entity.retryCount = cursor.getInt(retryCountIndex);
                    if (cursor.isNull(assignedFieldAgentUuidIndex)) {
                        entity.assignedFieldAgentUuid = null;
                    } else {
                        entity.assignedFieldAgentUuid = cursor.getString(assignedFieldAgentUuidIndex);
                    }
                    entity.fromAccountSignatureUri = dateConverter.toUri(cursor.isNull(fromAccountSignatureUriIndex) ? null : cursor.getString(fromAccountSignatureUriIndex));
                    entity.toAccountSignatureUri = dateConverter.toUri(cursor.isNull(toAccountSignatureUriIndex) ? null : cursor.getString(toAccountSignatureUriIndex));
                }
                return entity;
            } finally {
                cursor.close();
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
