package app.mobilemoney;

import java.util.List;

import Z1.z_2;

public interface TransactionBackend {
    z_2 getReadyState();

    AfricellTransactionBackend setNetwork(String network);

    List<String> getPermissions();
}
