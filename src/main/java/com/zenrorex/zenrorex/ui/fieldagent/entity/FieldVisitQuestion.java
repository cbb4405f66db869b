package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.List;

// One question of a field visit form: what to ask, its input type, the choices and whether it must be answered.
public class FieldVisitQuestion {
    private String id, label, text, helpText, type;

    private List<String> options;

    private boolean isRequired;

    public String getHelpText() {
        return helpText;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return isRequired;
    }
}
