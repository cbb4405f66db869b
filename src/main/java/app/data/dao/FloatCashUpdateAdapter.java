package app.data.dao;

public final class FloatCashUpdateAdapter extends o2.d_2 {
    @Override
    public final String b() {
        return "UPDATE OR ABORT `float_cash_transactions` SET `uuid` = ?,`status` = ?,`requestType` = ?,`phoneNumber` = ?,`agentName` = ?,`statusReason` = ?,`reviewComment` = ?,`createdAt` = ?,`updatedAt` = ?,`isExpanded` = ?,`isFromOfflineSync` = ?,`fromAccountSignatureUrl` = ?,`toAccountSignatureUrl` = ?,`transactionType` = ?,`direction` = ?,`currency` = ?,`toAccountId` = ?,`fromAccountId` = ?,`locationText` = ?,`locationAccuracy` = ?,`floatCashRequestUuid` = ?,`comments` = ?,`attachments` = ?,`amount` = ?,`location` = ?,`extraInfo` = ?,`floatCashRequest` = ?,`fromAccount` = ?,`toAccount` = ?,`floatAccountEntity` = ?,`fieldAgent` = ?,`agent` = ?,`user` = ?,`assignedFieldAgent` = ?,`estimatedTimeToService` = ?,`platform` = ?,`transactionId` = ?,`dirty` = ?,`isUploaded` = ?,`connInitiationFlag` = ?,`packetSizeFlag` = ?,`retryCount` = ?,`assignedFieldAgentUuid` = ?,`fromAccountSignatureUri` = ?,`toAccountSignatureUri` = ? WHERE `uuid` = ?";
    }

    public FloatCashUpdateAdapter(o2.j_2 roomDatabase) {
        super(roomDatabase);
    }
}
