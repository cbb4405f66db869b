package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.Comparator;

/**
 * Orders agents for the agent search list. Kind 1 sorts by agent name, case-insensitively, with
 * nameless agents last (the same order the backend search uses, "oo" = agentName).
 */
public final class AgentComparator implements Comparator<AgentEntity> {
    public final int kind;

    public AgentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AgentEntity first, AgentEntity second) {
        String a = first.getAgentName();
        String b = second.getAgentName();
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
