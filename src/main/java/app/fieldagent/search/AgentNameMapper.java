package app.fieldagent.search;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Maps the state of an agent lookup by phone number onto one request row: while the row still holds
 * the number that was looked up, a failed lookup puts its message in the row's phone error and a
 * finished one names the agent found (the first match; none clears name and agent). The phone
 * field is validated again and the view model's rows are returned so the list is redrawn.
 */
public final class AgentNameMapper implements Function1 {
    public final RequestFloatViewModel.RequestForm form;
    public final String phoneNumber;

    public AgentNameMapper(RequestFloatViewModel.RequestForm form, String phoneNumber) {
        this.form = form;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object invoke(Object value) {
        RequestFloatViewModel.RequestFormState state = (RequestFloatViewModel.RequestFormState) value;
        if (state != null && Objects.equals(form.phoneNumber, phoneNumber)) {
            if (state.title != null) {
                form.name = null;
                form.agentUuid = null;
                form.phoneNumberError = state.title;
            } else if (state.loading) {
                AgentEntity agent = state.items.isEmpty() ? null : (AgentEntity) state.items.get(0);
                form.name = agent != null ? agent.getAgentName() : null;
                form.agentUuid = agent != null ? agent.getUuid() : null;
                form.phoneNumberError = null;
                form.form.updateField("phoneNumber");
            }
        }
        return form.owner.formItems;
    }
}
