package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import core.ValidationResult;
import form.validation.Validator;

import java.util.List;
import java.util.Objects;

/**
 * The phone number of a float request line must be that of a known agent: the line(s) of the form list with that
 * number must have an agent (through the mapper); otherwise the message is the error.
 */
public final class AgentListValidator implements Validator<String, String> {
    public final List<RequestFloatViewModel.RequestForm> items;
    public final AgentMapper agentMapper;
    public final String errorMessage;

    public AgentListValidator(List items, AgentMapper agentMapper, String errorMessage) {
        this.items = items;
        this.agentMapper = agentMapper;
        this.errorMessage = errorMessage;
    }

    @Override
    public ValidationResult validate(Object value) {
        for (RequestFloatViewModel.RequestForm item : items) {
            if (Objects.equals(item.phoneNumber, value)) {
                String agent = agentMapper.invoke(item);
                if (agent != null && !agent.isEmpty()) {
                    return new ValidationResult(null);
                }
            }
        }
        return new ValidationResult(errorMessage);
    }
}
