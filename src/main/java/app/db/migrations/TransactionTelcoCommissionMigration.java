/*
 * Runs one of two Room schema upgrades chosen by variant. Variant 0 adds six columns to
 * transactions and reads every row into a TransactionEntity. It then normalises each telco name by
 * pattern, takes a commission from the matching Telco provider, and writes telco and commission
 * back by uuid through a hand-built UPDATE OR REPLACE statement. All rows are read and the cursor
 * is closed before any update runs. Any other variant drops two offline tables if they exist.
 */
package app.db.migrations;

import dbutil.MigrationSqlHelper;
import telco.Telco;
import app.mobilemoney.AirtelProvider;
import app.mobilemoney.MtnProvider;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransactionTelcoCommissionMigration extends androidx.room.migration.Migration {
    // Selects which of the two migrations this instance runs.
    public final int variant;

    public TransactionTelcoCommissionMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // The columns must exist before the SELECT and UPDATE below, which read the table
                // and write commission.
                MigrationSqlHelper.executeAll(db, "ALTER TABLE `transactions` ADD COLUMN `app_version` TEXT;", "ALTER TABLE `transactions` ADD COLUMN `android_version` TEXT;", "ALTER TABLE `transactions` ADD COLUMN `sim_imei` TEXT;", "ALTER TABLE `transactions` ADD COLUMN `sim_imsi` TEXT;");
                db.execSQL("ALTER TABLE `transactions` ADD COLUMN `client_name` TEXT;");
                db.execSQL("ALTER TABLE `transactions` ADD COLUMN `commission` REAL;");
                ArrayList<TransactionEntity> transactions = new ArrayList<>();
                // SELECT * returns every column, including the six just added, which are still
                // NULL at this point.
                Cursor command = db.query("SELECT * FROM `transactions`");
                String[] columnNames = command.getColumnNames();
                // On an empty table moveToFirst finds no row and isAfterLast is true at once, so
                // the list stays empty and no update runs.
                command.moveToFirst();
                while (!command.isAfterLast()) {
                    HashMap<String, Object> row = new HashMap<>();
                    for (int i = 0; i < columnNames.length; i++) {
                        // Every value is read as text whatever its stored type, and a SQL NULL
                        // comes back as null, so fromMap receives strings or nulls keyed by column
                        // name.
                        row.put(columnNames[i], command.getString(i));
                    }
                    transactions.add(TransactionEntity.fromMap(row));
                    command.moveToNext();
                }
                // The cursor is closed before the rewrite starts, so no read is open while rows
                // are updated.
                command.close();
                for (TransactionEntity transaction : transactions) {
                    Telco provider = null;
                    // matches() must cover the whole string, so the lazy .*? on both sides lets
                    // the name appear anywhere. This pattern is tried first, so text matching both
                    // patterns gets this code.
                    if (transaction.getTelco().toLowerCase().matches(".*?mtn.*?")) {
                        transaction.setTelco("UG_MTN");
                        provider = new MtnProvider();
                    } else if (transaction.getTelco().toLowerCase().matches(".*?(airtel|warid|celtel).*?")) {
                        transaction.setTelco("UG_AIRTEL");
                        provider = new AirtelProvider();
                    }
                    // Rows matching neither pattern keep their telco text and commission as
                    // fromMap read them, and are still written back below.
                    if (provider != null) {
                        // The fee is taken from the provider using the row's category and its
                        // amount value.
                        transaction.setCommission(provider.calculateFee(transaction.category, transaction.getAmountValue()));
                    }
                }
                for (TransactionEntity transaction : transactions) {
                    // Only telco and commission go into the SET list; the uuid is bound separately
                    // for the WHERE clause.
                    ContentValues values = new ContentValues();
                    values.put("telco", transaction.getTelco());
                    values.put("commission", transaction.getCommission());
                    String tableName = "transactions";
                    String whereClause = "uuid=?";
                    Object[] bindArgs = {transaction.getUuid()};
                    if (values.size() == 0) {
                        throw new IllegalArgumentException("Empty values");
                    }
                    int size = values.size();
                    // args holds the SET values first and the WHERE value last. With two columns
                    // and one uuid, length is 3, as in [telco, commission, uuid].
                    int length = bindArgs.length + size;
                    Object[] args = new Object[length];
                    // The result reads like UPDATE  OR REPLACE transactions SET
                    // telco=?,commission=? WHERE uuid=?. OR REPLACE settles a constraint conflict
                    // by deleting the conflicting row instead of failing.
                    StringBuilder sb = new StringBuilder("UPDATE ");
                    sb.append(" OR REPLACE ");
                    sb.append(tableName);
                    sb.append(" SET ");
                    int column = 0;
                    // keySet order is not fixed, but the SQL text and args are filled in this same
                    // loop, so each ? lines up with its own value.
                    for (String key : values.keySet()) {
                        sb.append(column > 0 ? "," : "");
                        sb.append(key);
                        args[column] = values.get(key);
                        sb.append("=?");
                        column++;
                    }
                    // Copies the WHERE arguments after the SET values; the single uuid lands in
                    // args[2].
                    for (int index = size; index < length; index++) {
                        args[index] = bindArgs[index - size];
                    }
                    if (!TextUtils.isEmpty(whereClause)) {
                        sb.append(" WHERE ");
                        sb.append(whereClause);
                    }
                    String sql = sb.toString();
                    androidx.sqlite.db.SupportSQLiteStatement query = db.compileStatement(sql);
                    // SQLite bind positions start at 1, so position is incremented before each
                    // bind, and args[0] binds at 1.
                    int position = 0;
                    int argCount = args.length;
                    while (position < argCount) {
                        Object arg = args[position];
                        position++;
                        // A null commission or uuid binds SQL NULL, and since NULL never equals
                        // anything in uuid=?, a row with a null uuid is not updated.
                        if (arg == null) {
                            query.bindNull(position);
                        } else if (arg instanceof byte[]) {
                            query.bindBlob(position, (byte[]) arg);
                        } else if (arg instanceof Float) {
                            query.bindDouble(position, ((Number) arg).floatValue());
                        } else if (arg instanceof Double) {
                            query.bindDouble(position, ((Number) arg).doubleValue());
                        } else if (arg instanceof Long) {
                            query.bindLong(position, ((Number) arg).longValue());
                        } else if (arg instanceof Integer) {
                            query.bindLong(position, ((Number) arg).intValue());
                        } else if (arg instanceof Short) {
                            query.bindLong(position, ((Number) arg).shortValue());
                        } else if (arg instanceof Byte) {
                            query.bindLong(position, ((Number) arg).byteValue());
                        } else if (arg instanceof String) {
                            query.bindString(position, (String) arg);
                        } else if (arg instanceof Boolean) {
                            query.bindLong(position, ((Boolean) arg).booleanValue() ? 1L : 0L);
                        } else {
                            // Any other value type stops the migration with this exception.
                            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                        }
                    }
                    // The statement is compiled and run once for each transaction row, and it
                    // touches only the rows with that uuid.
                    query.executeUpdateDelete();
                    // The statement's close() is declared to throw IOException, so it is rethrown
                    // wrapped in an unchecked exception.
                    try { query.close(); } catch (java.io.IOException e) { throw new RuntimeException(e); }
                }
                return;
            default:
                // IF EXISTS lets this run whether or not either offline table was ever created;
                // the photos table is dropped first.
                db.execSQL("DROP TABLE IF EXISTS offline_transaction_photos");
                db.execSQL("DROP TABLE IF EXISTS offline_transactions");
                return;
        }
    }
}
