/*
 * Reacts to the observed agent profile on the agent-type page. It switches between the
 * new-registration section and the existing-agent section, then fills a summary line. It reads two
 * flags from the fragment's shared view model: isNewRegistration picks which section is shown, and
 * hasNoPhone picks between a fixed message and one formatted from the agent name and contract
 * comment. AgentTypeFragment creates it with views it has already looked up and registers it
 * against the view lifecycle.
 */
package app.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import logging.Logger;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

public final class AgentSummaryObserver implements Observer {
    public final AgentTypeFragment fragment;
    /**
     * Made visible only when the view model marks a new registration, and hidden otherwise.
     */
    public final LinearLayout fieldAppSection;
    /**
     * Always set to the opposite visibility of fieldAppSection.
     */
    public final LinearLayout agentSection;
    public final TextView agentSummaryText;

    public AgentSummaryObserver(AgentTypeFragment agentTypeFragment, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        this.fragment = agentTypeFragment;
        this.fieldAppSection = linearLayout;
        this.agentSection = linearLayout2;
        this.agentSummaryText = textView;
    }

    @Override
    public final void onChanged(Object obj) {
        String string;
        String comment;
        AgentEntity profile = (AgentEntity) obj;
        AgentTypeFragment agentTypeFragment = this.fragment;
        LinearLayout fieldAppSection = this.fieldAppSection;
        LinearLayout agentSection = this.agentSection;
        TextView agentSummary = this.agentSummaryText;
        Logger.log("Step00Fragment.isFieldApp: %s, profileEntity: %s", Boolean.valueOf(agentTypeFragment.viewModel.isNewRegistration), profile);
        // A null profile leaves every view untouched, so both sections keep their layout defaults
        // until a profile arrives.
        if (profile != null) {
            if (agentTypeFragment.viewModel.isNewRegistration) {
                fieldAppSection.setVisibility(View.VISIBLE);
                agentSection.setVisibility(View.GONE);
            } else {
                fieldAppSection.setVisibility(View.GONE);
                agentSection.setVisibility(View.VISIBLE);
            }
            AgentContractEntity contract = profile.getContract();
            // A null contract, a null comment and an empty comment all fall back to a dash. For
            // example, an agent with a name but no contract is formatted with that name and "-".
            if (contract == null || profile.getContract().getComment() == null || profile.getContract().getComment().isEmpty()) {
                comment = "-";
            } else {
                comment = profile.getContract().getComment();
            }
            // A null or empty agent name also becomes a dash, so both format arguments are always
            // non-null.
            if (profile.getAgentName() == null || profile.getAgentName().isEmpty()) {
                string = "-";
            } else {
                string = profile.getAgentName();
            }
            // The no-phone text takes no arguments, so the name and comment computed above are
            // shown only in the else branch.
            if (agentTypeFragment.viewModel.hasNoPhone) {
                agentSummary.setText(agentTypeFragment.getString(R.string.txt_register_africell_agent_no_phone));
            } else {
                agentSummary.setText(agentTypeFragment.getString(R.string.txt_register_africell_agent_reg, string, comment));
            }
        }
    }
}
