/*
 * Maps LiveData inputs for two view models, picked by mode. Mode 0 turns a loan list resource into
 * a sorted LiveData after starting a fetch of the first unfinished loan. Any other mode resets a
 * shared query map and searches agents by the view model's current text. The view model passed in
 * must be the type its mode expects, because invoke casts it directly.
 */
package app.callbacks;

import api.ApiClient;
import resource.Resource;
import app.network.LoanFetchCallback;
import app.repository.PreferenceHolder;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LoanFilterMapper implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final androidx.lifecycle.ViewModel value;

    public LoanFilterMapper(androidx.lifecycle.ViewModel value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0 -> {
                Resource<List<LoanEntity>> resource = (Resource<List<LoanEntity>>) input;
                AgentLoanViewModel this_ = (AgentLoanViewModel) value;
                this_.getClass();
                List<LoanEntity> loans = resource.data;
                // A null or empty list, or one where every loan is completed, gives null instead
                // of a LiveData.
                if (loans != null && loans.size() > 0) {
                    List<LoanEntity> filtered = new ArrayList<>();
                    for (LoanEntity l : loans) {
                        if (!l.getStatus().equalsIgnoreCase("completed")) {
                            filtered.add(l);
                        }
                    }
                    if (filtered.size() > 0) {
                        // Only the first non-completed loan in list order is fetched, and
                        // "completed" is matched ignoring case. For example, statuses [COMPLETED,
                        // active, pending] fetch the second entry.
                        LoanEntity base = filtered.get(0);
                        String uuid = base.getUuid();
                        PreferenceHolder rep = this_.preferences;
                        ((ApiClient) rep.apiClient).getLoan(uuid).enqueue(new LoanFetchCallback(rep, uuid, false));
                        return androidx.lifecycle.Transformations.map(
                            (androidx.lifecycle.MutableLiveData) rep.liveData, new ListSortMapper());
                    }
                }
                return null;
            }
            default -> {
                String it = (String) input;
                FieldVisitViewModel this_2 = (FieldVisitViewModel) value;
                HashMap<String, Object> map = this_2.valuesMap;
                // The map belongs to the view model and is reused, so clearing it stops keys from
                // an earlier search carrying over. For example, a text value of 077 gives q =
                // "contains:077".
                map.clear();
                map.put("overrideHierarchy", true);
                map.put("q", "contains:".concat(this_2.stringLiveData.getValue()));
                return this_2.userManager.findAgentsByPhone(map);
            }
        }
    }
}
