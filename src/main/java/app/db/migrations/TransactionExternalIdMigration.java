package app.db.migrations;

public final class TransactionExternalIdMigration extends p2.a_2 {
    public TransactionExternalIdMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("ALTER TABLE `transactions` ADD COLUMN `external_id` TEXT");
    }
}
