package profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.event.AmountFormatter;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The agent dashboard's balance line (ActionListFragment, LiveDataObserver kind 0): for the signed-in agent's profile,
 * the float balance the backend keeps for the agent (floatManagerBalance) in the agent's currency, e.g. "D 1,250.5";
 * null (shown as "loading") while no profile or balance is known.
 */
public final class BalanceQuery implements Function1<AgentEntity, LiveData<String>> {
    public final ProfileViewModel viewModel;

    public BalanceQuery(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<String> invoke(AgentEntity agent) {
        MutableLiveData<String> balance = new MutableLiveData<>();
        if (agent != null && agent.getFloatManagerBalance() != null) {
            balance.setValue(viewModel.accountRepository.getSymbol() + " " + AmountFormatter.formatAmount(agent.getFloatManagerBalance()));
        }
        return balance;
    }
}
