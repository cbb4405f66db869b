package app.db.migrations;

public final class MeFieldAgentMigration extends p2.a_2 {
    public MeFieldAgentMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("ALTER TABLE `me` ADD COLUMN `field_agent_uuid` TEXT");
    }
}
