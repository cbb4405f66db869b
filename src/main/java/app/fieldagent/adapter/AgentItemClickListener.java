/*
 * Handles a tap on one agent row. It reads the action listener stored in the row's holder and
 * treats it as the My Agents fragment. It then stores the tapped agent as the view model's
 * selected agent and navigates to the agent profile screen, passing the agent's uuid. The holder
 * is read at click time, so the listener given when the holder was built decides whether anything
 * happens.
 */
package app.fieldagent.adapter;

import android.os.Bundle;
import android.view.View;

import logging.Logger;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;

public final class AgentItemClickListener implements View.OnClickListener {
    public final AgentListAdapter.AgentViewHolder viewHolder;
    public final AgentEntity agent;

    public AgentItemClickListener(AgentListAdapter.AgentViewHolder agentViewHolder, AgentEntity agentEntity) {
        this.viewHolder = agentViewHolder;
        this.agent = agentEntity;
    }

    @Override
    public final void onClick(View v) {
        AgentListAdapter.AgentViewHolder agentViewHolder = this.viewHolder;
        FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment = (FieldAgentMyAgentsFragment) agentViewHolder.actionListener;
        // A null listener, which the one-list AgentListAdapter constructor supplies, makes the tap
        // do nothing.
        if (fieldAgentMyAgentsFragment == null) {
            return;
        }
        AgentEntity agent = this.agent;
        Logger.log("ZenrorexSequence: FieldAgentMyAgentsFragment.onItemClicked(%s)", agent);
        // The selection is set before navigating, and the uuid is sent separately under the "uuid"
        // key.
        fieldAgentMyAgentsFragment.viewModel.selectedAgent = agent;
        Bundle args = new Bundle();
        args.putString("uuid", agent.getUuid());
        fieldAgentMyAgentsFragment.loadingIndicator.navigate(R.id.action_fieldAgentMyAgentsFragment_to_fieldAgentProfileFragment, args, null);
    }
}
