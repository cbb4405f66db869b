package app.fieldagent.search;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

/**
 * Feeds the signed-in user into the state of a request-float agent lookup (kind 0): the "me" record is
 * kept in the state and the state is published again through the lookup's mediator.
 */
public final class AgentSearchObserver implements Observer<Object> {
    public final RequestFloatViewModel.RequestFormState state;
    public final int kind;
    public final MediatorLiveData<Object> lookup;

    public AgentSearchObserver(RequestFloatViewModel.RequestFormState state, int kind, MediatorLiveData lookup) {
        this.state = state;
        this.kind = kind;
        this.lookup = lookup;
    }

    @Override
    public void onChanged(Object value) {
        state.me = (MeEntity) value;
        lookup.setValue(state);
    }
}
