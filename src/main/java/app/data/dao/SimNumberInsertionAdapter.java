package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SimNumberInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Shared with SimNumberDaoImpl, so binding uses the same DateConverter instance as the DAO.
     */
    public final SimNumberDaoImpl owner;

    public SimNumberInsertionAdapter(SimNumberDaoImpl simNumberDaoimpl, AppDatabase_Impl appDatabase) {
        super(appDatabase);
        this.owner = simNumberDaoimpl;
    }

    @Override
    public String createQuery() {
        // Seventeen columns and seventeen placeholders. Adding a column means updating both lists
        // and the bind positions in d().
        return "INSERT OR REPLACE INTO `sim_numbers` (`uuid`,`user_uuid`,`phone_number`,`balance`,`category`,`agent_id`,`line_name`,`agent_uuid`,`is_verified`,`wallet_id`,`is_agent_id_correct`,`field_agent_uuid`,`currency`,`is_transaction_eligible`,`verified_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SimNumberEntity simNumberEntity = (SimNumberEntity) obj;
        // uuid is bound with no null check, unlike every other text column.
        supportSQLiteStatement.bindString(1, simNumberEntity.getUuid());
        if (simNumberEntity.getUserUuid() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, simNumberEntity.getUserUuid());
        }
        if (simNumberEntity.getPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, simNumberEntity.getPhoneNumber());
        }
        if (simNumberEntity.getBalance() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, simNumberEntity.getBalance());
        }
        if (simNumberEntity.getCategory() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, simNumberEntity.getCategory());
        }
        if (simNumberEntity.getAgentId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, simNumberEntity.getAgentId());
        }
        if (simNumberEntity.getLineName() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, simNumberEntity.getLineName());
        }
        if (simNumberEntity.getAgentUuid() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, simNumberEntity.getAgentUuid());
        }
        // is_verified, is_agent_id_correct and is_transaction_eligible are stored as 1 for true
        // and 0 for false.
        supportSQLiteStatement.bindLong(9, simNumberEntity.isVerified() ? 1L : 0L);
        if (simNumberEntity.getWalletId() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, simNumberEntity.getWalletId());
        }
        supportSQLiteStatement.bindLong(11, simNumberEntity.getIsAgentIdCorrect() ? 1L : 0L);
        if (simNumberEntity.getFieldAgentUuid() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, simNumberEntity.getFieldAgentUuid());
        }
        if (simNumberEntity.getCurrency() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, simNumberEntity.getCurrency());
        }
        supportSQLiteStatement.bindLong(14, simNumberEntity.isTransactionEligible() ? 1L : 0L);
        // When toTimestamp returns null, the column is bound with W instead of a number;
        // created_at and updated_at below follow the same rule.
        Long timestamp = this.owner.dateConverter.toTimestamp(simNumberEntity.getVerifiedAt());
        if (timestamp == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindLong(15, timestamp.longValue());
        }
        Long timestamp2 = this.owner.dateConverter.toTimestamp(simNumberEntity.getCreatedAt());
        if (timestamp2 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindLong(16, timestamp2.longValue());
        }
        Long timestamp3 = this.owner.dateConverter.toTimestamp(simNumberEntity.getUpdatedAt());
        if (timestamp3 == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, timestamp3.longValue());
        }
    }
}
