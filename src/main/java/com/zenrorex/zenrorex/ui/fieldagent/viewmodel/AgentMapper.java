package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import kotlin.jvm.functions.Function1;

/** The agent a float request form line is for (its agent uuid; null while no agent was found for its number). */
public final class AgentMapper implements Function1<RequestFloatViewModel.RequestForm, String> {

    @Override
    public String invoke(RequestFloatViewModel.RequestForm form) {
        return form.agentUuid;
    }
}
