package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;

/**
 * Inserts (or replaces) float accounts rows (kind 1).
 */
public final class AccountInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public AccountInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `accounts` (`uuid`,`accountNumber`,`accountHolder`,`currency`,`accountType`,`bankName`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FloatAccountEntity account = (FloatAccountEntity) entity;
        statement.bindString(1, account.getUuid());
        String[] values = {account.getAccountNumber(), account.getAccountHolder(), account.getCurrency(), account.getAccountType(), account.getBankName()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, values[i]);
            }
        }
    }
}
