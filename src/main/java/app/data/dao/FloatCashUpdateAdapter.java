/*
 * Holds a reusable UPDATE that rewrites every column of one float_cash_transactions row, chosen by
 * uuid.
 */
package app.data.dao;

public final class FloatCashUpdateAdapter extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Position 46 is the uuid of the row to change, and positions 1 to 45 set the columns in
        // insert order. With OR ABORT, a constraint violation fails this statement and undoes its
        // changes.
        return "UPDATE OR ABORT `float_cash_transactions` SET `uuid` = ?,`status` = ?,`requestType` = ?,`phoneNumber` = ?,`agentName` = ?,`statusReason` = ?,`reviewComment` = ?,`createdAt` = ?,`updatedAt` = ?,`isExpanded` = ?,`isFromOfflineSync` = ?,`fromAccountSignatureUrl` = ?,`toAccountSignatureUrl` = ?,`transactionType` = ?,`direction` = ?,`currency` = ?,`toAccountId` = ?,`fromAccountId` = ?,`locationText` = ?,`locationAccuracy` = ?,`floatCashRequestUuid` = ?,`comments` = ?,`attachments` = ?,`amount` = ?,`location` = ?,`extraInfo` = ?,`floatCashRequest` = ?,`fromAccount` = ?,`toAccount` = ?,`floatAccountEntity` = ?,`fieldAgent` = ?,`agent` = ?,`user` = ?,`assignedFieldAgent` = ?,`estimatedTimeToService` = ?,`platform` = ?,`transactionId` = ?,`dirty` = ?,`isUploaded` = ?,`connInitiationFlag` = ?,`packetSizeFlag` = ?,`retryCount` = ?,`assignedFieldAgentUuid` = ?,`fromAccountSignatureUri` = ?,`toAccountSignatureUri` = ? WHERE `uuid` = ?";
    }

    public FloatCashUpdateAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
