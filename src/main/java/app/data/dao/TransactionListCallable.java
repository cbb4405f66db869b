/*
 * Computes a list of transactions by running a bound query on TransactionDaoImpl's database and
 * mapping each row into a TransactionEntity, in the order the query returns them. The invalidation
 * tracker calls call() again when watched tables change, so the query is kept across runs and
 * released only when this object is finalized. Values are written straight onto the entity's
 * fields, not through setters. A query with no rows gives an empty list.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TransactionListCallable implements Callable {
    public final TransactionDaoImpl daoImpl;
    public final androidx.room.RoomSQLiteQuery statement;

    public TransactionListCallable(TransactionDaoImpl transactionDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.daoImpl = transactionDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Each run opens a fresh cursor on the DAO's database, so every result reflects the table
        // at the time of that run.
        Cursor cursor = androidx.room.util.DBUtil.query(this.daoImpl.db, this.statement, false);
        try {
            // All 29 columns are looked up by name, and any missing one throws, so a query given
            // to this callable must select all of them; their order does not matter.
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int actionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "action_id");
            int mobileIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            int ussdMessagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ussd_messages");
            int requestTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "request_timestamp");
            int updateTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "update_timestamp");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int statusMeaningIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status_meaning");
            int statusDescriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status_description");
            int transactionExtrasIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transaction_extras");
            int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int balanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            int amountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int telcoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "telco");
            int errorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "error");
            int locationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int appVersionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "app_version");
            int androidVersionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "android_version");
            int simImeiIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sim_imei");
            int simImsiIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sim_imsi");
            int clientNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "client_name");
            int commissionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commission");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int externalIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
            int agentUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "agent_uuid");
            int currencyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int referenceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reference");
            int accountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account");
            // Sized to the row count, so adding every row does not grow the list.
            ArrayList<TransactionEntity> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so each row is visited once, and zero rows
            // give an empty list.
            while (cursor.moveToNext()) {
                TransactionEntity transactionEntity = new TransactionEntity();
                // uuid is read with no null branch, so it is treated as always present; nullable
                // text columns map SQL NULL to Java null.
                transactionEntity.uuid = cursor.getString(uuidIndex);
                transactionEntity.actionId = cursor.isNull(actionIdIndex) ? null : cursor.getString(actionIdIndex);
                transactionEntity.mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                transactionEntity.ussdMessages = cursor.isNull(ussdMessagesIndex) ? null : cursor.getString(ussdMessagesIndex);
                // Both timestamps stay raw longs with no Date conversion and no null branch,
                // unlike the date handling in the field agent callables.
                transactionEntity.requestTimestamp = cursor.getLong(requestTimestampIndex);
                transactionEntity.updateTimestamp = cursor.getLong(updateTimestampIndex);
                // status, status_meaning and status_description are copied as stored text, with no
                // mapping between them.
                transactionEntity.status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                transactionEntity.statusMeaning = cursor.isNull(statusMeaningIndex) ? null : cursor.getString(statusMeaningIndex);
                transactionEntity.statusDescription = cursor.isNull(statusDescriptionIndex) ? null : cursor.getString(statusDescriptionIndex);
                // transaction_extras and ussd_messages are copied as one string each and are not
                // parsed here.
                transactionEntity.transactionExtras = cursor.isNull(transactionExtrasIndex) ? null : cursor.getString(transactionExtrasIndex);
                transactionEntity.category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                // balance and amount stay strings, so callers must parse them before doing
                // arithmetic.
                transactionEntity.balance = cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex);
                transactionEntity.amount = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
                transactionEntity.telco = cursor.isNull(telcoIndex) ? null : cursor.getString(telcoIndex);
                transactionEntity.error = cursor.isNull(errorIndex) ? null : cursor.getString(errorIndex);
                transactionEntity.location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                transactionEntity.appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                transactionEntity.androidVersion = cursor.isNull(androidVersionIndex) ? null : cursor.getString(androidVersionIndex);
                // The SIM and version columns are copied as text like the others, and NULL stays
                // null.
                transactionEntity.simImei = cursor.isNull(simImeiIndex) ? null : cursor.getString(simImeiIndex);
                transactionEntity.simImsi = cursor.isNull(simImsiIndex) ? null : cursor.getString(simImsiIndex);
                transactionEntity.clientName = cursor.isNull(clientNameIndex) ? null : cursor.getString(clientNameIndex);
                // commission is the only numeric column with a null branch, so a NULL stays null
                // and is not read as 0.0; callers can tell a missing commission from a zero one.
                transactionEntity.commission = cursor.isNull(commissionIndex) ? null : Double.valueOf(cursor.getDouble(commissionIndex));
                transactionEntity.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                // source is read with no null branch, like uuid.
                transactionEntity.source = cursor.getString(sourceIndex);
                transactionEntity.externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                // agent_uuid, currency, reference and account are nullable text and stay null when
                // the column is NULL.
                transactionEntity.agentUuid = cursor.isNull(agentUuidIndex) ? null : cursor.getString(agentUuidIndex);
                transactionEntity.currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                transactionEntity.reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                transactionEntity.account = cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex);
                arrayList.add(transactionEntity);
            }
            // Returns the list even when it is empty; each call builds new entity objects.
            return arrayList;
        } finally {
            // Closes the cursor on every path, even when a column lookup throws; the query stays
            // open for the next run.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because the
        // LiveData may rerun it many times before then.
        this.statement.release();
    }
}
