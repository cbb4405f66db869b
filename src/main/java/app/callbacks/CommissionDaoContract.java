package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;

import java.util.HashMap;

import livedata.LiveDataConverter;
import resource.Resource;

/**
 * Source observer of the agent PIN check (AgentVerificationPinFragment.submitPin, kind 0): once the signed-in "me" is
 * known, the typed PIN goes to POST /api/agents/{uuid}/validate-pin for the agent (WalletRestApi.verifyPin), and the
 * answer (a Resource of AfrimoneyChangePinEntity whose status says whether the PIN is right) is handed on to the
 * result live data the screen observes. One check per submitted PIN: later "me" updates are ignored.
 */
public final class CommissionDaoContract implements Observer<MeEntity> {
    public final AgentVerificationViewModel viewModel;
    public final MediatorLiveData<Resource<AfrimoneyChangePinEntity>> result;
    public final AfrimoneyChangePinEntity pin;
    public final int kind;
    public boolean sent;

    public CommissionDaoContract(AgentVerificationViewModel viewModel, MediatorLiveData result, AfrimoneyChangePinEntity pin, int kind) {
        this.viewModel = viewModel;
        this.result = result;
        this.pin = pin;
        this.kind = kind;
    }

    @Override
    public void onChanged(MeEntity me) {
        if (me == null || sent) {
            return;
        }
        sent = true;
        String agentUuid = me.getAgentUuid() != null ? me.getAgentUuid() : me.getUuid();
        HashMap<String, Object> body = new HashMap<>();
        body.put("pin", pin.getPin());
        result.addSource(LiveDataConverter.toLiveData(viewModel.config.verifyPin(agentUuid, body)), result::setValue);
    }
}
