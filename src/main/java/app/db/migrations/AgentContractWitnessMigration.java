/*
 * Adds a nullable witness_name text column to agent_contracts, so every existing contract row
 * reads NULL there.
 */
package app.db.migrations;

public final class AgentContractWitnessMigration extends androidx.room.migration.Migration {
    public AgentContractWitnessMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `agent_contracts` ADD COLUMN `witness_name` TEXT");
    }
}
