package queries;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Maps the signed-in agent's profile to the name the agent support screen shows (null while the
 * profile is not known: the screen then shows its placeholder).
 */
public final class ProfileQuery implements Function1 {
    public final ProfileViewModel viewModel;

    public ProfileQuery(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        AgentEntity agent = (AgentEntity) value;
        return agent != null ? agent.getAgentName() : null;
    }
}
