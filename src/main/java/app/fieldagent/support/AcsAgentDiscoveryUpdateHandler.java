/*
 * Fills the agent-discovery form from a loaded agent. While the Resource is loading, it shows the
 * fragment's loader. On success it writes three things into the form: the agent's first CONTACT
 * SIM number formatted for display, the agent's name and the agent's location. It also keeps that
 * SIM entity on the fragment as presetSimNumber. On failure it shows the message in countryLabel,
 * and unlike the result handler it never hides that label first.
 */
package app.fieldagent.support;

import android.view.View;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;

import java.util.List;
import java.util.Objects;

import app.binding.ProfileFormBinding;
import resource.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcsAgentDiscoveryUpdateHandler extends Lambda implements Function1 {
    public final AcsAgentDiscoveryFragment fragment;
    public final ProfileFormBinding binding;

    public AcsAgentDiscoveryUpdateHandler(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment, ProfileFormBinding profileFormBinding) {
        super(1);
        this.fragment = acsAgentDiscoveryFragment;
        this.binding = profileFormBinding;
    }

    @Override
    public final Object invoke(Object object) {
        Resource resource = (Resource) object;
        if (resource.loading) {
            this.fragment.loaderUtil.show(this.fragment.getString(2132018668), false);
        } else {
            this.fragment.loaderUtil.hide();
            // A success with null data is handled as a failure.
            if (resource.success && resource.data != null) {
                AgentEntity agent = (AgentEntity) resource.data;
                List<SimNumberEntity> simNumbers = agent.getSimNumbers();
                if (simNumbers != null) {
                    SimNumberEntity contactNumber = null;
                    // Only the first SIM whose category equals "CONTACT" is used; Objects.equals
                    // lets a null category simply not match.
                    for (SimNumberEntity simNumber : simNumbers) {
                        if (Objects.equals(simNumber.getCategory(), "CONTACT")) {
                            contactNumber = simNumber;
                            break;
                        }
                    }
                    // With no CONTACT entry, the phone field and presetSimNumber keep whatever
                    // values they already had.
                    if (contactNumber != null) {
                        this.binding.occupationInput.setText(this.fragment.phoneNumberCorrecter.formatForDisplay(contactNumber.getPhoneNumber()));
                        this.fragment.presetSimNumber = contactNumber;
                    }
                }
                // Name and location are written even when the agent has no SIM list.
                this.binding.postcodeInput.setText(agent.getAgentName());
                this.binding.birthdateInput.setText(agent.getLocation());
            } else {
                this.binding.countryLabel.setText(resource.message());
                this.binding.countryLabel.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
