package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TransactionListCallable implements Callable {
    public final TransactionDaoImpl daoImpl;
    public final o2.l_2 statement;

    public TransactionListCallable(TransactionDaoImpl transactionDaoImpl, o2.l_2 query) {
        this.daoImpl = transactionDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = q2.b_2.b(this.daoImpl.db, this.statement, false);
        try {
            int uuidIndex = q2.a_2.b(cursor, "uuid");
            int actionIdIndex = q2.a_2.b(cursor, "action_id");
            int mobileIndex = q2.a_2.b(cursor, "mobile");
            int ussdMessagesIndex = q2.a_2.b(cursor, "ussd_messages");
            int requestTimestampIndex = q2.a_2.b(cursor, "request_timestamp");
            int updateTimestampIndex = q2.a_2.b(cursor, "update_timestamp");
            int statusIndex = q2.a_2.b(cursor, "status");
            int statusMeaningIndex = q2.a_2.b(cursor, "status_meaning");
            int statusDescriptionIndex = q2.a_2.b(cursor, "status_description");
            int transactionExtrasIndex = q2.a_2.b(cursor, "transaction_extras");
            int categoryIndex = q2.a_2.b(cursor, "category");
            int balanceIndex = q2.a_2.b(cursor, "balance");
            int amountIndex = q2.a_2.b(cursor, "amount");
            int telcoIndex = q2.a_2.b(cursor, "telco");
            int errorIndex = q2.a_2.b(cursor, "error");
            int locationIndex = q2.a_2.b(cursor, "location");
            int appVersionIndex = q2.a_2.b(cursor, "app_version");
            int androidVersionIndex = q2.a_2.b(cursor, "android_version");
            int simImeiIndex = q2.a_2.b(cursor, "sim_imei");
            int simImsiIndex = q2.a_2.b(cursor, "sim_imsi");
            int clientNameIndex = q2.a_2.b(cursor, "client_name");
            int commissionIndex = q2.a_2.b(cursor, "commission");
            int userIdIndex = q2.a_2.b(cursor, "user_id");
            int sourceIndex = q2.a_2.b(cursor, "source");
            int externalIdIndex = q2.a_2.b(cursor, "external_id");
            int agentUuidIndex = q2.a_2.b(cursor, "agent_uuid");
            int currencyIndex = q2.a_2.b(cursor, "currency");
            int referenceIndex = q2.a_2.b(cursor, "reference");
            int accountIndex = q2.a_2.b(cursor, "account");
            ArrayList<TransactionEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionEntity transactionEntity = new TransactionEntity();
                transactionEntity.uuid = cursor.getString(uuidIndex);
                transactionEntity.actionId = cursor.isNull(actionIdIndex) ? null : cursor.getString(actionIdIndex);
                transactionEntity.mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                transactionEntity.ussdMessages = cursor.isNull(ussdMessagesIndex) ? null : cursor.getString(ussdMessagesIndex);
                transactionEntity.requestTimestamp = cursor.getLong(requestTimestampIndex);
                transactionEntity.updateTimestamp = cursor.getLong(updateTimestampIndex);
                transactionEntity.status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                transactionEntity.statusMeaning = cursor.isNull(statusMeaningIndex) ? null : cursor.getString(statusMeaningIndex);
                transactionEntity.statusDescription = cursor.isNull(statusDescriptionIndex) ? null : cursor.getString(statusDescriptionIndex);
                transactionEntity.transactionExtras = cursor.isNull(transactionExtrasIndex) ? null : cursor.getString(transactionExtrasIndex);
                transactionEntity.category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                transactionEntity.balance = cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex);
                transactionEntity.amount = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
                transactionEntity.telco = cursor.isNull(telcoIndex) ? null : cursor.getString(telcoIndex);
                transactionEntity.error = cursor.isNull(errorIndex) ? null : cursor.getString(errorIndex);
                transactionEntity.location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                transactionEntity.appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                transactionEntity.androidVersion = cursor.isNull(androidVersionIndex) ? null : cursor.getString(androidVersionIndex);
                transactionEntity.simImei = cursor.isNull(simImeiIndex) ? null : cursor.getString(simImeiIndex);
                transactionEntity.simImsi = cursor.isNull(simImsiIndex) ? null : cursor.getString(simImsiIndex);
                transactionEntity.clientName = cursor.isNull(clientNameIndex) ? null : cursor.getString(clientNameIndex);
                transactionEntity.commission = cursor.isNull(commissionIndex) ? null : Double.valueOf(cursor.getDouble(commissionIndex));
                transactionEntity.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                transactionEntity.source = cursor.getString(sourceIndex);
                transactionEntity.externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                transactionEntity.agentUuid = cursor.isNull(agentUuidIndex) ? null : cursor.getString(agentUuidIndex);
                transactionEntity.currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                transactionEntity.reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                transactionEntity.account = cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex);
                arrayList.add(transactionEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.d();
    }
}
