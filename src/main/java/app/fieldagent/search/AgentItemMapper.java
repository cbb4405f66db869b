package app.fieldagent.search;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the agents found by a search into the rows of the agent search drop-down: first a row for a
 * new (not yet registered) agent, shown with the given label and an empty uuid so that it always
 * matches, then one row per agent.
 */
public final class AgentItemMapper {
    public final String newAgentLabel;

    public AgentItemMapper(String newAgentLabel) {
        this.newAgentLabel = newAgentLabel;
    }

    public final ArrayList<AgentListAdapter.Item> toListItems(List agents) {
        ArrayList<AgentListAdapter.Item> rows = new ArrayList<>();
        AgentEntity newAgent = new AgentEntity();
        newAgent.setUuid("");
        newAgent.setAgentName(newAgentLabel);
        rows.add(new AgentListAdapter.Item(newAgent));
        for (Object agent : agents) {
            rows.add(new AgentListAdapter.Item((AgentEntity) agent));
        }
        return rows;
    }
}
