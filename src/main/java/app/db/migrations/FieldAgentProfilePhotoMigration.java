package app.db.migrations;

public final class FieldAgentProfilePhotoMigration extends p2.a_2 {
    public FieldAgentProfilePhotoMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(t2.c_2 db) {
        db.G("ALTER TABLE `field_agents` ADD COLUMN `profile_photo_url` TEXT");
    }
}
