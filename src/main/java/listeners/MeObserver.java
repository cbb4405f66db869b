package listeners;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

/**
 * Kind 1: the signed-in user became known to the customer activations screen: it is kept, then the first page of
 * activations and the activations count of the chosen range are loaded.
 */
public final class MeObserver implements Observer<MeEntity> {
    public final int kind;
    public final FieldAgentCustomerActivationsFragment fragment;

    public MeObserver(int kind, FieldAgentCustomerActivationsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MeEntity me) {
        if (me == null) {
            return;
        }
        fragment.me = me;
        fragment.page = null;
        fragment.loadActivations(false);
        fragment.fetchCustomerActivations();
    }
}
