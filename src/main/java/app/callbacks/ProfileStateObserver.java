package app.callbacks;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The More sheet's header (MoreBottomSheetFragment): maps the signed-in agent's profile to the name shown at the top
 * of the sheet (null while no profile is known; ResultObserver kind 0 then shows the "agent name" label).
 */
public final class ProfileStateObserver implements Function1<AgentEntity, String> {
    public final ProfileViewModel viewModel;

    public ProfileStateObserver(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public String invoke(AgentEntity agent) {
        if (agent == null || agent.getAgentName() == null || agent.getAgentName().trim().isEmpty()) {
            return null;
        }
        return agent.getAgentName();
    }
}
