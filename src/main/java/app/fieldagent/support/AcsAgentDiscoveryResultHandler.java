/*
 * Reacts to each Resource state from an agent-discovery request. While loading, it shows the
 * fragment's loader. On success with data, it hides the loader and navigates to a status screen
 * through AcsAgentDiscoveryStatusDirections. On any other result, it puts the resource's message
 * into the form's countryLabel. The binding, fragment and entity are fixed at construction and
 * reused on every emission.
 */
package app.fieldagent.support;

import android.view.View;
import com.zenrorex.zenrorex.R;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.AgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import app.binding.ProfileFormBinding;
import resource.Resource;
import app.util.RoleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcsAgentDiscoveryResultHandler extends Lambda implements Function1 {
    public final ProfileFormBinding binding;
    public final AcsAgentDiscoveryFragment fragment;
    public final AgentDiscoveryEntity entity;

    public AcsAgentDiscoveryResultHandler(ProfileFormBinding profileFormBinding, AcsAgentDiscoveryFragment acsAgentDiscoveryFragment, AgentDiscoveryEntity agentDiscoveryEntity) {
        super(1);
        this.binding = profileFormBinding;
        this.fragment = acsAgentDiscoveryFragment;
        this.entity = agentDiscoveryEntity;
    }

    @Override
    public final Object invoke(Object object) {
        Resource resource = (Resource) object;
        // Hidden on every emission, so an error text left by an earlier failure disappears once
        // loading restarts or succeeds.
        this.binding.countryLabel.setVisibility(View.GONE);
        if (resource.loading) {
            this.fragment.loaderUtil.show(this.fragment.getString(2132018984), false);
        } else {
            this.fragment.loaderUtil.hide();
            // A success that carries null data falls through to the error branch and shows
            // resource.message().
            if (resource.success && resource.data != null) {
                String message = this.fragment.getString(2132017879, this.entity.getAgentName());
                String status = this.fragment.getString(2132018988);
                String title = this.fragment.getString(2132017256);
                StatusAct statusAct = StatusAct.FA_AGENT_DISCOVERY;
                // DESC carries the message formatted with the entity's agent name, and ACT is
                // fixed to FA_AGENT_DISCOVERY.
                AcsAgentDiscoveryStatusDirections directions = new AcsAgentDiscoveryStatusDirections(statusAct, status, title, message);
                // The NavOptions give the transition slide-in and slide-out animations for enter,
                // exit, pop-enter and pop-exit.
                NavHostFragment.findNavController(this.fragment)
                        .navigate(directions, new NavOptions(false, false, 2131362765, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right));
            } else {
                this.binding.countryLabel.setText(resource.message());
                this.binding.countryLabel.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
