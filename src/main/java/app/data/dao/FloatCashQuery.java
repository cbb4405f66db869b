package app.data.dao;

import android.database.Cursor;

import app.util.DateConverter;
import location.LocationConverter;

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

public final class FloatCashQuery implements Callable<List<FloatCashEntity>> {
    public final FloatCashDaoImpl context;
    public final o2.l_2 query;

    public FloatCashQuery(FloatCashDaoImpl context, o2.l_2 query) {
        this.context = context;
        this.query = query;
    }

    // Releases the query once this callable is garbage-collected.
    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final List<FloatCashEntity> call() throws Exception {
        Integer num;
        FloatCashEntity.FloatCashRequest _tmpFloatCashRequest;
        FloatCashEntity.User _tmpUser;
        FloatCashEntity.AssignedFieldAgent _tmpAssignedFieldAgent;
        AppDatabase_Impl database = this.context.database;
        DateConverter converters = this.context.converters;
        Cursor cursor = q2.b_2.b(database, this.query, false);
        try {
            int _cursorIndexOfUuid = q2.a_2.b(cursor, "uuid");
            int _cursorIndexOfStatus = q2.a_2.b(cursor, "status");
            int _cursorIndexOfRequestType = q2.a_2.b(cursor, "requestType");
            int _cursorIndexOfPhoneNumber = q2.a_2.b(cursor, "phoneNumber");
            int _cursorIndexOfAgentName = q2.a_2.b(cursor, "agentName");
            int _cursorIndexOfStatusReason = q2.a_2.b(cursor, "statusReason");
            int _cursorIndexOfReviewComment = q2.a_2.b(cursor, "reviewComment");
            int _cursorIndexOfCreatedAt = q2.a_2.b(cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = q2.a_2.b(cursor, "updatedAt");
            int _cursorIndexOfIsExpanded = q2.a_2.b(cursor, "isExpanded");
            int _cursorIndexOfIsFromOfflineSync = q2.a_2.b(cursor, "isFromOfflineSync");
            int _cursorIndexOfFromAccountSignatureUrl = q2.a_2.b(cursor, "fromAccountSignatureUrl");
            int _cursorIndexOfToAccountSignatureUrl = q2.a_2.b(cursor, "toAccountSignatureUrl");
            int _cursorIndexOfTransactionType = q2.a_2.b(cursor, "transactionType");
            int _cursorIndexOfDirection = q2.a_2.b(cursor, "direction");
            int _cursorIndexOfCurrency = q2.a_2.b(cursor, "currency");
            int _cursorIndexOfToAccountId = q2.a_2.b(cursor, "toAccountId");
            int _cursorIndexOfFromAccountId = q2.a_2.b(cursor, "fromAccountId");
            int _cursorIndexOfLocationText = q2.a_2.b(cursor, "locationText");
            int _cursorIndexOfLocationAccuracy = q2.a_2.b(cursor, "locationAccuracy");
            int _cursorIndexOfFloatCashRequestUuid = q2.a_2.b(cursor, "floatCashRequestUuid");
            int _cursorIndexOfComments = q2.a_2.b(cursor, "comments");
            int _cursorIndexOfAttachments = q2.a_2.b(cursor, "attachments");
            int _cursorIndexOfAmount = q2.a_2.b(cursor, "amount");
            int _cursorIndexOfLocation = q2.a_2.b(cursor, "location");
            int _cursorIndexOfExtraInfo = q2.a_2.b(cursor, "extraInfo");
            int _cursorIndexOfFloatCashRequest = q2.a_2.b(cursor, "floatCashRequest");
            int _cursorIndexOfFromAccount = q2.a_2.b(cursor, "fromAccount");
            int _cursorIndexOfToAccount = q2.a_2.b(cursor, "toAccount");
            int _cursorIndexOfFloatAccountEntity = q2.a_2.b(cursor, "floatAccountEntity");
            int _cursorIndexOfFieldAgent = q2.a_2.b(cursor, "fieldAgent");
            int _cursorIndexOfAgent = q2.a_2.b(cursor, "agent");
            int _cursorIndexOfUser = q2.a_2.b(cursor, "user");
            int _cursorIndexOfAssignedFieldAgent = q2.a_2.b(cursor, "assignedFieldAgent");
            int _cursorIndexOfEstimatedTimeToService = q2.a_2.b(cursor, "estimatedTimeToService");
            int _cursorIndexOfPlatform = q2.a_2.b(cursor, "platform");
            int _cursorIndexOfTransactionId = q2.a_2.b(cursor, "transactionId");
            int _cursorIndexOfDirty = q2.a_2.b(cursor, "dirty");
            int _cursorIndexOfIsUploaded = q2.a_2.b(cursor, "isUploaded");
            int _cursorIndexOfConnInitiationFlag = q2.a_2.b(cursor, "connInitiationFlag");
            int _cursorIndexOfPacketSizeFlag = q2.a_2.b(cursor, "packetSizeFlag");
            int _cursorIndexOfRetryCount = q2.a_2.b(cursor, "retryCount");
            int _cursorIndexOfAssignedFieldAgentUuid = q2.a_2.b(cursor, "assignedFieldAgentUuid");
            int _cursorIndexOfFromAccountSignatureUri = q2.a_2.b(cursor, "fromAccountSignatureUri");
            int _cursorIndexOfToAccountSignatureUri = q2.a_2.b(cursor, "toAccountSignatureUri");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FloatCashEntity item = new FloatCashEntity();
                item.uuid = cursor.getString(_cursorIndexOfUuid);
                int _tmpIndex1 = _cursorIndexOfStatus;
                item.status = cursor.getString(_tmpIndex1);
                int _tmpIndex2 = _cursorIndexOfRequestType;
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
                Long _tmp = cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreatedAt));
                item.createdAt = converters.fromTimestamp(_tmp);
                int _tmpIndex7 = _cursorIndexOfUpdatedAt;
                item.updatedAt = converters.fromTimestamp(cursor.isNull(_tmpIndex7) ? null : Long.valueOf(cursor.getLong(_tmpIndex7)));
                int _tmpIndex8 = _cursorIndexOfIsExpanded;
                item.isExpanded = converters.fromInteger(cursor.isNull(_tmpIndex8) ? null : Integer.valueOf(cursor.getInt(_tmpIndex8)));
                int _tmpIndex9 = _cursorIndexOfIsFromOfflineSync;
                item.isFromOfflineSync = converters.fromInteger(cursor.isNull(_tmpIndex9) ? null : Integer.valueOf(cursor.getInt(_tmpIndex9)));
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
                item.comments = converters.fromCommentsJson(_tmp2);
                int _tmpIndex21 = _cursorIndexOfAttachments;
                String _tmp3 = cursor.isNull(_tmpIndex21) ? null : cursor.getString(_tmpIndex21);
                item.attachments = converters.fromAttachmentsJson(_tmp3);
                item.amount = cursor.getDouble(_cursorIndexOfAmount);
                String _tmp4 = cursor.getString(_cursorIndexOfLocation);
                this.context.locationConverter.getClass();
                item.location = LocationConverter.fromLocationString(_tmp4);
                item.extraInfo = converters.fromExtraInfoJson(cursor.isNull(_cursorIndexOfExtraInfo) ? null : cursor.getString(_cursorIndexOfExtraInfo));
                String _tmp5 = cursor.isNull(_cursorIndexOfFloatCashRequest) ? null : cursor.getString(_cursorIndexOfFloatCashRequest);
                Gson gson = converters.gson;
                if (_tmp5 != null) {
                    _tmpFloatCashRequest = (FloatCashEntity.FloatCashRequest) gson.c(FloatCashEntity.FloatCashRequest.class, _tmp5);
                } else {
                    _tmpFloatCashRequest = null;
                }
                item.floatCashRequest = _tmpFloatCashRequest;
                String _tmp6 = cursor.isNull(_cursorIndexOfFromAccount) ? null : cursor.getString(_cursorIndexOfFromAccount);
                item.fromAccount = converters.fromAccountJson(_tmp6);
                String _tmp7 = cursor.isNull(_cursorIndexOfToAccount) ? null : cursor.getString(_cursorIndexOfToAccount);
                item.toAccount = converters.fromAccountJson(_tmp7);
                String _tmp8 = cursor.isNull(_cursorIndexOfFloatAccountEntity) ? null : cursor.getString(_cursorIndexOfFloatAccountEntity);
                item.floatAccountEntity = _tmp8 != null ? (FloatAccountEntity) gson.c(FloatAccountEntity.class, _tmp8) : null;
                String _tmp9 = cursor.isNull(_cursorIndexOfFieldAgent) ? null : cursor.getString(_cursorIndexOfFieldAgent);
                item.fieldAgent = _tmp9 != null ? (FieldAgentEntity) gson.c(FieldAgentEntity.class, _tmp9) : null;
                String _tmp10 = cursor.isNull(_cursorIndexOfAgent) ? null : cursor.getString(_cursorIndexOfAgent);
                item.agent = _tmp10 != null ? (AgentEntity) gson.c(AgentEntity.class, _tmp10) : null;
                String _tmp11 = cursor.isNull(_cursorIndexOfUser) ? null : cursor.getString(_cursorIndexOfUser);
                if (_tmp11 != null) {
                    _tmpUser = (FloatCashEntity.User) gson.c(FloatCashEntity.User.class, _tmp11);
                } else {
                    _tmpUser = null;
                }
                item.user = _tmpUser;
                String _tmp12 = cursor.isNull(_cursorIndexOfAssignedFieldAgent) ? null : cursor.getString(_cursorIndexOfAssignedFieldAgent);
                if (_tmp12 != null) {
                    _tmpAssignedFieldAgent = (FloatCashEntity.AssignedFieldAgent) gson.c(FloatCashEntity.AssignedFieldAgent.class, _tmp12);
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
                item.platform = _tmp13 != null ? (PaymentPlatformEntity) gson.c(PaymentPlatformEntity.class, _tmp13) : null;
                int _tmpIndex23 = _cursorIndexOfTransactionId;
                if (cursor.isNull(_tmpIndex23)) {
                    item.transactionId = null;
                } else {
                    item.transactionId = cursor.getString(_tmpIndex23);
                }
                item.dirty = cursor.getInt(_cursorIndexOfDirty) != 0;
                int _tmpIndex24 = _cursorIndexOfIsUploaded;
                if (cursor.isNull(_tmpIndex24)) {
                    num = null;
                } else {
                    num = Integer.valueOf(cursor.getInt(_tmpIndex24));
                }
                item.setUploaded(converters.fromInteger(num));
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
                item.retryCount = cursor.getInt(_cursorIndexOfRetryCount);
                int _tmpIndex27 = _cursorIndexOfAssignedFieldAgentUuid;
                if (cursor.isNull(_tmpIndex27)) {
                    item.assignedFieldAgentUuid = null;
                } else {
                    item.assignedFieldAgentUuid = cursor.getString(_tmpIndex27);
                }
                int _tmpIndex28 = _cursorIndexOfFromAccountSignatureUri;
                item.fromAccountSignatureUri = converters.fromUriString(cursor.isNull(_tmpIndex28) ? null : cursor.getString(_tmpIndex28));
                int _tmpIndex29 = _cursorIndexOfToAccountSignatureUri;
                item.toAccountSignatureUri = converters.fromUriString(cursor.isNull(_tmpIndex29) ? null : cursor.getString(_tmpIndex29));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
