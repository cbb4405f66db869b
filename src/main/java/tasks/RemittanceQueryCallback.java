package tasks;

import androidx.lifecycle.MediatorLiveData;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

/**
 * One source of FieldAgentRemittancesFragment's merged remittance list: every state of that source's query is
 * passed on to the merged live data, whose observer adds loaded remittances to the view model's list. The callback
 * made with the view model also clears that list when its query starts loading, so each new load (or the first of
 * the two searches, by phone number and by query) starts from an empty list. Kind 0 is the phone-number search,
 * kind 1 the query search or the plain list.
 */
public final class RemittanceQueryCallback extends Lambda implements Function1 {
    public final FieldAgentRemittanceViewModel viewModel;
    public final MediatorLiveData merged;
    public final int kind;

    public RemittanceQueryCallback(FieldAgentRemittanceViewModel viewModel, MediatorLiveData merged, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.merged = merged;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        if (viewModel != null && resource != null && resource.loading) {
            viewModel.agents.clear();
        }
        merged.setValue(resource);
        return Unit.INSTANCE;
    }
}
