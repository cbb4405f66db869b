package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import o2.EntityInsertionAdapter;
import s2.SupportSQLiteStatement;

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
    public String b() {
        // Seventeen columns and seventeen placeholders. Adding a column means updating both lists
        // and the bind positions in d().
        return "INSERT OR REPLACE INTO `sim_numbers` (`uuid`,`user_uuid`,`phone_number`,`balance`,`category`,`agent_id`,`line_name`,`agent_uuid`,`is_verified`,`wallet_id`,`is_agent_id_correct`,`field_agent_uuid`,`currency`,`is_transaction_eligible`,`verified_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SimNumberEntity simNumberEntity = (SimNumberEntity) obj;
        // uuid is bound with no null check, unlike every other text column.
        supportSQLiteStatement.I(1, simNumberEntity.getUuid());
        if (simNumberEntity.getUserUuid() == null) {
            supportSQLiteStatement.W(2);
        } else {
            supportSQLiteStatement.I(2, simNumberEntity.getUserUuid());
        }
        if (simNumberEntity.getPhoneNumber() == null) {
            supportSQLiteStatement.W(3);
        } else {
            supportSQLiteStatement.I(3, simNumberEntity.getPhoneNumber());
        }
        if (simNumberEntity.getBalance() == null) {
            supportSQLiteStatement.W(4);
        } else {
            supportSQLiteStatement.I(4, simNumberEntity.getBalance());
        }
        if (simNumberEntity.getCategory() == null) {
            supportSQLiteStatement.W(5);
        } else {
            supportSQLiteStatement.I(5, simNumberEntity.getCategory());
        }
        if (simNumberEntity.getAgentId() == null) {
            supportSQLiteStatement.W(6);
        } else {
            supportSQLiteStatement.I(6, simNumberEntity.getAgentId());
        }
        if (simNumberEntity.getLineName() == null) {
            supportSQLiteStatement.W(7);
        } else {
            supportSQLiteStatement.I(7, simNumberEntity.getLineName());
        }
        if (simNumberEntity.getAgentUuid() == null) {
            supportSQLiteStatement.W(8);
        } else {
            supportSQLiteStatement.I(8, simNumberEntity.getAgentUuid());
        }
        // is_verified, is_agent_id_correct and is_transaction_eligible are stored as 1 for true
        // and 0 for false.
        supportSQLiteStatement.w0(9, simNumberEntity.isVerified() ? 1L : 0L);
        if (simNumberEntity.getWalletId() == null) {
            supportSQLiteStatement.W(10);
        } else {
            supportSQLiteStatement.I(10, simNumberEntity.getWalletId());
        }
        supportSQLiteStatement.w0(11, simNumberEntity.getIsAgentIdCorrect() ? 1L : 0L);
        if (simNumberEntity.getFieldAgentUuid() == null) {
            supportSQLiteStatement.W(12);
        } else {
            supportSQLiteStatement.I(12, simNumberEntity.getFieldAgentUuid());
        }
        if (simNumberEntity.getCurrency() == null) {
            supportSQLiteStatement.W(13);
        } else {
            supportSQLiteStatement.I(13, simNumberEntity.getCurrency());
        }
        supportSQLiteStatement.w0(14, simNumberEntity.isTransactionEligible() ? 1L : 0L);
        // When toTimestamp returns null, the column is bound with W instead of a number;
        // created_at and updated_at below follow the same rule.
        Long timestamp = this.owner.dateConverter.toTimestamp(simNumberEntity.getVerifiedAt());
        if (timestamp == null) {
            supportSQLiteStatement.W(15);
        } else {
            supportSQLiteStatement.w0(15, timestamp.longValue());
        }
        Long timestamp2 = this.owner.dateConverter.toTimestamp(simNumberEntity.getCreatedAt());
        if (timestamp2 == null) {
            supportSQLiteStatement.W(16);
        } else {
            supportSQLiteStatement.w0(16, timestamp2.longValue());
        }
        Long timestamp3 = this.owner.dateConverter.toTimestamp(simNumberEntity.getUpdatedAt());
        if (timestamp3 == null) {
            supportSQLiteStatement.W(17);
        } else {
            supportSQLiteStatement.w0(17, timestamp3.longValue());
        }
    }
}
