package profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The agent dashboard's phone line (ActionListFragment, LiveDataObserver kind 0): for the signed-in agent's profile,
 * the phone number the agent signed in with; null (shown as "loading") while no profile is known. The balance line
 * shows the float balance that POST /api/transactions/balance last gave (the floats table, FloatResultHandler kind 0).
 */
public final class BalanceQuery implements Function1<AgentEntity, LiveData<String>> {
    public final ProfileViewModel viewModel;

    public BalanceQuery(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<String> invoke(AgentEntity agent) {
        if (agent == null) {
            return new MutableLiveData<>();
        }
        return Transformations.map(viewModel.sessionStore.observeMe(), me -> me == null ? null : me.getPhoneNumber());
    }
}
