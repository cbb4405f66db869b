/*
 * Contract for backends that report readiness, accept a network and list the Android permissions
 * they need.
 */
package app.mobilemoney;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public interface TransactionBackend {
    MutableLiveData getReadyState();

    AfricellTransactionBackend setNetwork(String network);

    List<String> getPermissions();
}
