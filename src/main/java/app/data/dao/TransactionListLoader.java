/*
 * Runs a Room query and maps every result row into a TransactionEntity, returning all of them, in
 * cursor order, in one ArrayList. The constructor only keeps the DAO and the prepared query, so
 * nothing touches the database until call. Each call opens its own cursor, resolves the 29 column
 * positions by name once, copies each row field by field, and closes the cursor in a finally
 * block. The query object is shared across calls and is handed back to Room only in finalize, so
 * call can be repeated until the loader becomes unreachable.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Raw Callable, so call is typed to return Object; callers must cast the result to the list they
 * expect.
 */
public final class TransactionListLoader implements Callable {
    /**
     * Only its db field is used, as the database DBUtil runs the query on.
     */
    public final TransactionDaoImpl database;
    /**
     * Executed as it stands on every call; call neither rebinds nor releases it, so the release in
     * finalize is the only point where it stops being usable.
     */
    public final RoomSQLiteQuery query;

    public TransactionListLoader(TransactionDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Per-row scratch values declared once outside the loop; every one is assigned on both
        // branches of its null check in each iteration, so nothing from an earlier row leaks into
        // the next entity.
        String actionId;
        String mobile;
        String ussdMessages;
        String status;
        String statusMeaning;
        String statusDescription;
        String transactionExtras;
        String category;
        String balance;
        String amount;
        String telco;
        String error;
        String location;
        String appVersion;
        String androidVersion;
        String simImei;
        String simImsi;
        String clientName;
        Double commission;
        String userId;
        String externalId;
        String agentUuid;
        String currency;
        String reference;
        String account = null;
        TransactionDaoImpl transactionDaoImpl = this.database;
        // The Cursor is named query and shadows the field of the same name, which is reached here
        // only as this.query. Passing false asks DBUtil not to copy the rows into a separate
        // in-memory cursor, so reads go through this cursor and it must stay open until the loop
        // ends.
        Cursor query = DBUtil.query(transactionDaoImpl.db, this.query, false);
        try {
            // Positions are resolved by column name, so the SELECT may list columns in any order;
            // any missing name throws before a single row is read, and the finally block still
            // closes the cursor.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "action_id");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "mobile");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "ussd_messages");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "request_timestamp");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "update_timestamp");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "status_meaning");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "status_description");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "transaction_extras");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "balance");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "amount");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "telco");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "error");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "location");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "app_version");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "android_version");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "sim_imei");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "sim_imsi");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "client_name");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "commission");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "source");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "agent_uuid");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "currency");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "reference");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "account");
            // Pre-sized from the row count, so 12 rows give capacity 12; an empty result yields an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and returns false after the last.
            while (query.moveToNext()) {
                TransactionEntity transactionEntity = new TransactionEntity();
                // uuid is copied without an isNull check, unlike the optional text columns that
                // follow.
                transactionEntity.uuid = query.getString(columnIndex);
                // Each optional column is checked with isNull first, so a SQL NULL becomes a Java
                // null field rather than being read through a typed getter.
                if (!query.isNull(columnIndex2)) {
                    actionId = query.getString(columnIndex2);
                } else {
                    actionId = null;
                }
                transactionEntity.actionId = actionId;
                if (!query.isNull(columnIndex3)) {
                    mobile = query.getString(columnIndex3);
                } else {
                    mobile = null;
                }
                transactionEntity.mobile = mobile;
                if (!query.isNull(columnIndex4)) {
                    ussdMessages = query.getString(columnIndex4);
                } else {
                    ussdMessages = null;
                }
                transactionEntity.ussdMessages = ussdMessages;
                // Both timestamps are read as primitive longs with no null check.
                transactionEntity.requestTimestamp = query.getLong(columnIndex5);
                transactionEntity.updateTimestamp = query.getLong(columnIndex6);
                if (!query.isNull(columnIndex7)) {
                    status = query.getString(columnIndex7);
                } else {
                    status = null;
                }
                transactionEntity.status = status;
                if (!query.isNull(columnIndex8)) {
                    statusMeaning = query.getString(columnIndex8);
                } else {
                    statusMeaning = null;
                }
                transactionEntity.statusMeaning = statusMeaning;
                if (!query.isNull(columnIndex9)) {
                    statusDescription = query.getString(columnIndex9);
                } else {
                    statusDescription = null;
                }
                transactionEntity.statusDescription = statusDescription;
                if (!query.isNull(columnIndex10)) {
                    transactionExtras = query.getString(columnIndex10);
                } else {
                    transactionExtras = null;
                }
                transactionEntity.transactionExtras = transactionExtras;
                if (!query.isNull(columnIndex11)) {
                    category = query.getString(columnIndex11);
                } else {
                    category = null;
                }
                transactionEntity.category = category;
                if (!query.isNull(columnIndex12)) {
                    balance = query.getString(columnIndex12);
                } else {
                    balance = null;
                }
                transactionEntity.balance = balance;
                if (!query.isNull(columnIndex13)) {
                    amount = query.getString(columnIndex13);
                } else {
                    amount = null;
                }
                transactionEntity.amount = amount;
                if (!query.isNull(columnIndex14)) {
                    telco = query.getString(columnIndex14);
                } else {
                    telco = null;
                }
                transactionEntity.telco = telco;
                if (!query.isNull(columnIndex15)) {
                    error = query.getString(columnIndex15);
                } else {
                    error = null;
                }
                transactionEntity.error = error;
                if (!query.isNull(columnIndex16)) {
                    location = query.getString(columnIndex16);
                } else {
                    location = null;
                }
                transactionEntity.location = location;
                if (!query.isNull(columnIndex17)) {
                    appVersion = query.getString(columnIndex17);
                } else {
                    appVersion = null;
                }
                transactionEntity.appVersion = appVersion;
                if (!query.isNull(columnIndex18)) {
                    androidVersion = query.getString(columnIndex18);
                } else {
                    androidVersion = null;
                }
                transactionEntity.androidVersion = androidVersion;
                if (!query.isNull(columnIndex19)) {
                    simImei = query.getString(columnIndex19);
                } else {
                    simImei = null;
                }
                transactionEntity.simImei = simImei;
                if (!query.isNull(columnIndex20)) {
                    simImsi = query.getString(columnIndex20);
                } else {
                    simImsi = null;
                }
                transactionEntity.simImsi = simImsi;
                if (!query.isNull(columnIndex21)) {
                    clientName = query.getString(columnIndex21);
                } else {
                    clientName = null;
                }
                transactionEntity.clientName = clientName;
                // Without this check getDouble would produce a primitive that gets boxed, so a
                // NULL commission could not be told apart from a stored number; the check keeps it
                // a null Double.
                if (!query.isNull(columnIndex22)) {
                    commission = query.getDouble(columnIndex22);
                } else {
                    commission = null;
                }
                transactionEntity.commission = commission;
                if (!query.isNull(columnIndex23)) {
                    userId = query.getString(columnIndex23);
                } else {
                    userId = null;
                }
                transactionEntity.userId = userId;
                // source, like uuid, skips the isNull check and takes whatever getString returns.
                transactionEntity.source = query.getString(columnIndex24);
                if (!query.isNull(columnIndex25)) {
                    externalId = query.getString(columnIndex25);
                } else {
                    externalId = null;
                }
                transactionEntity.externalId = externalId;
                if (!query.isNull(columnIndex26)) {
                    agentUuid = query.getString(columnIndex26);
                } else {
                    agentUuid = null;
                }
                transactionEntity.agentUuid = agentUuid;
                if (!query.isNull(columnIndex27)) {
                    currency = query.getString(columnIndex27);
                } else {
                    currency = null;
                }
                transactionEntity.currency = currency;
                if (!query.isNull(columnIndex28)) {
                    reference = query.getString(columnIndex28);
                } else {
                    reference = null;
                }
                transactionEntity.reference = reference;
                if (!query.isNull(columnIndex29)) {
                    account = query.getString(columnIndex29);
                } else {
                    account = null;
                }
                transactionEntity.account = account;
                // Rows are appended in the order the cursor yields them, so any ORDER BY in the
                // query carries through to the list.
                arrayList.add(transactionEntity);
            }
            // Returned as a raw ArrayList of TransactionEntity.
            return arrayList;
        } finally {
            // Runs on both normal return and exceptions, so the cursor is closed before call exits
            // either way.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Runs only when the loader is being collected, so the query stays valid for every call
        // made before that and is then returned to Room's pool for reuse.
        this.query.release();
    }
}
