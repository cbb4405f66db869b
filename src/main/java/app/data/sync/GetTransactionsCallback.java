/*
 * Observer on the signed-in user record that starts the transaction history request. On each
 * change it decides whether the request may go ahead, optionally adding the user's agent uuid to
 * the query parameters. It then adds the API call, converted to LiveData, as a source of the
 * result MediatorLiveData, handled by an ObserverCallback.
 */
package app.data.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.HashMap;

import livedata.LiveDataConverter;

import config.OperatorVariant;

import app.callbacks.ObserverCallback;

import timber.log.Timber;

public final class GetTransactionsCallback implements Observer {
    public final AfrimoneyTransactionRepository repository;
    public final HashMap params;
    public final MediatorLiveData result;

    public GetTransactionsCallback(AfrimoneyTransactionRepository afrimoneyTransactionRepository, HashMap hashMap, MediatorLiveData result) {
        this.repository = afrimoneyTransactionRepository;
        this.params = hashMap;
        this.result = result;
    }

    @Override
    public final void onChanged(Object obj) {
        MeEntity meEntity = (MeEntity) obj;
        this.repository.getClass();
        Timber.d("SyncSequence: AfrimoneyTransactionRepository.getTransactions(): meEntity=%s", meEntity);
        // waitForAgent starts as the comparison of two operator variant constants. When it is
        // true, the request is held until a user with an agent uuid arrives, and that uuid is
        // added to the parameters.
        boolean waitForAgent = OperatorVariant.MOBIPAY_ZAMBIA.equals(OperatorVariant.AFRICELL_ANGOLA);
        HashMap hashMap = this.params;
        if (waitForAgent && meEntity != null && meEntity.getAgentUuid() != null) {
            hashMap.put("agentUuid", meEntity.getAgentUuid());
            waitForAgent = false;
        }
        // Each change that reaches here adds one more source to the result and reuses the same
        // params map, so repeated user emissions start repeated requests.
        if (!waitForAgent) {
            Timber.d("SyncSequence: AfrimoneyTransactionRepository.getTransactions().makeApiRequest: meEntity=%s", meEntity);
            MediatorLiveData result = this.result;
            result.addSource(LiveDataConverter.toLiveData(repository.afrimoneyRestApi.getTransactions(hashMap)), new ObserverCallback(result, 1));
        }
    }
}
