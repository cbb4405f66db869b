/*
 * Reads and writes the transactions table through Room on behalf of the TransactionDao contract.
 * The single write, insert, wraps the insertion adapter in an explicit database transaction.
 * Eleven read methods return LiveData: each builds a bound RoomSQLiteQuery and hands it, with a
 * query object, to the invalidation tracker, which re-runs that query whenever the transactions
 * table changes. The three blocking reads, findByUuid, findByKeys and getAll, run the statement
 * through DBUtil.query and copy each row column by column into a TransactionEntity. Every query
 * method acquires a statement sized to its number of ? marks and binds arguments at 1-based
 * positions before the statement is passed on.
 */
package app.data.dao;

import android.database.Cursor;

import adapters.DaoInsertAdapter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * The only state is the two final fields set in the constructor, so methods share nothing between
 * calls except the database and the insertion adapter.
 */
public final class TransactionDaoImpl implements TransactionDao {
    /**
     * Used by every method: for the transaction calls in insert, for the invalidation tracker
     * behind the LiveData queries, and as the target of DBUtil.query in the blocking reads.
     */
    public final AppDatabase_Impl db;
    /**
     * Built from the same database with the argument 1; only insert uses it, delegating the actual
     * row write to it.
     */
    public final DaoInsertAdapter __insertionAdapterOfTransactionEntity;

    /**
     * Must receive the database that owns the transactions table, because every query, transaction
     * and invalidation tracker in this class is taken from it.
     */
    public TransactionDaoImpl(AppDatabase_Impl __db) {
        this.db = __db;
        this.__insertionAdapterOfTransactionEntity = new DaoInsertAdapter(__db, 1);
        // created for their side effects only; the instances are not kept
        new EntityUpdateAdapter(__db, 1);
        new DeleteTransactionsStatement(__db);
    }

    /**
     * Writes one entity inside an explicit transaction. setTransactionSuccessful is reached only
     * when the adapter's insert returns normally; if it throws, endTransaction in finally runs
     * without the success mark, the write is rolled back, and the exception still reaches the
     * caller.
     */
    @Override
    public void insert(final TransactionEntity transaction) {
        // Fails fast when the caller is inside a suspending Room transaction, before any blocking
        // transaction is opened on this thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfTransactionEntity.insert(transaction);
            // Marks the transaction for commit; it has to come after the insert and before
            // endTransaction, otherwise endTransaction rolls the row back.
            this.db.setTransactionSuccessful();
        } finally {
            // Runs on every exit, committing or rolling back; without it the transaction would
            // stay open on the database.
            this.db.endTransaction();
        }
    }

    /**
     * Observes the full rows, not a count, of every succeeded transaction whose category is not
     * 'customer_registration', newest request_timestamp first. A row with a NULL category is also
     * left out, because NULL NOT IN (...) evaluates to NULL rather than true.
     */
    @Override
    public LiveData countAll() {
        final String _sql = "SELECT * FROM transactions WHERE category NOT IN ('customer_registration') AND status = 'succeeded' ORDER BY request_timestamp DESC";
        // Zero arguments because the SQL has no placeholders; the count passed to acquire must
        // equal the number of ? marks.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker re-runs TransactionListQuery with this statement whenever the transactions
        // table is invalidated; false means the query is not wrapped in a database transaction.
        // The LiveData only queries while it has active observers.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new TransactionListQuery(this, _statement));
    }

    /**
     * Observes the commission sum over succeeded rows outside 'customer_registration' whose
     * request_timestamp lies in the closed range. BETWEEN includes both ends, so with startTime
     * 1000 and endTime 2000 rows stamped 1000 and 2000 both count; if startTime exceeds endTime,
     * or nothing matches, SQL SUM yields NULL rather than 0.
     */
    @Override
    public LiveData countBetween(final long startTime, final long endTime) {
        final String _sql = "SELECT SUM(commission) FROM transactions WHERE category NOT IN ('customer_registration') AND status = 'succeeded' AND request_timestamp BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments bind by 1-based position in the order the ? marks appear: 1 is the lower
        // bound, 2 the upper; swapping them turns a valid range into an empty one.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        // Same tracker setup as the list queries, so the sum is recomputed after any write to
        // transactions, including rows that fall outside the range.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new ScalarDoubleQueryC(this, _statement));
    }

    /**
     * Observes the commission sum of succeeded rows with request_timestamp at or after startTime,
     * excluding the 'balance' and 'commission' categories, a different exclusion set from
     * countBetween. With startTime 5000 a row stamped 5000 counts but one stamped 4999 does not;
     * with no match the sum is NULL.
     */
    @Override
    public LiveData observeSince(final long startTime) {
        final String _sql = "SELECT SUM(commission) FROM transactions WHERE category NOT IN ('balance', 'commission') AND status = 'succeeded' AND request_timestamp >=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Only one placeholder, so the index is written directly as 1.
        _statement.bindLong(1, startTime);
        // Passes the statement to ScalarDoubleQueryB, while observeFrom, with the same filter,
        // uses ScalarDoubleQuery.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new ScalarDoubleQueryB(this, _statement));
    }

    /**
     * Same filter and lower bound as observeSince but sums amount instead of commission. The
     * blocking readers in this class read amount with getString, so this sum relies on SQLite
     * converting the stored values to numbers.
     */
    @Override
    public LiveData observeFrom(final long startTime) {
        final String _sql = "SELECT SUM(amount) FROM transactions WHERE category NOT IN ('balance', 'commission') AND status = 'succeeded' AND request_timestamp >=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, startTime);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new ScalarDoubleQuery(this, _statement));
    }

    /**
     * The argument, though named uuid, is matched against category with LIKE, among succeeded rows
     * only, newest request first. LIKE treats % and _ in the argument as wildcards and, in SQLite,
     * compares ASCII letters case-insensitively, so 'abc%' returns every succeeded row whose
     * category starts with abc or ABC.
     */
    @Override
    public LiveData observeByUuid(final String uuid) {
        final String _sql = "SELECT * FROM transactions WHERE status = 'succeeded' AND category LIKE ? ORDER BY request_timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, uuid);
        // The only method here that uses TransactionListCallable; the other row lists go through
        // TransactionListQuery.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new TransactionListCallable(this, _statement));
    }

    /**
     * Runs no delete: it observes COUNT(*) of succeeded rows outside 'balance' and 'commission'
     * with request_timestamp at or after startTime. COUNT never returns NULL, so an empty match
     * gives 0, unlike the SUM queries.
     */
    @Override
    public LiveData deleteOlderThan(final long startTime) {
        final String _sql = "SELECT COUNT(*) FROM transactions WHERE category NOT IN ('balance', 'commission') AND status = 'succeeded' AND request_timestamp >= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, startTime);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new KeyValueQueryCallable(this, _statement, 1));
    }

    /**
     * Observes at most one row: the category LIKE match with the greatest update_timestamp, with
     * no status filter, so a failed or pending row can be the one returned. When several rows
     * share that timestamp, which one comes back is left to SQLite.
     */
    @Override
    public LiveData observeByAgent(final String agent) {
        // LIMIT 1 applies after ordering, and the ordering is by update_timestamp rather than the
        // request_timestamp used by the other list queries.
        final String _sql = "SELECT * FROM transactions WHERE category LIKE ? ORDER BY update_timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, agent);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new TransactionLoader(this, _statement));
    }

    /**
     * Matches the argument against category, not status, with LIKE and no status filter, so unlike
     * observeByUuid it also returns rows that did not succeed; newest request first.
     */
    @Override
    public LiveData observeByStatus(final String status) {
        final String _sql = "SELECT * FROM transactions WHERE category LIKE ? ORDER BY request_timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, status);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new TransactionListQuery(this, _statement));
    }

    /**
     * Observes the whole table, every status and category, newest request first; the tracker
     * re-runs it after each change, so the full table is read again each time.
     */
    @Override
    public LiveData getTransactions() {
        final String _sql = "SELECT * FROM transactions ORDER BY request_timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new TransactionListQuery(this, _statement));
    }

    /**
     * Observes rows whose mobile equals the argument exactly, newest request first, with no status
     * or category filter.
     */
    @Override
    public LiveData observeByPhoneNumber(final String phoneNumber) {
        final String _sql = "SELECT * FROM transactions WHERE mobile = ? ORDER BY request_timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null argument is bound as SQL NULL, but mobile = NULL is never true in SQL, so a null
        // phone number yields no rows at all, not the rows whose mobile is missing.
        if (phoneNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phoneNumber);
        }
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new TransactionListQuery(this, _statement));
    }

    /**
     * Sums commission of succeeded rows whose category LIKE-matches userId and whose
     * update_timestamp, not request_timestamp, falls in the inclusive range start to end. With
     * userId 'u1%', start 0 and end 100, a succeeded row in category 'u12' stamped 100 is
     * included; an empty match gives NULL.
     */
    @Override
    public LiveData observeByUserAndRange(final String userId,
            final long start, final long end) {
        final String _sql = "SELECT SUM(commission) FROM transactions WHERE category LIKE ? AND status = 'succeeded' AND update_timestamp BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind order follows the ? marks: 1 for the LIKE pattern, 2 and 3 for the range bounds; a
        // wrong index would compare timestamps with the pattern.
        int _argIndex = 1;
        _statement.bindString(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start);
        _argIndex = 3;
        _statement.bindLong(_argIndex, end);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new QueryCallable(this, _statement, 
            1));
    }

    /**
     * Blocking lookup by the external_id column, despite the parameter name, returning the first
     * row or null. With no ORDER BY, if several rows share an external_id, which one comes first
     * is up to SQLite, and only that one is mapped.
     */
    @Override
    public TransactionEntity findByUuid(final String uuid) {
        final String _sql = "SELECT * FROM transactions WHERE external_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, uuid);
        // Checked before querying, so a call from inside a suspending Room transaction fails
        // before any cursor is opened.
        this.db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor; it stays tied to the statement
        // until both are freed in finally.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // Each index is looked up once by name before any row is read, and
            // getColumnIndexOrThrow throws if the result lacks that column, so a renamed column
            // fails here instead of filling the wrong field.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfUssdMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd_messages");
            final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "request_timestamp");
            final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "status_meaning");
            final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
            final int _cursorIndexOfTransactionExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_extras");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTelco = CursorUtil.getColumnIndexOrThrow(_cursor, "telco");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
            final int _cursorIndexOfSimImei = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imei");
            final int _cursorIndexOfSimImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imsi");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
            final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_uuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final TransactionEntity _result;
            // moveToFirst returns false on an empty result, which is the only path that returns
            // null.
            if(_cursor.moveToFirst()) {
                _result = new TransactionEntity();
                // uuid is copied without an isNull check; getString on a NULL value returns null,
                // so the field can still end up null.
                _result.uuid = _cursor.getString(_cursorIndexOfUuid);
                if(_cursor.isNull(_cursorIndexOfActionId)) {
                    _result.actionId = null;
                } else {
                    _result.actionId = _cursor.getString(_cursorIndexOfActionId);
                }
                if(_cursor.isNull(_cursorIndexOfMobile)) {
                    _result.mobile = null;
                } else {
                    _result.mobile = _cursor.getString(_cursorIndexOfMobile);
                }
                if(_cursor.isNull(_cursorIndexOfUssdMessages)) {
                    _result.ussdMessages = null;
                } else {
                    _result.ussdMessages = _cursor.getString(_cursorIndexOfUssdMessages);
                }
                // Both timestamps are read with getLong and no null check; for an SQLite cursor a
                // NULL there reads as 0.
                _result.requestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
                _result.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
                if(_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if(_cursor.isNull(_cursorIndexOfStatusMeaning)) {
                    _result.statusMeaning = null;
                } else {
                    _result.statusMeaning = _cursor.getString(_cursorIndexOfStatusMeaning);
                }
                if(_cursor.isNull(_cursorIndexOfStatusDescription)) {
                    _result.statusDescription = null;
                } else {
                    _result.statusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
                }
                if(_cursor.isNull(_cursorIndexOfTransactionExtras)) {
                    _result.transactionExtras = null;
                } else {
                    _result.transactionExtras = _cursor.getString(_cursorIndexOfTransactionExtras);
                }
                if(_cursor.isNull(_cursorIndexOfCategory)) {
                    _result.category = null;
                } else {
                    _result.category = _cursor.getString(_cursorIndexOfCategory);
                }
                if(_cursor.isNull(_cursorIndexOfBalance)) {
                    _result.balance = null;
                } else {
                    _result.balance = _cursor.getString(_cursorIndexOfBalance);
                }
                if(_cursor.isNull(_cursorIndexOfAmount)) {
                    _result.amount = null;
                } else {
                    _result.amount = _cursor.getString(_cursorIndexOfAmount);
                }
                if(_cursor.isNull(_cursorIndexOfTelco)) {
                    _result.telco = null;
                } else {
                    _result.telco = _cursor.getString(_cursorIndexOfTelco);
                }
                if(_cursor.isNull(_cursorIndexOfError)) {
                    _result.error = null;
                } else {
                    _result.error = _cursor.getString(_cursorIndexOfError);
                }
                if(_cursor.isNull(_cursorIndexOfLocation)) {
                    _result.location = null;
                } else {
                    _result.location = _cursor.getString(_cursorIndexOfLocation);
                }
                if(_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _result.appVersion = null;
                } else {
                    _result.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                if(_cursor.isNull(_cursorIndexOfAndroidVersion)) {
                    _result.androidVersion = null;
                } else {
                    _result.androidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
                }
                if(_cursor.isNull(_cursorIndexOfSimImei)) {
                    _result.simImei = null;
                } else {
                    _result.simImei = _cursor.getString(_cursorIndexOfSimImei);
                }
                if(_cursor.isNull(_cursorIndexOfSimImsi)) {
                    _result.simImsi = null;
                } else {
                    _result.simImsi = _cursor.getString(_cursorIndexOfSimImsi);
                }
                if(_cursor.isNull(_cursorIndexOfClientName)) {
                    _result.clientName = null;
                } else {
                    _result.clientName = _cursor.getString(_cursorIndexOfClientName);
                }
                // commission is the only column read as a double; the field accepts null, so a
                // missing commission stays distinct from 0.0.
                if(_cursor.isNull(_cursorIndexOfCommission)) {
                    _result.commission = null;
                } else {
                    _result.commission = _cursor.getDouble(_cursorIndexOfCommission);
                }
                if(_cursor.isNull(_cursorIndexOfUserId)) {
                    _result.userId = null;
                } else {
                    _result.userId = _cursor.getString(_cursorIndexOfUserId);
                }
                // source, like uuid, is taken without an isNull check.
                _result.source = _cursor.getString(_cursorIndexOfSource);
                if(_cursor.isNull(_cursorIndexOfExternalId)) {
                    _result.externalId = null;
                } else {
                    _result.externalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                if(_cursor.isNull(_cursorIndexOfAgentUuid)) {
                    _result.agentUuid = null;
                } else {
                    _result.agentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
                }
                if(_cursor.isNull(_cursorIndexOfCurrency)) {
                    _result.currency = null;
                } else {
                    _result.currency = _cursor.getString(_cursorIndexOfCurrency);
                }
                if(_cursor.isNull(_cursorIndexOfReference)) {
                    _result.reference = null;
                } else {
                    _result.reference = _cursor.getString(_cursorIndexOfReference);
                }
                if(_cursor.isNull(_cursorIndexOfAccount)) {
                    _result.account = null;
                } else {
                    _result.account = _cursor.getString(_cursorIndexOfAccount);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit, including an exception from getColumnIndexOrThrow; release hands
            // the RoomSQLiteQuery back to Room's pool, so the statement must not be used after
            // this.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking lookup of the first row whose amount, balance and mobile equal the three arguments
     * in that order; the third argument, txnId, is the one compared with mobile. Returns null when
     * nothing matches.
     */
    @Override
    public TransactionEntity findByKeys(final String amount, final String balance,
            final String txnId) {
        final String _sql = "SELECT * FROM transactions WHERE amount=? AND balance=? AND mobile=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // All three are bound as strings, so each argument is compared with the stored value as
        // text.
        _statement.bindString(_argIndex, amount);
        _argIndex = 2;
        _statement.bindString(_argIndex, balance);
        _argIndex = 3;
        _statement.bindString(_argIndex, txnId);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // The index lookups and field mapping below repeat findByUuid column for column; the
            // three blocking readers must stay in step whenever TransactionEntity gains or loses a
            // column.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfUssdMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd_messages");
            final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "request_timestamp");
            final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "status_meaning");
            final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
            final int _cursorIndexOfTransactionExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_extras");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTelco = CursorUtil.getColumnIndexOrThrow(_cursor, "telco");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
            final int _cursorIndexOfSimImei = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imei");
            final int _cursorIndexOfSimImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imsi");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
            final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_uuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final TransactionEntity _result;
            // Only the first matching row is mapped; any further matches are ignored.
            if(_cursor.moveToFirst()) {
                _result = new TransactionEntity();
                _result.uuid = _cursor.getString(_cursorIndexOfUuid);
                if(_cursor.isNull(_cursorIndexOfActionId)) {
                    _result.actionId = null;
                } else {
                    _result.actionId = _cursor.getString(_cursorIndexOfActionId);
                }
                if(_cursor.isNull(_cursorIndexOfMobile)) {
                    _result.mobile = null;
                } else {
                    _result.mobile = _cursor.getString(_cursorIndexOfMobile);
                }
                if(_cursor.isNull(_cursorIndexOfUssdMessages)) {
                    _result.ussdMessages = null;
                } else {
                    _result.ussdMessages = _cursor.getString(_cursorIndexOfUssdMessages);
                }
                _result.requestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
                _result.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
                if(_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if(_cursor.isNull(_cursorIndexOfStatusMeaning)) {
                    _result.statusMeaning = null;
                } else {
                    _result.statusMeaning = _cursor.getString(_cursorIndexOfStatusMeaning);
                }
                if(_cursor.isNull(_cursorIndexOfStatusDescription)) {
                    _result.statusDescription = null;
                } else {
                    _result.statusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
                }
                if(_cursor.isNull(_cursorIndexOfTransactionExtras)) {
                    _result.transactionExtras = null;
                } else {
                    _result.transactionExtras = _cursor.getString(_cursorIndexOfTransactionExtras);
                }
                if(_cursor.isNull(_cursorIndexOfCategory)) {
                    _result.category = null;
                } else {
                    _result.category = _cursor.getString(_cursorIndexOfCategory);
                }
                // balance and amount are read back as strings, the same type they were bound with
                // in the WHERE clause.
                if(_cursor.isNull(_cursorIndexOfBalance)) {
                    _result.balance = null;
                } else {
                    _result.balance = _cursor.getString(_cursorIndexOfBalance);
                }
                if(_cursor.isNull(_cursorIndexOfAmount)) {
                    _result.amount = null;
                } else {
                    _result.amount = _cursor.getString(_cursorIndexOfAmount);
                }
                if(_cursor.isNull(_cursorIndexOfTelco)) {
                    _result.telco = null;
                } else {
                    _result.telco = _cursor.getString(_cursorIndexOfTelco);
                }
                if(_cursor.isNull(_cursorIndexOfError)) {
                    _result.error = null;
                } else {
                    _result.error = _cursor.getString(_cursorIndexOfError);
                }
                if(_cursor.isNull(_cursorIndexOfLocation)) {
                    _result.location = null;
                } else {
                    _result.location = _cursor.getString(_cursorIndexOfLocation);
                }
                if(_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _result.appVersion = null;
                } else {
                    _result.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                if(_cursor.isNull(_cursorIndexOfAndroidVersion)) {
                    _result.androidVersion = null;
                } else {
                    _result.androidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
                }
                if(_cursor.isNull(_cursorIndexOfSimImei)) {
                    _result.simImei = null;
                } else {
                    _result.simImei = _cursor.getString(_cursorIndexOfSimImei);
                }
                if(_cursor.isNull(_cursorIndexOfSimImsi)) {
                    _result.simImsi = null;
                } else {
                    _result.simImsi = _cursor.getString(_cursorIndexOfSimImsi);
                }
                if(_cursor.isNull(_cursorIndexOfClientName)) {
                    _result.clientName = null;
                } else {
                    _result.clientName = _cursor.getString(_cursorIndexOfClientName);
                }
                if(_cursor.isNull(_cursorIndexOfCommission)) {
                    _result.commission = null;
                } else {
                    _result.commission = _cursor.getDouble(_cursorIndexOfCommission);
                }
                if(_cursor.isNull(_cursorIndexOfUserId)) {
                    _result.userId = null;
                } else {
                    _result.userId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.source = _cursor.getString(_cursorIndexOfSource);
                if(_cursor.isNull(_cursorIndexOfExternalId)) {
                    _result.externalId = null;
                } else {
                    _result.externalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                if(_cursor.isNull(_cursorIndexOfAgentUuid)) {
                    _result.agentUuid = null;
                } else {
                    _result.agentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
                }
                if(_cursor.isNull(_cursorIndexOfCurrency)) {
                    _result.currency = null;
                } else {
                    _result.currency = _cursor.getString(_cursorIndexOfCurrency);
                }
                if(_cursor.isNull(_cursorIndexOfReference)) {
                    _result.reference = null;
                } else {
                    _result.reference = _cursor.getString(_cursorIndexOfReference);
                }
                if(_cursor.isNull(_cursorIndexOfAccount)) {
                    _result.account = null;
                } else {
                    _result.account = _cursor.getString(_cursorIndexOfAccount);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Freed even when mapping throws partway through, so a failed lookup does not hold the
            // cursor open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking read of every row, in an order chosen by SQLite since there is no ORDER BY, mapped
     * one TransactionEntity per row into a new list; an empty table gives an empty list, never
     * null.
     */
    @Override
    public ArrayList<TransactionEntity> getAll() {
        final String _sql = "SELECT * FROM transactions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfUssdMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd_messages");
            final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "request_timestamp");
            final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "status_meaning");
            final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
            final int _cursorIndexOfTransactionExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_extras");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTelco = CursorUtil.getColumnIndexOrThrow(_cursor, "telco");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
            final int _cursorIndexOfSimImei = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imei");
            final int _cursorIndexOfSimImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "sim_imsi");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
            final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_uuid");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            // Presized to the row count so the list does not regrow while it fills.
            final ArrayList<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both reaches the first row and
            // ends the loop after the last.
            while(_cursor.moveToNext()) {
                final TransactionEntity _item;
                // A fresh entity per row; reusing one would make every list entry the same object
                // holding the last row's values.
                _item = new TransactionEntity();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                if(_cursor.isNull(_cursorIndexOfActionId)) {
                    _item.actionId = null;
                } else {
                    _item.actionId = _cursor.getString(_cursorIndexOfActionId);
                }
                if(_cursor.isNull(_cursorIndexOfMobile)) {
                    _item.mobile = null;
                } else {
                    _item.mobile = _cursor.getString(_cursorIndexOfMobile);
                }
                if(_cursor.isNull(_cursorIndexOfUssdMessages)) {
                    _item.ussdMessages = null;
                } else {
                    _item.ussdMessages = _cursor.getString(_cursorIndexOfUssdMessages);
                }
                _item.requestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
                _item.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
                if(_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if(_cursor.isNull(_cursorIndexOfStatusMeaning)) {
                    _item.statusMeaning = null;
                } else {
                    _item.statusMeaning = _cursor.getString(_cursorIndexOfStatusMeaning);
                }
                if(_cursor.isNull(_cursorIndexOfStatusDescription)) {
                    _item.statusDescription = null;
                } else {
                    _item.statusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
                }
                if(_cursor.isNull(_cursorIndexOfTransactionExtras)) {
                    _item.transactionExtras = null;
                } else {
                    _item.transactionExtras = _cursor.getString(_cursorIndexOfTransactionExtras);
                }
                if(_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getString(_cursorIndexOfCategory);
                }
                if(_cursor.isNull(_cursorIndexOfBalance)) {
                    _item.balance = null;
                } else {
                    _item.balance = _cursor.getString(_cursorIndexOfBalance);
                }
                if(_cursor.isNull(_cursorIndexOfAmount)) {
                    _item.amount = null;
                } else {
                    _item.amount = _cursor.getString(_cursorIndexOfAmount);
                }
                if(_cursor.isNull(_cursorIndexOfTelco)) {
                    _item.telco = null;
                } else {
                    _item.telco = _cursor.getString(_cursorIndexOfTelco);
                }
                if(_cursor.isNull(_cursorIndexOfError)) {
                    _item.error = null;
                } else {
                    _item.error = _cursor.getString(_cursorIndexOfError);
                }
                if(_cursor.isNull(_cursorIndexOfLocation)) {
                    _item.location = null;
                } else {
                    _item.location = _cursor.getString(_cursorIndexOfLocation);
                }
                if(_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _item.appVersion = null;
                } else {
                    _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                if(_cursor.isNull(_cursorIndexOfAndroidVersion)) {
                    _item.androidVersion = null;
                } else {
                    _item.androidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
                }
                if(_cursor.isNull(_cursorIndexOfSimImei)) {
                    _item.simImei = null;
                } else {
                    _item.simImei = _cursor.getString(_cursorIndexOfSimImei);
                }
                if(_cursor.isNull(_cursorIndexOfSimImsi)) {
                    _item.simImsi = null;
                } else {
                    _item.simImsi = _cursor.getString(_cursorIndexOfSimImsi);
                }
                if(_cursor.isNull(_cursorIndexOfClientName)) {
                    _item.clientName = null;
                } else {
                    _item.clientName = _cursor.getString(_cursorIndexOfClientName);
                }
                if(_cursor.isNull(_cursorIndexOfCommission)) {
                    _item.commission = null;
                } else {
                    _item.commission = _cursor.getDouble(_cursorIndexOfCommission);
                }
                if(_cursor.isNull(_cursorIndexOfUserId)) {
                    _item.userId = null;
                } else {
                    _item.userId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.source = _cursor.getString(_cursorIndexOfSource);
                if(_cursor.isNull(_cursorIndexOfExternalId)) {
                    _item.externalId = null;
                } else {
                    _item.externalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                if(_cursor.isNull(_cursorIndexOfAgentUuid)) {
                    _item.agentUuid = null;
                } else {
                    _item.agentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
                }
                if(_cursor.isNull(_cursorIndexOfCurrency)) {
                    _item.currency = null;
                } else {
                    _item.currency = _cursor.getString(_cursorIndexOfCurrency);
                }
                if(_cursor.isNull(_cursorIndexOfReference)) {
                    _item.reference = null;
                } else {
                    _item.reference = _cursor.getString(_cursorIndexOfReference);
                }
                if(_cursor.isNull(_cursorIndexOfAccount)) {
                    _item.account = null;
                } else {
                    _item.account = _cursor.getString(_cursorIndexOfAccount);
                }
                // Rows are appended in cursor order, so the list keeps the order SQLite returned.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Freed even if a read throws partway through the loop; the partly built list is then
            // discarded and the exception propagates.
            _cursor.close();
            _statement.release();
        }
    }
}
