/*
 * Holds one of two reusable UPDATE statements, picked by kind: kind 0 rewrites a loans row and any
 * other kind rewrites a transactions row, each matched by uuid.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class EntityUpdateAdapter extends androidx.room.SharedSQLiteStatement {

    public final int kind;

    public EntityUpdateAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Fourteen SET placeholders come before the uuid match, so callers bind the lookup
                // uuid at position 15; OR ABORT stops the statement on a constraint conflict.
                return "UPDATE OR ABORT `loans` SET `uuid` = ?,`loan_id` = ?,`status` = ?,`currency` = ?,`term` = ?,`term_unit` = ?,`loan_amount` = ?,`amount_due` = ?,`amount_paid` = ?,`amount_outstanding` = ?,`duration_in_months` = ?,`monthly_interest` = ?,`start_date` = ?,`end_date` = ? WHERE `uuid` = ?";
            default:
                // Twenty-nine SET placeholders come first, so the WHERE uuid is bound at position
                // 30.
                return "UPDATE OR ABORT `transactions` SET `uuid` = ?,`action_id` = ?,`mobile` = ?,`ussd_messages` = ?,`request_timestamp` = ?,`update_timestamp` = ?,`status` = ?,`status_meaning` = ?,`status_description` = ?,`transaction_extras` = ?,`category` = ?,`balance` = ?,`amount` = ?,`telco` = ?,`error` = ?,`location` = ?,`app_version` = ?,`android_version` = ?,`sim_imei` = ?,`sim_imsi` = ?,`client_name` = ?,`commission` = ?,`user_id` = ?,`source` = ?,`external_id` = ?,`agent_uuid` = ?,`currency` = ?,`reference` = ?,`account` = ? WHERE `uuid` = ?";
        }
    }
}
