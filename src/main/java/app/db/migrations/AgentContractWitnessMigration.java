package app.db.migrations;

public final class AgentContractWitnessMigration extends p2.a_2 {
    public AgentContractWitnessMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("ALTER TABLE `agent_contracts` ADD COLUMN `witness_name` TEXT");
    }
}
