package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

/**
 * Inserts (or replaces) transactions rows; kind 1 is the transactions table.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public DaoInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactions` (`uuid`,`action_id`,`mobile`,`ussd_messages`,`request_timestamp`,`update_timestamp`,`status`,`status_meaning`,`status_description`,`transaction_extras`,`category`,`balance`,`amount`,`telco`,`error`,`location`,`app_version`,`android_version`,`sim_imei`,`sim_imsi`,`client_name`,`commission`,`user_id`,`source`,`external_id`,`agent_uuid`,`currency`,`reference`,`account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TransactionEntity value = (TransactionEntity) entity;
        statement.bindString(1, value.uuid);
        bindText(statement, 2, value.actionId);
        bindText(statement, 3, value.mobile);
        bindText(statement, 4, value.ussdMessages);
        statement.bindLong(5, value.requestTimestamp);
        statement.bindLong(6, value.updateTimestamp);
        bindText(statement, 7, value.status);
        bindText(statement, 8, value.statusMeaning);
        bindText(statement, 9, value.statusDescription);
        bindText(statement, 10, value.transactionExtras);
        bindText(statement, 11, value.category);
        bindText(statement, 12, value.balance);
        bindText(statement, 13, value.amount);
        bindText(statement, 14, value.telco);
        bindText(statement, 15, value.error);
        bindText(statement, 16, value.location);
        bindText(statement, 17, value.appVersion);
        bindText(statement, 18, value.androidVersion);
        bindText(statement, 19, value.simImei);
        bindText(statement, 20, value.simImsi);
        bindText(statement, 21, value.clientName);
        if (value.commission == null) {
            statement.bindNull(22);
        } else {
            statement.bindDouble(22, value.commission);
        }
        bindText(statement, 23, value.userId);
        bindText(statement, 24, value.source);
        bindText(statement, 25, value.externalId);
        bindText(statement, 26, value.agentUuid);
        bindText(statement, 27, value.currency);
        bindText(statement, 28, value.reference);
        bindText(statement, 29, value.account);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
