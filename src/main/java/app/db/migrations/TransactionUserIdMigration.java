package app.db.migrations;

public final class TransactionUserIdMigration extends p2.a_2 {
    public TransactionUserIdMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("ALTER TABLE `transactions` ADD COLUMN `user_id` TEXT;");
    }
}
