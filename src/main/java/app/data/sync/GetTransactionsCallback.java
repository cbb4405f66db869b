package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.HashMap;

import livedata.LiveDataConverter;

import variant.OperatorVariant;

import app.callbacks.ObserverCallback;

public final class GetTransactionsCallback implements Z1.A_2 {
    public final AfrimoneyTransactionRepository repository;
    public final HashMap params;
    public final Z1.y_2 result;

    public GetTransactionsCallback(AfrimoneyTransactionRepository afrimoneyTransactionRepository, HashMap hashMap, Z1.y_2 result) {
        this.repository = afrimoneyTransactionRepository;
        this.params = hashMap;
        this.result = result;
    }

    @Override
    public final void b(Object obj) {
        MeEntity meEntity = (MeEntity) obj;
        this.repository.getClass();
        Sa.a_2.a("SyncSequence: AfrimoneyTransactionRepository.getTransactions(): meEntity=%s", meEntity);
        boolean waitForAgent = OperatorVariant.MOBIPAY_ZAMBIA.equals(OperatorVariant.AFRICELL_ANGOLA);
        HashMap hashMap = this.params;
        if (waitForAgent && meEntity != null && meEntity.getAgentUuid() != null) {
            hashMap.put("agentUuid", meEntity.getAgentUuid());
            waitForAgent = false;
        }
        if (!waitForAgent) {
            Sa.a_2.a("SyncSequence: AfrimoneyTransactionRepository.getTransactions().makeApiRequest: meEntity=%s", meEntity);
            Z1.y_2 result = this.result;
            result.q(LiveDataConverter.toLiveData(repository.afrimoneyRestApi.getTransactions(hashMap)), new ObserverCallback(result, 1));
        }
    }
}
