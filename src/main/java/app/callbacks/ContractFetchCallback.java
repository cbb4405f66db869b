package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.viewmodel.FloatExchangeViewModel;

import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * Switch-map step of the float exchange wizard over the agent's contract load (Resource of
 * AgentContractEntity, GET /api/agents/me/contract): passes the loaded contract on (null while loading or
 * when it failed). withoutTelcoCheck: the contract is taken as it is, without checking that it covers the
 * telco the exchange goes through.
 */
public final class ContractFetchCallback implements Function1 {
    public final FloatExchangeViewModel viewModel;
    public final boolean checkTelco;

    public ContractFetchCallback(FloatExchangeViewModel viewModel, boolean checkTelco) {
        this.viewModel = viewModel;
        this.checkTelco = checkTelco;
    }

    public static ContractFetchCallback withoutTelcoCheck(FloatExchangeViewModel viewModel) {
        return new ContractFetchCallback(viewModel, false);
    }

    @Override
    public LiveData<AgentContractEntity> invoke(Object value) {
        Resource resource = (Resource) value;
        MutableLiveData<AgentContractEntity> contract = new MutableLiveData<>();
        if (resource != null && resource.success && resource.data instanceof AgentContractEntity) {
            contract.setValue((AgentContractEntity) resource.data);
        } else {
            contract.setValue(null);
        }
        return contract;
    }
}
