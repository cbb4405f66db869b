/*
 * Runs a transactions query for TransactionDaoImpl and turns each cursor row into a
 * TransactionEntity, copying each column into the matching public field. Column positions are
 * looked up once by name. The loop then walks the cursor from before the first row to the end and
 * appends one entity per row, so a query with no rows returns an empty list, never null. The
 * cursor is closed in finally even if a lookup or read throws, and the acquired statement stays
 * alive for repeated calls until this object is collected.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionListQuery implements Callable<List<TransactionEntity>> {
    /**
     * The Room query acquired by the DAO; every call reuses it, and it is released only in
     * finalize.
     */
    public final androidx.room.RoomSQLiteQuery statement;
    /**
     * Supplies the database handle, read through its db field on each call.
     */
    public final TransactionDaoImpl dao;

    public TransactionListQuery(TransactionDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<TransactionEntity> call() {
        // The false argument tells Room not to copy the cursor into memory, so rows are read
        // straight from the database cursor.
        Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.db, this.statement, false);
        try {
            // Indices are resolved by column name, so the query's column order does not matter. A
            // missing column, such as account, makes getColumnIndexOrThrow throw before any row is
            // read.
            int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfActionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            int _cursorIndexOfMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            int _cursorIndexOfUssdMessages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ussd_messages");
            int _cursorIndexOfRequestTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "request_timestamp");
            int _cursorIndexOfUpdateTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
            int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfStatusMeaning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status_meaning");
            int _cursorIndexOfStatusDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
            int _cursorIndexOfTransactionExtras = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_extras");
            int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfTelco = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "telco");
            int _cursorIndexOfError = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            int _cursorIndexOfAppVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            int _cursorIndexOfAndroidVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
            int _cursorIndexOfSimImei = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imei");
            int _cursorIndexOfSimImsi = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imsi");
            int _cursorIndexOfClientName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
            int _cursorIndexOfCommission = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
            int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfExternalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            int _cursorIndexOfAgentUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "agent_uuid");
            int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            int _cursorIndexOfReference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            int _cursorIndexOfAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            // getCount only presizes the list; a query returning 3 rows gives capacity 3 and
            // exactly 3 entries after the loop.
            List<TransactionEntity> _result = new ArrayList<>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits row 0 first and
            // returns false after the last one, ending the loop; zero rows skip the loop entirely.
            while (_cursor.moveToNext()) {
                TransactionEntity _item = new TransactionEntity();
                // _item and _item2 name the same object, and every field is set through _item2.
                TransactionEntity _item2 = _item;
                // uuid is copied without an isNull check, unlike most other text columns.
                _item2.uuid = _cursor.getString(_cursorIndexOfUuid);
                // Each nullable text column is checked with isNull first, so a NULL maps to a null
                // field rather than depending on what getString returns for NULL.
                if (_cursor.isNull(_cursorIndexOfActionId)) {
                    _item2.actionId = null;
                } else {
                    _item2.actionId = _cursor.getString(_cursorIndexOfActionId);
                }
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _item2.mobile = null;
                } else {
                    _item2.mobile = _cursor.getString(_cursorIndexOfMobile);
                }
                if (_cursor.isNull(_cursorIndexOfUssdMessages)) {
                    _item2.ussdMessages = null;
                } else {
                    _item2.ussdMessages = _cursor.getString(_cursorIndexOfUssdMessages);
                }
                // Both timestamps are read as primitive longs, with no NULL branch.
                _item2.requestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
                _item2.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
                // status, status_meaning and status_description are separate nullable strings; a
                // row with a status but no description keeps status set and statusDescription
                // null.
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item2.status = null;
                } else {
                    _item2.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfStatusMeaning)) {
                    _item2.statusMeaning = null;
                } else {
                    _item2.statusMeaning = _cursor.getString(_cursorIndexOfStatusMeaning);
                }
                if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
                    _item2.statusDescription = null;
                } else {
                    _item2.statusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
                }
                if (_cursor.isNull(_cursorIndexOfTransactionExtras)) {
                    _item2.transactionExtras = null;
                } else {
                    _item2.transactionExtras = _cursor.getString(_cursorIndexOfTransactionExtras);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item2.category = null;
                } else {
                    _item2.category = _cursor.getString(_cursorIndexOfCategory);
                }
                // balance and amount come back as text, not numbers, so a caller must parse them
                // before doing arithmetic.
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _item2.balance = null;
                } else {
                    _item2.balance = _cursor.getString(_cursorIndexOfBalance);
                }
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _item2.amount = null;
                } else {
                    _item2.amount = _cursor.getString(_cursorIndexOfAmount);
                }
                if (_cursor.isNull(_cursorIndexOfTelco)) {
                    _item2.telco = null;
                } else {
                    _item2.telco = _cursor.getString(_cursorIndexOfTelco);
                }
                if (_cursor.isNull(_cursorIndexOfError)) {
                    _item2.error = null;
                } else {
                    _item2.error = _cursor.getString(_cursorIndexOfError);
                }
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _item2.location = null;
                } else {
                    _item2.location = _cursor.getString(_cursorIndexOfLocation);
                }
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _item2.appVersion = null;
                } else {
                    _item2.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                if (_cursor.isNull(_cursorIndexOfAndroidVersion)) {
                    _item2.androidVersion = null;
                } else {
                    _item2.androidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
                }
                if (_cursor.isNull(_cursorIndexOfSimImei)) {
                    _item2.simImei = null;
                } else {
                    _item2.simImei = _cursor.getString(_cursorIndexOfSimImei);
                }
                if (_cursor.isNull(_cursorIndexOfSimImsi)) {
                    _item2.simImsi = null;
                } else {
                    _item2.simImsi = _cursor.getString(_cursorIndexOfSimImsi);
                }
                if (_cursor.isNull(_cursorIndexOfClientName)) {
                    _item2.clientName = null;
                } else {
                    _item2.clientName = _cursor.getString(_cursorIndexOfClientName);
                }
                // commission is the only column read as a REAL. A NULL stays a null Double, while
                // 12.5 is boxed as Double.valueOf(12.5), so a missing commission stays distinct
                // from 0.0.
                if (_cursor.isNull(_cursorIndexOfCommission)) {
                    _item2.commission = null;
                } else {
                    _item2.commission = Double.valueOf(_cursor.getDouble(_cursorIndexOfCommission));
                }
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _item2.userId = null;
                } else {
                    _item2.userId = _cursor.getString(_cursorIndexOfUserId);
                }
                // source, like uuid, is copied directly without an isNull branch.
                _item2.source = _cursor.getString(_cursorIndexOfSource);
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _item2.externalId = null;
                } else {
                    _item2.externalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                if (_cursor.isNull(_cursorIndexOfAgentUuid)) {
                    _item2.agentUuid = null;
                } else {
                    _item2.agentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
                }
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                    _item2.currency = null;
                } else {
                    _item2.currency = _cursor.getString(_cursorIndexOfCurrency);
                }
                if (_cursor.isNull(_cursorIndexOfReference)) {
                    _item2.reference = null;
                } else {
                    _item2.reference = _cursor.getString(_cursorIndexOfReference);
                }
                // account is the last mapped column; a new column would need both an index lookup
                // above and a branch here.
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _item2.account = null;
                } else {
                    _item2.account = _cursor.getString(_cursorIndexOfAccount);
                }
                // Entities are appended in cursor order, so any ORDER BY in the query carries
                // through to the list.
                _result.add(_item2);
            }
            // A new list is built on every call, so a list returned earlier is not changed when a
            // table change reruns the query.
            return _result;
        } finally {
            // Closing here frees the cursor whether the loop finished or a read threw; the
            // statement itself stays acquired.
            _cursor.close();
        }
    }

    /**
     * Releases the acquired query back to Room's pool only at collection time, since the same
     * statement serves every call.
     */
    @Override
    public final void finalize() {
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        statement.release();
    }
}
