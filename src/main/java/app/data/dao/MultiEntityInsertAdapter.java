/*
 * Room insertion adapter that serves two tables, chosen by kind at construction: kind 0 writes
 * agent_contracts and any other kind writes key_values. Both use INSERT OR REPLACE, so a row that
 * conflicts is replaced. createQuery and bind switch on the same final field, so the column list
 * and the binding always describe the same table; a new kind needs a case in both.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiEntityInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public final int kind;

    public MultiEntityInsertAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `agent_contracts` (`uuid`,`agent_uuid`,`status`,`signature_url`,`witness_name`,`witness_signature_url`,`fraud_reason`,`friend_at_organization`,`politically_exposed_person`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `key_values` (`key`,`value`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                AgentContractEntity agentContract = (AgentContractEntity) entity;
                // uuid and agent_uuid are bound without null branches and must be present; the
                // eight text fields after them bind NULL when absent.
                statement.bindString(1, agentContract.getUuid());
                statement.bindString(2, agentContract.getAgentUuid());
                if (agentContract.getStatus() == null) statement.bindNull(3);
                else statement.bindString(3, agentContract.getStatus());
                if (agentContract.getSignatureUrl() == null) statement.bindNull(4);
                else statement.bindString(4, agentContract.getSignatureUrl());
                if (agentContract.getWitnessName() == null) statement.bindNull(5);
                else statement.bindString(5, agentContract.getWitnessName());
                if (agentContract.getWitnessSignatureUrl() == null) statement.bindNull(6);
                else statement.bindString(6, agentContract.getWitnessSignatureUrl());
                if (agentContract.getFraudReason() == null) statement.bindNull(7);
                else statement.bindString(7, agentContract.getFraudReason());
                if (agentContract.getFriendAtOrganization() == null) statement.bindNull(8);
                else statement.bindString(8, agentContract.getFriendAtOrganization());
                if (agentContract.getPoliticallyExposedPerson() == null) statement.bindNull(9);
                else statement.bindString(9, agentContract.getPoliticallyExposedPerson());
                if (agentContract.getComment() == null) statement.bindNull(10);
                else statement.bindString(10, agentContract.getComment());
                // Returning here keeps the switch from falling into the default branch, which
                // would cast the contract to a key/value entity and fail.
                return;
            default:
                KeyValueEntity keyValue = (KeyValueEntity) entity;
                // The key is required and only the value may be NULL; for example, a key with a
                // null value is stored with value NULL.
                statement.bindString(1, keyValue.getKey());
                if (keyValue.getValue() == null) statement.bindNull(2);
                else statement.bindString(2, keyValue.getValue());
        }
    }
}
