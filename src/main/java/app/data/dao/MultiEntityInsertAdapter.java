package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import o2.RoomDatabase;
import s2.SupportSQLiteStatement;

public final class MultiEntityInsertAdapter extends o2.d_2 {

    public final int kind;

    public MultiEntityInsertAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `agent_contracts` (`uuid`,`agent_uuid`,`status`,`signature_url`,`witness_name`,`witness_signature_url`,`fraud_reason`,`friend_at_organization`,`politically_exposed_person`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `key_values` (`key`,`value`) VALUES (?,?)";
        }
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                AgentContractEntity agentContract = (AgentContractEntity) entity;
                statement.I(1, agentContract.getUuid());
                statement.I(2, agentContract.getAgentUuid());
                if (agentContract.getStatus() == null) statement.W(3);
                else statement.I(3, agentContract.getStatus());
                if (agentContract.getSignatureUrl() == null) statement.W(4);
                else statement.I(4, agentContract.getSignatureUrl());
                if (agentContract.getWitnessName() == null) statement.W(5);
                else statement.I(5, agentContract.getWitnessName());
                if (agentContract.getWitnessSignatureUrl() == null) statement.W(6);
                else statement.I(6, agentContract.getWitnessSignatureUrl());
                if (agentContract.getFraudReason() == null) statement.W(7);
                else statement.I(7, agentContract.getFraudReason());
                if (agentContract.getFriendAtOrganization() == null) statement.W(8);
                else statement.I(8, agentContract.getFriendAtOrganization());
                if (agentContract.getPoliticallyExposedPerson() == null) statement.W(9);
                else statement.I(9, agentContract.getPoliticallyExposedPerson());
                if (agentContract.getComment() == null) statement.W(10);
                else statement.I(10, agentContract.getComment());
                return;
            default:
                KeyValueEntity keyValue = (KeyValueEntity) entity;
                statement.I(1, keyValue.getKey());
                if (keyValue.getValue() == null) statement.W(2);
                else statement.I(2, keyValue.getValue());
        }
    }
}
